/*
 * Binds the LinearLayout root of studytalk_input_study_talk_container_layout and eight id'd views
 * to the superclass fields; these cover the category row, a constraint container, a divider, a
 * text input with its layout, a list and a send button. mapBindings fills a nine-slot array, and
 * the private constructor casts slots 1 to 8 in order. With no variables or observables, the only
 * runtime state is a flag that says a rebind is pending.
 */
package com.lorbelix.studytalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.studytalk.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 9-entry bindings array: 0 root, then the views of studytalk_input_study_talk_container_layout in constructor order.
 */
public class StudytalkInputStudyTalkContainerLayoutBindingImpl extends StudytalkInputStudyTalkContainerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the alphabetical order of the ids and fix the argument order below:
        // category is slot 1 and becomes the FrameLayout argument, and send is slot 8 and becomes
        // the MaterialButton.
        sViewsWithIds.put(R.id.category, 1);
        sViewsWithIds.put(R.id.category_value, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.send, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudytalkInputStudyTalkContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudytalkInputStudyTalkContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type in the layout changes, the cast fails with ClassCastException while the
        // binding is built, so the type must change here and in the base class together. divider
        // is cast only to View, so any view type fits it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // This stays true from construction until executeBindings runs, because the
            // constructor's invalidateAll sets the flag.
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
