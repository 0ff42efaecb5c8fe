/*
 * Binds the CoordinatorLayout root of qa_fragment_question_list and fourteen id'd views to typed
 * superclass fields; among those views are three NiceSpinner filters, a RecyclerView list, a
 * SearchView and a SwipeRefreshLayout. mapBindings fills a fifteen-slot array from the inflated
 * tree, and the private constructor casts slots 1 to 14 in order. The layout has no variables, so
 * binding work reduces to setting and clearing a pending-rebind flag.
 */
package com.lorbelix.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.qa.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 15-entry bindings array: 0 root, then the views of qa_fragment_question_list in constructor order.
 */
public class QaFragmentQuestionListBindingImpl extends QaFragmentQuestionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots, and the casts below read the same slots. Because
        // the three spinners at 5, 9 and 10 share a type, exchanging their numbers would not be
        // caught by a cast; it would silently swap which spinner each field holds.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.filter_menu_layout, 3);
        sViewsWithIds.put(R.id.list_loading_progress, 4);
        sViewsWithIds.put(R.id.qa_grade_spinner, 5);
        sViewsWithIds.put(R.id.qa_header_area, 6);
        sViewsWithIds.put(R.id.qa_questions_list_reload_button, 7);
        sViewsWithIds.put(R.id.qa_result_message, 8);
        sViewsWithIds.put(R.id.qa_status_spinner, 9);
        sViewsWithIds.put(R.id.qa_subject_spinner, 10);
        sViewsWithIds.put(R.id.question_list, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    /**
     * The root has no id in the table above, so the coordinator_layout in slot 1 is a different
     * CoordinatorLayout inside it, not this one.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public QaFragmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QaFragmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (org.angmarch.views.NiceSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (org.angmarch.views.NiceSpinner) bindings[9]
            , (org.angmarch.views.NiceSpinner) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against executeBindings clearing it at the same moment,
                // since invalidateAll may be called from another thread.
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
        // No layout variables exist here, so every id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no observable is ever
        // registered and no change can ask for a rebind.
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
