/*
 * Binds the timeline_recommended_contents_detail_cell layout. mapBindings walks the root and fills
 * an 18-slot array: the root goes in slot 0, and the views listed in sViewsWithIds go in their
 * slots. The constructor then passes slots 1 to 17 to the superclass fields in that order. The
 * layout has no includes and no variables, so a rebind only clears mDirtyFlags. The flag records
 * that a pass is due after invalidateAll, and hasPendingBindings reports it.
 */
package com.lorbelix.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.timeline.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 18-entry bindings array: 0 root, then the views of timeline_recommended_contents_detail_cell in constructor order.
 */
public class TimelineRecommendedContentsDetailCellBindingImpl extends TimelineRecommendedContentsDetailCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot except 0 comes from sViewsWithIds.
        sIncludes = null;
        // Slots 1 to 17 follow the order of the constructor arguments. A view id added here needs
        // a matching cast in the constructor and a larger size than 18 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.author_name, 1);
        sViewsWithIds.put(R.id.bookmark_count, 2);
        sViewsWithIds.put(R.id.bookmark_count_thumbnail, 3);
        sViewsWithIds.put(R.id.count_data_container, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.like_count, 7);
        sViewsWithIds.put(R.id.like_count_thumbnail, 8);
        sViewsWithIds.put(R.id.note_thumbnail, 9);
        sViewsWithIds.put(R.id.note_thumbnail_container, 10);
        sViewsWithIds.put(R.id.note_title, 11);
        sViewsWithIds.put(R.id.page_count, 12);
        sViewsWithIds.put(R.id.page_count_container, 13);
        sViewsWithIds.put(R.id.pv_count, 14);
        sViewsWithIds.put(R.id.pv_count_thumbnail, 15);
        sViewsWithIds.put(R.id.root, 16);
        sViewsWithIds.put(R.id.thumbnail_container, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimelineRecommendedContentsDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TimelineRecommendedContentsDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 has no variable behind it. It only makes hasPendingBindings report true
                // until executeBindings runs.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever taken in.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is set in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
