/*
 * Concrete binding for studytalk_simple_key_value_row, with no variables and no expressions. The
 * constructor finds views once through mapBindings, then marks itself dirty. The dirty-flag
 * methods only record and clear a single pending rebind. invalidateAll sets flag 0x1 and requests
 * a rebind; executeBindings clears it without touching any view. As a result, hasPendingBindings
 * is true only between those two calls.
 */
package com.lorbelix.studytalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.studytalk.R;

public class StudytalkSimpleKeyValueRowBindingImpl extends StudytalkSimpleKeyValueRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that need a field are listed. title takes slot 1 because slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public StudytalkSimpleKeyValueRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills: the root at 0 and title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StudytalkSimpleKeyValueRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.column.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the flag so the first executeBindings runs once.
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
        // No variables are declared, so true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flag, since no view has an expression to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
