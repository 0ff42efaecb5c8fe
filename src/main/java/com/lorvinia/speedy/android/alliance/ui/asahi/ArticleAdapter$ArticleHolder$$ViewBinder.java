/*
 * Binds each view field of ArticleAdapter.ArticleHolder to its view inside a row, and later
 * releases those fields. bind looks up eleven ids in source through the Finder. For every field
 * except articleCellHead, it casts the found view to the field's declared type. unbind nulls the
 * same eleven fields. ButterKnife.bind in the ArticleHolder constructor reaches this class through
 * the $$ViewBinder name suffix, so the ids here must match the holder's @Bind annotations.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

public class ArticleAdapter$ArticleHolder$$ViewBinder<T extends ArticleAdapter.ArticleHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: if source lacks an id, the Finder fails with the quoted field
     * text. So the inflated row layout must contain all eleven ids.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.article_cell_head, "field 'articleCellHead'");
        // articleCellHead is declared as a plain View, so it is assigned without castView.
        target.articleCellHead = view;
        view = finder.findRequiredView(source, R.id.article_cell_container, "field 'articleCellContainer'");
        target.articleCellContainer = finder.castView(view, R.id.article_cell_container, "field 'articleCellContainer'");
        view = finder.findRequiredView(source, R.id.article_subtitle, "field 'articleSubTitle'");
        target.articleSubTitle = finder.castView(view, R.id.article_subtitle, "field 'articleSubTitle'");
        view = finder.findRequiredView(source, R.id.article_subtitle_comment_status, "field 'commentStatus'");
        target.commentStatus = finder.castView(view, R.id.article_subtitle_comment_status, "field 'commentStatus'");
        view = finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'");
        target.articleTitle = finder.castView(view, R.id.article_title, "field 'articleTitle'");
        view = finder.findRequiredView(source, R.id.article_description, "field 'articleDescription'");
        target.articleDescription = finder.castView(view, R.id.article_description, "field 'articleDescription'");
        view = finder.findRequiredView(source, R.id.article_thumbnail, "field 'articleThumbnail'");
        target.articleThumbnail = finder.castView(view, R.id.article_thumbnail, "field 'articleThumbnail'");
        view = finder.findRequiredView(source, R.id.article_source, "field 'source'");
        target.source = finder.castView(view, R.id.article_source, "field 'source'");
        view = finder.findRequiredView(source, R.id.article_pv_count, "field 'articlePv'");
        target.articlePv = finder.castView(view, R.id.article_pv_count, "field 'articlePv'");
        view = finder.findRequiredView(source, R.id.article_comment_count, "field 'articleComment'");
        target.articleComment = finder.castView(view, R.id.article_comment_count, "field 'articleComment'");
        view = finder.findRequiredView(source, R.id.article_unread_status, "field 'unreadStatus'");
        target.unreadStatus = finder.castView(view, R.id.article_unread_status, "field 'unreadStatus'");
    }

    @Override public void unbind(T target) {
        // Clears exactly the fields that bind set, so the holder keeps no reference to the row's
        // views.
        target.articleCellHead = null;
        target.articleCellContainer = null;
        target.articleSubTitle = null;
        target.commentStatus = null;
        target.articleTitle = null;
        target.articleDescription = null;
        target.articleThumbnail = null;
        target.source = null;
        target.articlePv = null;
        target.articleComment = null;
        target.unreadStatus = null;
    }
}
