/*
 * Binds the five view fields of ArticleHeader to views looked up by id, and clears them again.
 * bind looks up each required view in source and casts it into the matching public field. unbind
 * sets the same five fields back to null.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;

// Generated code from Butter Knife. Do not modify!
public class ArticleHeader$$ViewBinder<T extends com.lorvinia.speedy.android.alliance.ui.asahi.ArticleHeader> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, so the inflated layout must contain every one of
   * these five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_container_in_questions, "field 'articleContainerInQuestions'");
    target.articleContainerInQuestions = finder.castView(view, R.id.article_container_in_questions, "field 'articleContainerInQuestions'");
    view = finder.findRequiredView(source, R.id.article_header, "field 'articleHeader'");
    target.articleHeader = finder.castView(view, R.id.article_header, "field 'articleHeader'");
    view = finder.findRequiredView(source, R.id.article_subcategory_title, "field 'articleSubCategoryTitle'");
    target.articleSubCategoryTitle = finder.castView(view, R.id.article_subcategory_title, "field 'articleSubCategoryTitle'");
    view = finder.findRequiredView(source, R.id.article_subtitle, "field 'articleSubTitle'");
    target.articleSubTitle = finder.castView(view, R.id.article_subtitle, "field 'articleSubTitle'");
    view = finder.findRequiredView(source, R.id.article_description, "field 'articleDescription'");
    target.articleDescription = finder.castView(view, R.id.article_description, "field 'articleDescription'");
  }

  /**
   * After unbind, populateForBanner would fail on the null fields, so banners must not be set
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.articleContainerInQuestions = null;
    target.articleHeader = null;
    target.articleSubCategoryTitle = null;
    target.articleSubTitle = null;
    target.articleDescription = null;
  }
}
