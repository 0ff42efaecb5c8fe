/*
 * Binds the summary-comments cell, which has no variables. Include and id tables assign a 6-entry
 * array that mapBindings fills. The private constructor passes the card, the header binding and
 * the item container to the parent, and keeps the root, a nested LinearLayout and the hide-ad
 * binding for itself. Invalidation, pending-binding checks, lifecycle owner and execution are
 * forwarded to the header and hide-ad child bindings. A dirty mask under synchronized(this)
 * records whether a pass is due.
 */
package com.lorbelix.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.timeline.BR;
import com.lorbelix.timeline.R;

public class TimelineSummaryCommentsCellBindingImpl extends TimelineSummaryCommentsCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 6 matches the count passed to mapBindings. The include slots are 2 and 3,
        // and the id slots are 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The hide-ad layout is included in the root (slot 0), and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"timeline_cell_hide_ad"},
            new int[] {3},
            new int[] {com.lorbelix.timeline.R.layout.timeline_cell_hide_ad});
        // The header layout is included inside the LinearLayout at slot 1, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"timeline_cell_header"},
            new int[] {2},
            new int[] {com.lorbelix.timeline.R.layout.timeline_cell_header});
        // Only the card and the item container need id slots. The other views are reached through
        // tags or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.timeline_summary_comments_item_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.lorbelix.timeline.databinding.TimelineCellHideAdBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TimelineSummaryCommentsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once to fill the six slots that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineSummaryCommentsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header binding at local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorbelix.timeline.databinding.TimelineCellHideAdBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // Slot 1 is kept in a field of this class and is not passed to the parent. It is the view
        // that holds the header include.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.timelineCellHeader);
        setRootTag(root);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no field of its own and marks a full pass. Bit 0 is raised only by a
                // header change.
                mDirtyFlags = 0x2L;
        }
        timelineCellHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then header, then hide-ad. The first one with pending work returns
        // true.
        if (timelineCellHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the method stores nothing and returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same lifecycle owner so that their observers follow this binding's
        // lifecycle.
        timelineCellHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header binding, is handled. Other ids return false.
                return onChangeTimelineCellHeader((com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineCellHeader(com.lorbelix.timeline.databinding.TimelineCellHeaderBinding ViewModel, int fieldId) {
        // Only BR._all marks bit 0 and reports a change. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first lets changes raised during the child passes set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timelineCellHeader);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timelineCellHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
