/*
 * Concrete binding for the hint banner layout: it locates the BannersView, marks itself dirty once
 * and schedules a binding pass. The layout binds no variables or expressions. executeBindings
 * therefore only clears the dirty flag, and hasPendingBindings turns false after that first pass.
 */
package com.lorbelix.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExploreSubjectNotebookHintBannerBindingImpl extends ExploreSubjectNotebookHintBannerBinding {
    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * finds only the tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0 (0x1L) requests a full rebind.
    private long mDirtyFlags = -1L;
    public ExploreSubjectNotebookHintBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 1 slot, and the private constructor then takes
        // the BannersView from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreSubjectNotebookHintBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.lorbelix.banner.top.BannersView) bindings[0]
            );
        // Clears the tag that mapBindings read to find this view, so the view's tag is free for
        // other code.
        this.banners.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which turns the starting -1 into exactly bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings zeroes the flags this returns
            // false.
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
            // With no views to update, the pass only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
}
