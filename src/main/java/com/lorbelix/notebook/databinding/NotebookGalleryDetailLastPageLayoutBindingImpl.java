/*
 * Binds the last gallery detail page, whose root holds two included layouts, an ad and a video ad,
 * each with its own binding. This binding owns both: it registers them as contained bindings and
 * passes lifecycle owner, invalidation and execution down to them. It counts itself pending while
 * either child is. A change in either child comes back through onFieldChange and sets that child's
 * bit in mDirtyFlags, while bit 0x4 marks this binding's own invalidation.
 */
package com.lorbelix.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.notebook.BR;
import com.lorbelix.notebook.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 3-entry bindings array: 0 root, then the views of notebook_gallery_detail_last_page_layout in constructor order.
 */
public class NotebookGalleryDetailLastPageLayoutBindingImpl extends NotebookGalleryDetailLastPageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, then the two included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both layouts are included under the view in slot 0 and land in slots 1 and 2, in the
        // same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"notebook_gallery_detail_last_page_layout_clear_ad", "notebook_gallery_detail_last_page_layout_clear_video_ad"},
            new int[] {1, 2},
            new int[] {com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_ad, com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad});
        // Left empty, so only the root and the two included bindings fill the array.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotebookGalleryDetailLastPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotebookGalleryDetailLastPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observed local fields, ids 0 and 1, which onFieldChange
        // maps to adContainer and videoAdContainer. Slots 1 and 2 already hold the included
        // bindings, so they are cast rather than bound here.
        super(bindingComponent, root, 2
            , (com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearAdBinding) bindings[1]
            , (com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearVideoAdBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children sends their rebind requests through this binding, so both run
        // from its executeBindings.
        setContainedBinding(this.adContainer);
        setContainedBinding(this.videoAdContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit; the children's bits are set by their own field
                // changes.
                mDirtyFlags = 0x4L;
        }
        // Each child also invalidates itself, so a full refresh reaches the included layouts too.
        adContainer.invalidateAll();
        videoAdContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work outstanding keeps the whole page pending even when this binding's
        // flags are 0.
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        if (videoAdContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included layouts see the same lifecycle as this page.
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
        videoAdContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearAdBinding) object, fieldId);
            case 1 :
                return onChangeVideoAdContainer((com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearVideoAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearAdBinding AdContainer, int fieldId) {
        // Only a change of the whole child (BR._all) marks its bit and asks for a rebind; any
        // other field id is ignored. For example, a change of adContainer sets 0x1 and leaves 0x2
        // and 0x4 as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoAdContainer(com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearVideoAdBinding VideoAdContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change that arrives while they run
            // sets its bit again after the clear and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child now, the ad first, then the video ad.
        executeBindingsOn(adContainer);
        executeBindingsOn(videoAdContainer);
    }
    /**
     * All bits are set at start, until the constructor's invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): videoAdContainer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
