/*
 * Binds the LinearLayout root of studytalk_reply_study_talk_container_layout and nine id'd views
 * to the superclass fields; these include an image attachment list, a message list, import and
 * send buttons, a text input with its layouts and a progress bar. mapBindings fills a ten-slot
 * array, and the private constructor casts slots 1 to 9 in order. No variable or observable
 * exists, so execution only clears the pending-rebind flag.
 */
package com.lorbelix.studytalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.studytalk.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 10-entry bindings array: 0 root, then the views of studytalk_reply_study_talk_container_layout in constructor order.
 */
public class StudytalkReplyStudyTalkContainerLayoutBindingImpl extends StudytalkReplyStudyTalkContainerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_attachments, 1);
        sViewsWithIds.put(R.id.import_images, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.input_container, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.send, 8);
        sViewsWithIds.put(R.id.text_layout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudytalkReplyStudyTalkContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudytalkReplyStudyTalkContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RecyclerViews (slots 1 and 5) and two ImageButtons (slots 2 and 8) share types.
        // Exchanging their slot numbers would therefore pass the casts and silently swap
        // image_attachments with list, or import_images with send.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // The root LinearLayout is slot 0 and is a different view from the RelativeLayout with id
        // root in slot 7, which sits inside it.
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
    /**
     * The field starts with every bit set, but its initializer runs after the superclass
     * constructor, and the constructor's invalidateAll then narrows it to 0x1. Only zero versus
     * non-zero is ever read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
