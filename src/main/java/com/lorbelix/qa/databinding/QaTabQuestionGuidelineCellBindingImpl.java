/*
 * Provides the concrete guideline-cell binding. It maps the inflated hierarchy into a two-slot
 * array, with the root card in slot 0 and the title in slot 1, and passes both to the parent. Its
 * dirty flag marks one pending rebind and clears it, because executeBindings sets no view values.
 */
package com.lorbelix.qa.databinding;

import android.view.View;

import com.lorbelix.qa.R;

public class QaTabQuestionGuidelineCellBindingImpl extends QaTabQuestionGuidelineCellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the title's index in the bindings array; slot 0 always belongs to the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public QaTabQuestionGuidelineCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 2 covers the root card and the title. Adding another id to the table
        // needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QaTabQuestionGuidelineCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the CardView, so bindings[0] becomes the card field. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Because card is the root, this clears the root view's own tag before setRootTag stores
        // the binding on it.
        this.card.setTag(null);
        // Lets a later lookup on the root view find this binding instance.
        setRootTag(root);
        // Sets the single pending bit and schedules a rebind, so hasPendingBindings is true until
        // the next executeBindings.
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
            // Any nonzero flag value counts as pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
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
            // Resetting the flags is the whole rebind; the card and title are left untouched.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
