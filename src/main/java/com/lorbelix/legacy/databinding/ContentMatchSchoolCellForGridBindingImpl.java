/*
 * Fills the five view fields of the grid cell binding and tracks when a rebind is pending. The
 * constructor resolves the views once, tags the root and schedules a first pass. The layout
 * declares no variables, so the binding pass only clears a dirty flag and never changes a view.
 */
package com.lorbelix.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.R;

public class ContentMatchSchoolCellForGridBindingImpl extends ContentMatchSchoolCellForGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 holds the root, and
        // content_thumb gets slot 2 even though it is the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.content_thumb, 2);
        sViewsWithIds.put(R.id.content_info_area, 3);
        sViewsWithIds.put(R.id.content_name, 4);
    }

    public ContentMatchSchoolCellForGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, enough for the root plus the four ids above; with no
        // included layouts, sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMatchSchoolCellForGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; each cast picks the slot chosen in the
        // static table, so bindings[3] becomes contentInfoArea and bindings[4] becomes
        // contentName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorbelix.common.view.AutoResizedCoverImageView) bindings[2]
            );
        // Clears the card's tag once its slot is filled, and setRootTag then ties this binding to
        // the root so a later bind on that view can locate it.
        this.cardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and requests a rebind; the flag stays nonzero until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, for example between
            // invalidateAll and the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored, yet true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
