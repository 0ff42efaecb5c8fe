/*
 * Binds qa_answer_cell: the root holds an included qa_like_and_misc binding beside six views with
 * ids, in eight slots. The include is the one observed field. Its whole-object changes set bit
 * 0x1, while 0x2 stands for a full invalidate. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed down to it. No variables are bound, so executeBindings only clears
 * flags and runs the include's bindings.
 */
package com.lorbelix.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.qa.BR;
import com.lorbelix.qa.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 8-entry bindings array: 0 root, then the views of qa_answer_cell in constructor order.
 */
public class QaAnswerCellBindingImpl extends QaAnswerCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include under root 0 takes slot 1, so mapBindings returns it there as a
        // QaLikeAndMiscBinding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"qa_like_and_misc"},
            new int[] {1},
            new int[] {com.lorbelix.qa.R.layout.qa_like_and_misc});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reply_author_information_are, 2);
        sViewsWithIds.put(R.id.reply_author_name, 3);
        sViewsWithIds.put(R.id.reply_author_thumbnail, 4);
        sViewsWithIds.put(R.id.reply_content, 5);
        sViewsWithIds.put(R.id.reply_footer_createdat, 6);
        sViewsWithIds.put(R.id.reply_image_attachments, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QaAnswerCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QaAnswerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; field 0 in onFieldChange is the included binding.
        super(bindingComponent, root, 1
            , (com.lorbelix.qa.databinding.QaLikeAndMiscBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.lorbelix.ui.ContentLinkTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.qaLikeAndMiscContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole cell stale; the include is invalidated too so its own flags
                // are set.
                mDirtyFlags = 0x2L;
        }
        qaLikeAndMiscContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a check on the cell sees changes
        // in either binding.
        if (qaLikeAndMiscContainer.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, keeping both bindings on one lifecycle.
        qaLikeAndMiscContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQaLikeAndMiscContainer((com.lorbelix.qa.databinding.QaLikeAndMiscBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQaLikeAndMiscContainer(com.lorbelix.qa.databinding.QaLikeAndMiscBinding QaLikeAndMiscContainer, int fieldId) {
        // Only a whole-object change of the include sets 0x1; any other field id is declined with
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the include runs, so a change raised while it executes stays
        // set for the next pass.
        executeBindingsOn(qaLikeAndMiscContainer);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qaLikeAndMiscContainer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
