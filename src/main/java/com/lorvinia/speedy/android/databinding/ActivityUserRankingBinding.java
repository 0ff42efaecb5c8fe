/*
 * Binds the views of the activity_user_ranking layout to typed fields. mapBindings walks the
 * inflated tree once and uses sViewsWithIds to put each listed view into a slot of a six-entry
 * array, which the constructor then casts to the toolbar, progress bar, tab layout, pager and
 * progress view. The layout has no variables or observed fields, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flags. Every inflate and bind
 * factory ends in the constructor, either directly or through DataBindingUtil.
 */
package com.lorvinia.speedy.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lorvinia.speedy.android.R;

public class ActivityUserRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root and
     * needs no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to the single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ProgressBar progressBar;
    public final com.lorvinia.speedy.android.ui.FullProgressView progressView;
    public final com.lorvinia.speedy.android.ui.SlidingTabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager.widget.ViewPager viewPager;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five mapped ids, and the casts below must use the same
        // indices as sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared here and replaced by setRootTag below.
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressView = (com.lorvinia.speedy.android.ui.FullProgressView) bindings[5];
        this.tabLayout = (com.lorvinia.speedy.android.ui.SlidingTabLayout) bindings[3];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing in this layout is bound to a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every variable id is rejected with false.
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
        // Flags are read and cleared under the lock so that a concurrent invalidateAll is not
        // lost, though nothing is bound with them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUserRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityUserRankingBinding>inflate(inflater, com.lorvinia.speedy.android.R.layout.activity_user_ranking, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRankingBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvinia.speedy.android.R.layout.activity_user_ranking, null, false), bindingComponent);
    }
    public static ActivityUserRankingBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserRankingBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, as one inflated from activity_user_ranking does;
        // any other view, including one with a null tag, throws.
        if (!"layout/activity_user_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserRankingBinding(bindingComponent, view);
    }
}
