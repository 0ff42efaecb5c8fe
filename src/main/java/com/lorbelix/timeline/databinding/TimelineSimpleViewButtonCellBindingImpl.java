/*
 * Binds the simple-view-button cell layout, which declares no variables. The static tables assign
 * the included layouts and the views that have ids to slots in a 12-entry array, and mapBindings
 * fills that array from the root view. The private constructor passes most slots to the parent and
 * keeps the root LinearLayout and the included hide-ad binding for itself. The remaining methods
 * forward invalidation, pending-binding checks, lifecycle owner and execution to the header and
 * hide-ad child bindings. A dirty mask guarded by synchronized(this) records whether a rebind is
 * due.
 */
package com.lorbelix.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbelix.timeline.BR;
import com.lorbelix.timeline.R;

public class TimelineSimpleViewButtonCellBindingImpl extends TimelineSimpleViewButtonCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 12 must equal the binding count passed to mapBindings in the public
        // constructor, because the include slots go up to 4 and the id slots go up to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The hide-ad layout is included directly inside the root view (slot 0), and its binding
        // is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"timeline_cell_hide_ad"},
            new int[] {4},
            new int[] {com.lorbelix.timeline.R.layout.timeline_cell_hide_ad});
        // The header layout is included inside the view at slot 1, and its binding is stored in
        // slot 3. The constructor passes slot 1 on as timelineLikedNotebook.
        sIncludes.setIncludes(1, 
            new String[] {"timeline_cell_header"},
            new int[] {3},
            new int[] {com.lorbelix.timeline.R.layout.timeline_cell_header});
        // Views that have ids get the fixed slots 2 and 5 to 11. Slots 0 and 1 are tagged
        // container views, and slots 3 and 4 are include bindings, so none of those appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeline_cell_footer, 2);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.basic_study_talk_container, 6);
        sViewsWithIds.put(R.id.user, 7);
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorbelix.timeline.databinding.TimelineCellHideAdBinding mboundView01;

    public TimelineSimpleViewButtonCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TimelineSimpleViewButtonCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed child, the header binding, under local
        // field id 0; onFieldChange dispatches on that id.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.lorbelix.ui.ContentLinkTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, which frees the view's tag after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorbelix.timeline.databinding.TimelineCellHideAdBinding) bindings[4];
        // Registering the child bindings ties them to this binding, so the overrides below can
        // drive them.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.timelineCellHeader);
        this.timelineLikedNotebook.setTag(null);
        setRootTag(root);
        // Requests the first binding pass as soon as the constructor finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which the flag map lists with no field, to force a full pass.
                // Bit 0 is set only when the header reports a change.
                mDirtyFlags = 0x2L;
        }
        timelineCellHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in turn. Any one of them
            // with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // With no declared variables, nothing is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both children so that they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        timelineCellHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Any other id falls through and returns
                // false.
                return onChangeTimelineCellHeader((com.lorbelix.timeline.databinding.TimelineCellHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineCellHeader(com.lorbelix.timeline.databinding.TimelineCellHeaderBinding ViewModel, int fieldId) {
        // Only a change to all fields (BR._all) marks the header bit and reports a change. For any
        // other field id the method returns false and sets no flag.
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets fresh bits instead of being lost.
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
