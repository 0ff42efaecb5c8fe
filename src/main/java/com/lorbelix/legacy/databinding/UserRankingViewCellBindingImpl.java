/*
 * Binds the user ranking cell layout by hand. mapBindings walks the inflated root once and fills a
 * 6-slot array, and the private constructor casts those entries and hands them to the base class
 * as the cell's views. The root sits in slot 0, and the ids listed in sViewsWithIds go to slots 1,
 * 2, 4 and 5. The binding holds no variables, so a rebind only clears the dirty flags.
 */
package com.lorbelix.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.legacy.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 6-entry bindings array: 0 root, then the views of user_ranking_view_cell in constructor order.
 */
public class UserRankingViewCellBindingImpl extends UserRankingViewCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills for it in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_container, 1);
        sViewsWithIds.put(R.id.rank_icon, 2);
        sViewsWithIds.put(R.id.user_ranking_view_cell_rank, 4);
        sViewsWithIds.put(R.id.user_ranking_view_cell_user_thumb, 5);
    }

    public UserRankingViewCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserRankingViewCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.userRankingViewCellContainer.setTag(null);
        // Stores this binding on the root view; invalidateAll then marks flag 0 dirty and asks for
        // a rebind.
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
        // Accepts any variable id, stores nothing and reports it as set.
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
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to flag 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
