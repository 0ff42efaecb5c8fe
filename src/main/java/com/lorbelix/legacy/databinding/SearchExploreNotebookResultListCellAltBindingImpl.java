/*
 * Binds one notebook entity to a search result cell. The constructor finds 19 views and marks the
 * whole cell dirty. setNotebook stores the entity and raises bit 0x1. executeBindings later reads
 * the notebook once and writes its title, author, counts, type label and cover image into the
 * views. Setters and executeBindings share only mDirtyFlags and guard it by synchronizing on the
 * binding, so a setter that races a binding pass either lands in the current pass or leaves a bit
 * for the next one.
 */
package com.lorbelix.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.legacy.BR;
import com.lorbelix.legacy.R;

public class SearchExploreNotebookResultListCellAltBindingImpl extends SearchExploreNotebookResultListCellAltBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 through 18 of the bindings array for views that are found by id
     * only. Slots 0 through 8 are the views with binding expressions, which mapBindings fills from
     * the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_container, 9);
        sViewsWithIds.put(R.id.note_thumbnail_container, 10);
        sViewsWithIds.put(R.id.page_count_container, 11);
        sViewsWithIds.put(R.id.count_data_container, 12);
        sViewsWithIds.put(R.id.bookmark_count_thumbnail, 13);
        sViewsWithIds.put(R.id.like_count_thumbnail, 14);
        sViewsWithIds.put(R.id.pv_count_thumbnail, 15);
        sViewsWithIds.put(R.id.description, 16);
        sViewsWithIds.put(R.id.tags, 17);
        sViewsWithIds.put(R.id.published_at, 18);
    }

    public SearchExploreNotebookResultListCellAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SearchExploreNotebookResultListCellAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order. A wrong index would
        // either fail the cast with ClassCastException or wire a field to the wrong widget of the
        // same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorbelix.common.view.notebook.NotebookTagsView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the binding tags on the tagged views once lookup is done. The id-only views in
        // slots 9 to 18 carry none, so they are skipped.
        this.authorName.setTag(null);
        this.bookmarkCount.setTag(null);
        this.label.setTag(null);
        this.likeCount.setTag(null);
        this.noteThumbnail.setTag(null);
        this.noteTitle.setTag(null);
        this.pageCount.setTag(null);
        this.pvCount.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4, the full-refresh bit. The 0x5 mask in executeBindings accepts
     * this bit, so every bound view is rewritten on the next pass whether or not a notebook was
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts as all ones and the constructor leaves
     * 0x4, so a new cell reports pending work until its first pass.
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
     * Dispatches on BR ids. Any other id returns false, so the caller can tell this layout does
     * not declare that variable.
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
     * Stores the notebook, ORs in bit 0x1 under the lock, notifies property listeners and
     * schedules a rebind. A null notebook is accepted: the next pass then writes null strings and
     * zero counts.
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
     * The superclass receives a local field count of 0, so there are no observed fields to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notebook
        com.lorbelix.common.domain.entity.Notebook notebook = mNotebook;
        java.lang.String notebookLikeCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxNotebookPageCount = 0;
        com.lorbelix.common.domain.entity.NotebookType notebookType = null;
        // Default drawable id passed with the cover URL to loadImage. It is fixed and does not
        // vary with the notebook's type.
        int notebookTypeId = com.velvevo.common.ui.R.drawable.ic_notebook_cover_type1;
        java.lang.String notebookPageCountJavaLangObjectNull = null;
        java.lang.String notebookCoverImageUrl = null;
        java.lang.String notebookTitle = null;
        java.lang.String notebookAuthorName = null;
        int androidxDatabindingViewDataBindingSafeUnboxNotebookBookmarkCount = 0;
        java.lang.String notebookBookmarkCountJavaLangObjectNull = null;
        java.lang.String notebookPvCount = null;

        // 0x5 is bit 0x1 (notebook set) plus bit 0x4 (full refresh). Example: a new cell after
        // setNotebook holds 0x4 | 0x1 = 0x5, and 0x5 & 0x5 is nonzero, so all values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null notebook every local keeps its default, so the strings stay null and
                // both int counts stay 0. The page and bookmark counts are then turned into text
                // by String.valueOf, which gives "0" for a null notebook and "12" for a page count
                // of 12.
                if (notebook != null) {
                    // read notebook.likeCount
                    notebookLikeCount = notebook.getLikeCount();
                    // read notebook.type
                    notebookType = notebook.getType();
                    // read notebook.pageCount
                    androidxDatabindingViewDataBindingSafeUnboxNotebookPageCount = notebook.getPageCount();
                    // read notebook.coverImageUrl
                    notebookCoverImageUrl = notebook.getCoverImageUrl();
                    // read notebook.title
                    notebookTitle = notebook.getTitle();
                    // read notebook.authorName
                    notebookAuthorName = notebook.getAuthorName();
                    // read notebook.bookmarkCount
                    androidxDatabindingViewDataBindingSafeUnboxNotebookBookmarkCount = notebook.getBookmarkCount();
                    // read notebook.pvCount
                    notebookPvCount = notebook.getPvCount();
                }


                // read String.valueOf(notebook.pageCount)
                notebookPageCountJavaLangObjectNull = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxNotebookPageCount);
                // read String.valueOf(notebook.bookmarkCount)
                notebookBookmarkCountJavaLangObjectNull = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxNotebookBookmarkCount);
        }
        // Uses the same mask as the read step, so views are written only after their values were
        // read in this pass. The page and bookmark counts arrive as already-converted Strings.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, notebookAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkCount, notebookBookmarkCountJavaLangObjectNull);
            com.lorbelix.common.extensions.LabelBindingAdapterKt.setLabel(this.label, notebookType, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, notebookLikeCount);
            // Loads the cover URL into the rounded thumbnail and passes the drawable id as the
            // second argument, alongside a possibly null URL.
            com.lorbelix.common.extensions.ImageViewExtensionsKt.loadImage(this.noteThumbnail, notebookCoverImageUrl, notebookTypeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitle, notebookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, notebookPageCountJavaLangObjectNull);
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
