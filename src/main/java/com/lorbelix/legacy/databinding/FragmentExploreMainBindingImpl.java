/*
 * Binds the largest layout here. Sixteen id-mapped views, from an AppBarLayout and a
 * FloatingActionButton to a ViewPager, go by slot into the superclass, and the CoordinatorLayout
 * root is kept in mboundView0. There are no variables and no observed fields, so after
 * construction the class only schedules and completes one rebind pass that resets mDirtyFlags,
 * unless invalidateAll asks again.
 */
package com.lorbelix.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.legacy.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 17-entry bindings array: 0 root, then the views of fragment_explore_main in constructor order.
 */
public class FragmentExploreMainBindingImpl extends FragmentExploreMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.create_notebook_button, 3);
        sViewsWithIds.put(R.id.notification_button, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.reload_button, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.search_edit_text, 9);
        sViewsWithIds.put(R.id.search_image_icon, 10);
        sViewsWithIds.put(R.id.sent_mail_button, 11);
        sViewsWithIds.put(R.id.settings_button, 12);
        sViewsWithIds.put(R.id.sort, 13);
        sViewsWithIds.put(R.id.tab_recycler_view, 14);
        sViewsWithIds.put(R.id.tab_stripe_view, 15);
        // Slots 1 to 16 run in alphabetical order of the ids, and each must match its cast in the
        // private constructor. Inserting an id means renumbering the later ones, raising the size
        // 17 and adding a superclass argument.
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentExploreMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root plus sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExploreMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot order, bindings[1] first through bindings[16] last, after the
        // local-field count of 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // The root is cast to CoordinatorLayout; the view with R.id.coordinator has its own slot,
        // 2, in the array.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, so the first scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A locked read that is true from construction until the first executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables: any id reports success and nothing is kept.
     */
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
    /**
     * All ones until the constructor's invalidateAll sets 0x1; executeBindings then clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
