/*
 * Concrete binding for the like-and-misc layout: it locates the four named views plus the
 * RelativeLayout root, and runs a dirty-flag cycle with no values to write. It keeps the root
 * privately, since the parent exposes no field for it. The constructor maps views, clears the
 * root's tag, attaches this binding, then invalidates so one rebind is queued.
 */
package com.lorbelix.qa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.qa.R;

public class QaLikeAndMiscBindingImpl extends QaLikeAndMiscBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the root at slot 0, so the four ids take slots 1 to 4 and the array
        // length passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_like_area, 1);
        sViewsWithIds.put(R.id.qa_like_reply_button, 2);
        sViewsWithIds.put(R.id.like_reply_counts, 3);
        sViewsWithIds.put(R.id.qa_misc_reply_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QaLikeAndMiscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QaLikeAndMiscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Cast to RelativeLayout; a layout whose root is another type would fail here with a
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // No variables exist, so every id is ignored and true is returned.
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
