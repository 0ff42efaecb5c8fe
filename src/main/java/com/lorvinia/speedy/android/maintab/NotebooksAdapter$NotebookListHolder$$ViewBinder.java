/*
 * Connects each view field of a notebook row holder to its child view in the inflated row, and
 * later lets go of them. bind looks up every view by resource id through the finder and casts it
 * to the field's widget type, filling seven fields. unbind sets the same seven fields back to null
 * so the holder no longer references the row's views.
 */
package com.lorvinia.speedy.android.maintab;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class NotebooksAdapter$NotebookListHolder$$ViewBinder<T extends NotebooksAdapter.NotebookListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text is the field description the finder uses in its error when the id is
        // missing or the cast fails; it spells the field "thumnail", as the holder does.
        view = (View) finder.findRequiredView(source, R.id.note_thumbnail, "field 'thumnail'");
        target.thumnail = (ImageView) finder.castView(view, R.id.note_thumbnail, "field 'thumnail'");
        view = (View) finder.findRequiredView(source, R.id.note_title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.note_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.author_name, "field 'author'");
        target.author = (TextView) finder.castView(view, R.id.author_name, "field 'author'");
        view = (View) finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
        target.likeCount = (TextView) finder.castView(view, R.id.like_count, "field 'likeCount'");
        view = (View) finder.findRequiredView(source, R.id.pv_count, "field 'pvCount'");
        target.pvCount = (TextView) finder.castView(view, R.id.pv_count, "field 'pvCount'");
        view = (View) finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
        target.commentCount = (TextView) finder.castView(view, R.id.comment_count, "field 'commentCount'");
        view = (View) finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (RelativeLayout) finder.castView(view, R.id.root, "field 'root'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the seven fields that bind assigned.
        target.thumnail = null;
        target.title = null;
        target.author = null;
        target.likeCount = null;
        target.pvCount = null;
        target.commentCount = null;
        target.root = null;
    }
}
