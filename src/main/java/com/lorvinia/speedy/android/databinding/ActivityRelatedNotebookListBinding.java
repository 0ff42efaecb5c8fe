/*
 * Binds the related-notebook-list layout's root LinearLayout, toolbar and recycler view to public
 * or private fields. The binding is made either by inflating that layout or by wrapping an already
 * inflated view whose tag names that layout. Construction maps the view tree once, tags the root
 * with this binding and marks the binding dirty. The next executeBindings clears that flag and has
 * nothing to apply.
 */
package com.lorvinia.speedy.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lorvinia.speedy.android.R;

/**
 * Binding for the activity_related_notebook_list layout. It exposes the two views that have ids,
 * and declares no variables, so nothing is ever bound.
 */
public class ActivityRelatedNotebookListBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array returned by mapBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    private final android.widget.LinearLayout mboundView0;

    public ActivityRelatedNotebookListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // report.
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, the one bind checks, is cleared so that setRootTag can attach
        // this binding to the view instead.
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag there is.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every id falls through and the call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll racing with this does
        // not lose its flag; the value read is then unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRelatedNotebookListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRelatedNotebookListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityRelatedNotebookListBinding>inflate(inflater, com.lorvinia.speedy.android.R.layout.activity_related_notebook_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityRelatedNotebookListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRelatedNotebookListBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied; bind then checks the
        // tag.
        return bind(inflater.inflate(com.lorvinia.speedy.android.R.layout.activity_related_notebook_list, null, false), bindingComponent);
    }
    public static ActivityRelatedNotebookListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRelatedNotebookListBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // instead of a bad cast in the constructor.
        if (!"layout/activity_related_notebook_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelatedNotebookListBinding(bindingComponent, view);
    }
}
