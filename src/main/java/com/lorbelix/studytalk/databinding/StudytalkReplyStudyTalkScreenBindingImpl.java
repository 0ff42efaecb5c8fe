/*
 * Binds the reply screen's root FrameLayout and its five named views. Construction walks the tree
 * once into a slot array, hands five views to the parent class, and tags the root with this
 * binding. No variables are bound, so the dirty flag only tracks whether a rebind has been
 * requested since the last one ran.
 */
package com.lorbelix.studytalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;
import com.google.android.material.appbar.AppBarLayout;

public class StudytalkReplyStudyTalkScreenBindingImpl extends StudytalkReplyStudyTalkScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to ids and slot 0 to the root, which gives the array size of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.study_talk_container, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public StudytalkReplyStudyTalkScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudytalkReplyStudyTalkScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots: container at 4, progress bar at 5, the ConstraintLayout at
        // 1, toolbar at 3, app bar at 2. Here the root is a FrameLayout, and the ConstraintLayout
        // is a child of it.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ContentLoadingProgressBar) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (AppBarLayout) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with executeBindings clearing the flag, which
                // may run on another thread.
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
