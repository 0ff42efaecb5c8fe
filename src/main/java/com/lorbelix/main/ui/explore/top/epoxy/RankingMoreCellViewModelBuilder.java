/*
 * Declares the chainable setters of RankingMoreCellViewModel_, and each one returns the builder so
 * calls can follow one another. @EpoxyBuildScope marks the interface as a scope for Epoxy's Kotlin
 * model-building DSL.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RankingMoreCellViewModelBuilder {
  /**
   * The six id overloads give the model its stable identity from numbers, strings or a mix of
   * both.
   */
  RankingMoreCellViewModelBuilder id(long id);

  RankingMoreCellViewModelBuilder id(long id1, long id2);

  RankingMoreCellViewModelBuilder id(CharSequence key);

  RankingMoreCellViewModelBuilder id(CharSequence key, long id);

  RankingMoreCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RankingMoreCellViewModelBuilder id(Number... ids);

  /**
   * The four listener setters attach callbacks for bind, unbind and visibility events on the view.
   */
  RankingMoreCellViewModelBuilder onBind(OnModelBoundListener<RankingMoreCellViewModel_, RankingMoreCellView> listener);

  RankingMoreCellViewModelBuilder onUnbind(OnModelUnboundListener<RankingMoreCellViewModel_, RankingMoreCellView> listener);

  RankingMoreCellViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> listener);

  RankingMoreCellViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingMoreCellViewModel_, RankingMoreCellView> listener);

  /**
   * Sets a callback that decides this cell's span size in a grid layout.
   */
  RankingMoreCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
