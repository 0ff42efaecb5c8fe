/*
 * Concrete binding for activity_image_crop_selection. It maps four ids to array slots, collects
 * the views in one pass over the tree, and hands them to the parent as typed fields. The layout
 * has no variables, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings does nothing but clear it.
 */
package com.lorbelix.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public class ActivityImageCropSelectionBindingImpl extends ActivityImageCropSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 4 after the root RelativeLayout at 0, which gives mapBindings its size of
        // 5. The parent constructor takes the views in a different order from the slots:
        // progress_bar is slot 2 but the third view argument, so any change to either list must
        // keep the indices in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crop_selection_control, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.done_button, 3);
        sViewsWithIds.put(R.id.reset_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageCropSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageCropSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorbelix.legacy.ui.camera.cropselection.ImageCropSelectionControl) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag from the layout before setRootTag stores this binding on
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings return true until the scheduled
            // executeBindings sets it back to 0.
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
        // No variable ids exist for this layout; any id is accepted and nothing is kept.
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
