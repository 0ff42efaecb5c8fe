/*
 * Concrete binding for the question detail layout: it locates the views once, fills the parent's
 * fields, and runs a dirty-flag cycle with nothing to write into the views, because setVariable
 * stores nothing and executeBindings only clears the flag. Construction order matters: map the
 * views, clear the root's tag, attach this binding to the root, then mark everything dirty and ask
 * for a rebind.
 */
package com.lorbelix.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;

public class QaFragmentQuestionDetailBindingImpl extends QaFragmentQuestionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the array that mapBindings fills; slot 0 is the root, so these
        // five take 1 to 5 and the array holds 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.answer_list, 2);
        sViewsWithIds.put(R.id.qa_question_detail_progress, 3);
        sViewsWithIds.put(R.id.qa_question_detail_reload, 4);
        sViewsWithIds.put(R.id.qa_question_detail_reload_button, 5);
    }

    public QaFragmentQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QaFragmentQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorbelix.qa.ui.detail.LastItemNotifiedAnswerListView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // The root is also containerQuestionDetail; its tag is cleared before setRootTag links
        // this binding to it.
        this.containerQuestionDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, so hasPendingBindings reports true from
                // construction until executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
