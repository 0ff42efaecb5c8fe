/*
 * Concrete binding for the clear-ad layout. mapBindings walks the inflated tree into a five-slot
 * array: slot 0 is the root, and slots 1 to 4 are the views listed in sViewsWithIds. The private
 * constructor then casts each slot into one of the parent's fields, and the root itself becomes
 * clearAd. A dirty flag tracks pending work: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, since the class has no variables or observed fields.
 */
package com.lorbelix.notebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public class NotebookGalleryDetailLastPageLayoutClearAdBindingImpl extends NotebookGalleryDetailLastPageLayoutClearAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 feed ad, adImage, container and hideAd. Changing a slot here means changing
        // the matching cast below as well.
        sViewsWithIds.put(R.id.ad, 1);
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.hide_ad, 4);
    }

    public NotebookGalleryDetailLastPageLayoutClearAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 is one root slot plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotebookGalleryDetailLastPageLayoutClearAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed third because the parent takes its views in
        // field order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the tag the root carried so that mapBindings could find it. This has to happen
        // before setRootTag stores this binding on the root.
        this.clearAd.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1. Any nonzero value makes
                // hasPendingBindings return true.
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
        // Keeps no state: every id and value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
