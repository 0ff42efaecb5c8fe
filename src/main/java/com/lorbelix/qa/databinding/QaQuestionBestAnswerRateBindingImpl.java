/*
 * Concrete binding for the best-answer-rate layout: it maps the FrameLayout root and four named
 * views in one pass, hands the named ones to the parent and keeps the root in a private field. It
 * runs a dirty-flag cycle in which executeBindings has nothing to apply. The flag starts as all
 * ones and is reset to a single bit by the constructor's invalidateAll.
 */
package com.lorbelix.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;

public class QaQuestionBestAnswerRateBindingImpl extends QaQuestionBestAnswerRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to these ids because mapBindings reserves slot 0 for the root; hence the
        // count of 5 below.
        sViewsWithIds.put(R.id.first_question_label, 1);
        sViewsWithIds.put(R.id.best_answer_rate_container, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.percent, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QaQuestionBestAnswerRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QaQuestionBestAnswerRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table above, not the parameter order: slot 2 is the container, 1 the
        // label, 4 the percent text and 3 the progress indicator.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it inline.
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
