/*
 * Declares the chainable setters through which one grid cell model is configured while an Epoxy
 * controller builds its list. ContentPublicCellForGridViewModel_ implements it and narrows each
 * return type to itself, so calls chain without casts. Apart from ids and span size, the settings
 * are the like flag, the like count and four lifecycle listeners that receive the model and its
 * ContentPublicCellForGridView.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ContentPublicCellForGridViewModelBuilder {

  /**
   * The id lets Epoxy match this model with its copy from the previous build when diffing; every
   * overload derives a single id from its arguments.
   */
  ContentPublicCellForGridViewModelBuilder id(long id);

  ContentPublicCellForGridViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  ContentPublicCellForGridViewModelBuilder id(long id1, long id2);

  /**
   * Folds several string keys into one id, so a compound key need not be joined by hand.
   */
  ContentPublicCellForGridViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  ContentPublicCellForGridViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  ContentPublicCellForGridViewModelBuilder id(Number... ids);

  /**
   * Stored by the model and passed to the view's setLike when bound; false unless set.
   */
  ContentPublicCellForGridViewModelBuilder like(boolean like);

  /**
   * Stored by the model and passed to the view's setLikeCount when bound; 0 unless set.
   */
  ContentPublicCellForGridViewModelBuilder likeCount(int likeCount);

  /**
   * The listener receives the model, the view and the adapter position after each bind.
   */
  ContentPublicCellForGridViewModelBuilder onBind(
      OnModelBoundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener);

  ContentPublicCellForGridViewModelBuilder onUnbind(
      OnModelUnboundListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener);

  ContentPublicCellForGridViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener);

  ContentPublicCellForGridViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentPublicCellForGridViewModel_, ContentPublicCellForGridView> listener);

  /**
   * Lets the caller choose the span size instead of relying on the model's own getSpanSize, which
   * always takes the full span count.
   */
  ContentPublicCellForGridViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
