/*
 * Binds the input screen's root ConstraintLayout and its three named views. At construction, a
 * single walk of the view tree fills a slot array, and the parent class receives the app bar,
 * toolbar and container from it. The root is then tagged with this binding. No data is bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.lorbelix.studytalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

public class StudytalkInputStudyTalkScreenBindingImpl extends StudytalkInputStudyTalkScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 3 and the array passed to
        // mapBindings holds 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StudytalkInputStudyTalkScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudytalkInputStudyTalkScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the slots: container at 3, toolbar at 2, app bar at 1. A view
        // type that no longer matches throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (AppBarLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view. setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings clearing the
                // flag on another thread.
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
