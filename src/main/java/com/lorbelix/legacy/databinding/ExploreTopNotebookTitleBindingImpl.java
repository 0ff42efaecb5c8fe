/*
 * Concrete binding that pushes the title variable into noteTitle. Two dirty bits track the work:
 * setTitle ORs in 0x1 and invalidateAll assigns 0x2. executeBindings takes and clears both under
 * the lock, then calls TextViewBindingAdapter.setText if either bit was set. The constructor maps
 * the single tagged view, tags the root and invalidates, so the first pass runs even if no title
 * is ever set and applies the null starting title.
 */
package com.lorbelix.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.BR;

public class ExploreTopNotebookTitleBindingImpl extends ExploreTopNotebookTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bit 0 (0x1L): title changed; bit 1 (0x2L): full rebind requested.
    private long mDirtyFlags = -1L;
    public ExploreTopNotebookTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 1-slot array; slot 0 holds the text view that the private
        // constructor casts to AppCompatTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreTopNotebookTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tag mapBindings read to find the view, freeing the tag for other code.
        this.noteTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so noteTitle gets whatever mTitle holds then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is dropped; executeBindings masks with 0x3,
                // so 0x2 alone still updates the text.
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
        // Ids other than BR.title return false, telling the caller this binding has no such
        // variable.
        if (BR.title == variableId) {
            // A non-String value passed as title throws ClassCastException here.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Written before the flag is set, so any pass that sees the flag reads this value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding; the view itself changes only later, when
        // executeBindings runs.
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
            // Takes and resets the flags in one locked step, so a setTitle during the pass sets a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it may already hold a title set just after the
        // snapshot; that call also set a new bit, so one extra pass follows.
        java.lang.String title = mTitle;
        // Example: after construction the flags are 0x2; setTitle("Math") makes them 0x3; the pass
        // reads 0x3 and resets them to 0, 0x3 & 0x3 is nonzero, so noteTitle shows "Math". A later
        // pass with flags 0 skips setText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitle, title);
        }
    }
}
