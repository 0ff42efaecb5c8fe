/*
 * Binds the notebook gallery layout. It collects eleven views by id besides the root and hands
 * them to the base class, with no variables or observed fields. mDirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and requests one, and executeBindings clears it with
 * nothing to apply.
 */
package com.lorbelix.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.notebook.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 12-entry bindings array: 0 root, then the views of notebook_gallery_layout in constructor order.
 */
public class NotebookGalleryLayoutBindingImpl extends NotebookGalleryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must match the argument position in the constructor below, where
        // slot n is cast to the view type expected there. For example, the page_counter view in
        // slot 7 becomes the TextView argument. A mismatch would hand the wrong view to a field,
        // or throw ClassCastException when the types differ.
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.left_arrow, 2);
        sViewsWithIds.put(R.id.notebook_container, 3);
        sViewsWithIds.put(R.id.notebook_loading, 4);
        sViewsWithIds.put(R.id.notebooks_gallery, 5);
        sViewsWithIds.put(R.id.notebooks_pager, 6);
        sViewsWithIds.put(R.id.page_counter, 7);
        sViewsWithIds.put(R.id.page_counter_container, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.right_arrow, 10);
        sViewsWithIds.put(R.id.root, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotebookGalleryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the eleven id views at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotebookGalleryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. A slot is null when its id is absent from the inflated view, and the
        // cast passes that null through.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation means one full rebind that applies
                // nothing.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
