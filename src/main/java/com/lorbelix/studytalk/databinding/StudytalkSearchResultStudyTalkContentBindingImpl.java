/*
 * Binds the LinearLayout root of studytalk_search_result_study_talk_content, a time TextView and
 * an embedded study-talk content view, which is wrapped in its own BasicStudyTalkContentBinding.
 * mapBindings fills a three-slot array; the private constructor turns slot 1 into that nested
 * binding and casts slot 2. With no variables, the dirty flag only records that a rebind is
 * pending.
 */
package com.lorbelix.studytalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.studytalk.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 3-entry bindings array: 0 root, then the views of studytalk_search_result_study_talk_content in constructor order.
 */
public class StudytalkSearchResultStudyTalkContentBindingImpl extends StudytalkSearchResultStudyTalkContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The embedded content is found by its id like any other view, not through sIncludes,
        // which stays null.
        sViewsWithIds.put(R.id.study_talk_container, 1);
        sViewsWithIds.put(R.id.time, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudytalkSearchResultStudyTalkContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudytalkSearchResultStudyTalkContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with BasicStudyTalkContentBinding.bind only when mapBindings found
        // that view; if it is absent, the field is null rather than bind being called on null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.velvevo.common.ui.databinding.BasicStudyTalkContentBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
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
            // Nothing is written to the views, and the nested content binding is not executed from
            // here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
