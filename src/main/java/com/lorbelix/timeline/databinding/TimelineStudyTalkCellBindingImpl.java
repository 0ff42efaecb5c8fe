/*
 * Binds the timeline_study_talk_cell layout. mapBindings fills a 15-slot array from the root: slot
 * 0 is the root LinearLayout, slot 12 holds the binding of the included timeline_cell_header, and
 * the other slots are the views listed in sViewsWithIds. The private constructor casts each slot
 * into the superclass fields in slot order, including a ContentLinkTextView at slot 3 and a plain
 * View at slot 11. There are no layout variables. Invalidation, the lifecycle owner, pending
 * checks and execution are passed on to the header binding, and mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.lorbelix.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.timeline.BR;
import com.lorbelix.timeline.R;

/**
 * Written by hand in the shape of the generated data-binding classes (annotation processing is off).
 * Slot layout in the 15-entry bindings array: 0 root, then the views of timeline_study_talk_cell in constructor order.
 */
public class TimelineStudyTalkCellBindingImpl extends TimelineStudyTalkCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header include is under slot 0 and takes slot 12. The 15 here and in mapBindings
        // must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"timeline_cell_header"},
            new int[] {12},
            new int[] {com.lorbelix.timeline.R.layout.timeline_cell_header});
        // Maps view ids to slots 1 to 11, 13 and 14. Slot 12 is missing because the include
        // supplies it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_study_talk_container, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.count_data, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.image_attachments, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
        sViewsWithIds.put(R.id.timeline_cell_footer, 11);
        sViewsWithIds.put(R.id.timeline_liked_notebook, 13);
        sViewsWithIds.put(R.id.user, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimelineStudyTalkCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimelineStudyTalkCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which onFieldChange handles as id 0 for the header.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.lorbelix.ui.ContentLinkTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root is slot 0, and its layout tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header as a child binding of this one.
        setContainedBinding(this.timelineCellHeader);
        setRootTag(root);
        // Runs last so that the header field it touches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh with no variable behind it. The header needs its
                // own invalidateAll call.
                mDirtyFlags = 0x2L;
        }
        timelineCellHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding pending as well.
        if (timelineCellHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the header.
        timelineCellHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineCellHeader((com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineCellHeader(com.lorbelix.timeline.databinding.TimelineCellHeaderBinding TimelineCellHeader, int fieldId) {
        // A BR._all change of the header sets bit 0 and returns true. Other field ids return
        // false.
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
            // The flags are reset before the header runs, so a change raised during the pass is
            // kept for a later one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timelineCellHeader);
    }
    /**
     * Bit 0 marks a header change and bit 1 a full invalidation. The all-ones start value lasts
     * only until the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timelineCellHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
