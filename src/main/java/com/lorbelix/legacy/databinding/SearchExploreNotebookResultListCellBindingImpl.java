/*
 * Binds a notebook entity to the plain result cell. The constructor finds 12 views and marks the
 * cell dirty. setNotebook stores the entity and raises bit 0x1. executeBindings reads the notebook
 * once and writes its author, comment, like and view counts, title, type label and cover image.
 * mDirtyFlags is the only state shared between setters and the binding pass, and every access to
 * it is synchronized on the binding.
 */
package com.lorbelix.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.BR;
import com.lorbelix.legacy.R;

public class SearchExploreNotebookResultListCellBindingImpl extends SearchExploreNotebookResultListCellBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 through 11 are the container and the three icon views found by id. Slots 0 through 7
     * hold views with binding expressions and are filled from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_data_container, 8);
        sViewsWithIds.put(R.id.like_count_thumbanil, 9);
        sViewsWithIds.put(R.id.pv_count_thumbanil, 10);
        sViewsWithIds.put(R.id.comment_count_thumbanil, 11);
    }

    public SearchExploreNotebookResultListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchExploreNotebookResultListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass constructor's parameters. Swapping two indices
        // would cast the wrong view or attach a field to the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags of the tagged views after lookup. The container and icon views
        // have none, so they are skipped.
        this.authorName.setTag(null);
        this.commentCount.setTag(null);
        this.label.setTag(null);
        this.likeCount.setTag(null);
        this.noteThumbnail.setTag(null);
        this.noteTitle.setTag(null);
        this.pvCount.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, which the 0x5 mask in executeBindings accepts, so every
     * bound view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Starts true, because the constructor leaves 0x4 set, and stays true until executeBindings
     * clears the bits.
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
     * Returns false for BR ids not declared by this layout, so the caller learns the value was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notebook == variableId) {
            setNotebook((com.lorbelix.common.domain.entity.Notebook) variable);
        }
        else if (BR.hasProNotebookLabel == variableId) {
            setHasProNotebookLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the notebook, ORs in 0x1 under the lock, notifies listeners of the notebook property
     * and schedules a rebind. A null notebook is allowed and leads to null strings on the next
     * pass.
     */
    public void setNotebook(@Nullable com.lorbelix.common.domain.entity.Notebook Notebook) {
        this.mNotebook = Notebook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notebook);
        super.requestRebind();
    }
    public void setHasProNotebookLabel(@Nullable java.lang.Boolean HasProNotebookLabel) {
        this.mHasProNotebookLabel = HasProNotebookLabel;
    }

    /**
     * No observed fields exist, since the local field count passed up is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits atomically, so a setter that runs mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notebook
        com.lorbelix.common.domain.entity.Notebook notebook = mNotebook;
        java.lang.String notebookLikeCount = null;
        // Default drawable id handed to loadImage with the cover URL. It is the same value for
        // every notebook.
        int notebookTypeId = com.velvevo.common.ui.R.drawable.ic_notebook_cover_type1;
        com.lorbelix.common.domain.entity.NotebookType notebookType = null;
        java.lang.String notebookCoverImageUrl = null;
        java.lang.String notebookTitle = null;
        java.lang.String notebookCommentCount = null;
        java.lang.String notebookAuthorName = null;
        java.lang.String notebookPvCount = null;

        // 0x5 covers 0x1 (notebook changed) and 0x4 (full refresh). Example: after the constructor
        // and one setNotebook the bits are 0x5, and 0x5 & 0x5 = 0x5, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // All counts here are Strings, so a null notebook simply leaves every local null
                // and needs no conversion.
                if (notebook != null) {
                    // read notebook.likeCount
                    notebookLikeCount = notebook.getLikeCount();
                    // read notebook.type
                    notebookType = notebook.getType();
                    // read notebook.coverImageUrl
                    notebookCoverImageUrl = notebook.getCoverImageUrl();
                    // read notebook.title
                    notebookTitle = notebook.getTitle();
                    // read notebook.commentCount
                    notebookCommentCount = notebook.getCommentCount();
                    // read notebook.authorName
                    notebookAuthorName = notebook.getAuthorName();
                    // read notebook.pvCount
                    notebookPvCount = notebook.getPvCount();
                }
        }
        // Same mask as the read step, so views are written only in a pass that has just read fresh
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, notebookAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, notebookCommentCount);
            com.lorbelix.common.extensions.LabelBindingAdapterKt.setLabel(this.label, notebookType, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, notebookLikeCount);
            com.lorbelix.common.extensions.ImageViewExtensionsKt.loadImage(this.noteThumbnail, notebookCoverImageUrl, notebookTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitle, notebookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pvCount, notebookPvCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notebook
        flag 1 (0x2L): hasProNotebookLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
