/*
 * Binds the root LinearLayout of qa_answer_like_and_misc_row and its eight id'd views to typed
 * superclass fields, with no variables or expressions to evaluate. The public constructor has
 * mapBindings walk the inflated tree into a nine-slot array. The private constructor then casts
 * slots 1 to 8, in order, into the superclass fields. The dirty flag only tracks whether a rebind
 * is pending.
 */
package com.lorbelix.qa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.qa.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 9-entry bindings array: 0 root, then the views of qa_answer_like_and_misc_row in constructor order.
 */
public class QaAnswerLikeAndMiscRowBindingImpl extends QaAnswerLikeAndMiscRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and slot numbers must match
        // the casts in the private constructor; for example, qa_like_answer_button goes to slot 4
        // and is cast to Button.
        sViewsWithIds.put(R.id.answer_like_area, 1);
        sViewsWithIds.put(R.id.answer_reaction_area, 2);
        sViewsWithIds.put(R.id.like_answer_counts, 3);
        sViewsWithIds.put(R.id.qa_like_answer_button, 4);
        sViewsWithIds.put(R.id.qa_misc_answer_button, 5);
        sViewsWithIds.put(R.id.qa_reaction_answer_button, 6);
        sViewsWithIds.put(R.id.qa_reaction_answer_count, 7);
        sViewsWithIds.put(R.id.qa_reaction_answer_icon, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QaAnswerLikeAndMiscRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is slot 0 for the root plus the eight ids above, so adding a view needs a
        // larger count, a new entry and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QaAnswerLikeAndMiscRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // later lookups of that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression depends on anything; requestRebind then
                // schedules executeBindings, which clears it again.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
