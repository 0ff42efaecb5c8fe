/*
 * Concrete binding for the cover menu. Seven id-carrying views are mapped into an eight-slot array
 * and handed to the abstract parent in field-name order. There are no variables or observables, so
 * the dirty flag only records whether executeBindings has run since the last invalidation.
 */
package com.lorbelix.notebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public class MakeNotebookCoverBottomSheetMenuLayoutBindingImpl extends MakeNotebookCoverBottomSheetMenuLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are title 1, divider 2, template 3, camera 4, movie 5, gallery 6 and pdf_upload 7;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.template, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.movie, 5);
        sViewsWithIds.put(R.id.gallery, 6);
        sViewsWithIds.put(R.id.pdf_upload, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MakeNotebookCoverBottomSheetMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MakeNotebookCoverBottomSheetMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into field-name order: camera 4, divider 2, gallery 6, movie 5,
        // pdfUpload 7, template 3, title 1. Swapping two LinearLayout slots would still compile
        // but bind the wrong rows.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 makes hasPendingBindings return true, and executeBindings sets it
                // back to 0.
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
            // With no expressions to apply, binding only clears the flag, which starts with all
            // bits set until the constructor's invalidateAll stores 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
