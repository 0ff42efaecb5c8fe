/*
 * Binds a layout of four id-mapped views plus one String variable. setTitle or setVariable stores
 * the value and sets flag 0x1, and invalidateAll sets flag 0x2; both then schedule a rebind.
 * executeBindings takes and clears the flags under the lock, then writes mTitle into teaserTitle
 * when either bit was set.
 */
package com.lorbelix.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.legacy.BR;
import com.lorbelix.legacy.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * The title variable is shown by teaserTitle. Slot layout in the 5-entry bindings array: 0 root, then the views of explore_teaser_top_notebook_content in constructor order.
 */
public class ExploreTeaserTopNotebookContentBindingImpl extends ExploreTeaserTopNotebookContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diamond, 1);
        sViewsWithIds.put(R.id.teaser_title, 2);
        sViewsWithIds.put(R.id.teaser_top_note_content, 3);
        sViewsWithIds.put(R.id.teaser_top_note_content_recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExploreTeaserTopNotebookContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreTeaserTopNotebookContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 alone, which drops a pending 0x1; no update is lost, because 0x2 also passes the
     * 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.title is accepted, and other ids return false. The value is cast to String, so
        // any other type throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before taking the lock, then sets 0x1 so the next pass rewrites
     * teaserTitle. It also notifies listeners of BR.title and schedules a rebind.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setTitle that arrives during
            // the pass raises a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: after setTitle("Algebra") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text view is set to Algebra; with flags at 0 the text is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, title);
        }
    }
    /**
     * Bit 0 marks title and bit 1 marks a full invalidation; the all-ones start value passes the
     * 0x3 test too.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
