/*
 * Provides the concrete retry-footer binding. It walks the inflated hierarchy once, picks out
 * views by their ids into a fixed-size array and passes them to the abstract parent. The root
 * LinearLayout takes slot 0 and each id in sViewsWithIds has its own fixed slot, so the array
 * indexes match the casts in the private constructor. Dirty-flag handling only records and clears
 * one pending bit, because executeBindings writes nothing to the views.
 */
package com.lorbelix.qa.databinding;

import android.view.View;

import com.lorbelix.qa.R;

public class QaRetryLoadingFooterBindingImpl extends QaRetryLoadingFooterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array that mapBindings fills. Slot 0 is kept for the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.retry_cell_layout, 1);
        sViewsWithIds.put(R.id.retry_cell_button, 2);
        sViewsWithIds.put(R.id.qa_result_message, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public QaRetryLoadingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root plus the three views mapped by id. It must grow if
        // another id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QaRetryLoadingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Indexes 3, 2 and 1 match the slots given
        // to the message, button and layout ids in the static block.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the pending bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything.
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
            // Clearing the flags is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
