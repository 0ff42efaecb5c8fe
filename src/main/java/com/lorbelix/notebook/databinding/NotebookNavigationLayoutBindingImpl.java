/*
 * Implements the navigation binding by resolving the toolbar, app bar and fragment container once
 * into a slot array, then casting each slot to its field type. Binding state is a single
 * dirty-flag word. invalidateAll sets that word and requests a rebind. executeBindings only clears
 * the flags, because nothing in the layout is bound to data.
 */
package com.lorbelix.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.notebook.R;

public class NotebookNavigationLayoutBindingImpl extends NotebookNavigationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // toolbar_layout goes to slot 1, toolbar to 2 and nav_host_fragment to 3; slot 0 is the
        // root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    public NotebookNavigationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotebookNavigationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the constructor's parameter order, not their index order:
        // detailNotebook takes bindings[0], navHostFragment [3], toolbar [2], toolbarLayout [1]. A
        // wrong index can fail at runtime; for example, casting slot 2, the MaterialToolbar, to
        // FrameLayout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.detailNotebook.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
