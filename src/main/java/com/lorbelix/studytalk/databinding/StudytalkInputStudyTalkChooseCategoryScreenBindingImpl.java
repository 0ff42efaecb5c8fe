/*
 * Binds the category-choosing screen's layout to typed view fields. The constructor walks the view
 * tree once and passes the app bar, toolbar, container and progress views to the parent class. It
 * then tags the root with this binding. The layout binds no variables or observed fields, so a
 * rebind only clears the dirty bit that invalidateAll sets.
 */
package com.lorbelix.studytalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

public class StudytalkInputStudyTalkChooseCategoryScreenBindingImpl extends StudytalkInputStudyTalkChooseCategoryScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // highest slot, 4, gives the array size of 5 passed below.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StudytalkInputStudyTalkChooseCategoryScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudytalkInputStudyTalkChooseCategoryScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot above, for example container at 3 and the app bar at 1. A
        // view whose type changes in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (Toolbar) bindings[2]
            , (AppBarLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit 0x1.
                // hasPendingBindings then reports true until executeBindings sets the flags back
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
