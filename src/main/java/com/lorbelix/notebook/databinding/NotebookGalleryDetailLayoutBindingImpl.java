package com.lorbelix.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.notebook.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 12-entry bindings array: 0 root, then the views of notebook_gallery_detail_layout in constructor order.
 */
public class NotebookGalleryDetailLayoutBindingImpl extends NotebookGalleryDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border1, 1);
        sViewsWithIds.put(R.id.border2, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.change, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.movie_play_icon, 6);
        sViewsWithIds.put(R.id.page_edit_container, 7);
        sViewsWithIds.put(R.id.page_loading, 8);
        sViewsWithIds.put(R.id.pin, 9);
        sViewsWithIds.put(R.id.seal, 10);
        sViewsWithIds.put(R.id.sticker, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotebookGalleryDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotebookGalleryDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorbelix.ui.seal.widget.StickerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
