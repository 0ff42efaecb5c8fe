/*
 * Chainable builder contract for HowToUseClearCellViewModel_: it offers the id overloads, four
 * lifecycle and visibility listener setters and a span override, with no content attributes, so a
 * cell is set up by its id alone. Each method returns the builder so calls can be chained.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HowToUseClearCellViewModelBuilder {
  HowToUseClearCellViewModelBuilder id(long id);

  HowToUseClearCellViewModelBuilder id(Number... ids);

  HowToUseClearCellViewModelBuilder id(long id1, long id2);

  HowToUseClearCellViewModelBuilder id(CharSequence key);

  HowToUseClearCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HowToUseClearCellViewModelBuilder id(CharSequence key, long id);

  /**
   * The listener types take the concrete model and view, so callbacks receive them without casts.
   */
  HowToUseClearCellViewModelBuilder onBind(
      OnModelBoundListener<HowToUseClearCellViewModel_, HowToUseClearCellView> listener);

  HowToUseClearCellViewModelBuilder onUnbind(
      OnModelUnboundListener<HowToUseClearCellViewModel_, HowToUseClearCellView> listener);

  HowToUseClearCellViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HowToUseClearCellViewModel_, HowToUseClearCellView> listener);

  HowToUseClearCellViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HowToUseClearCellViewModel_, HowToUseClearCellView> listener);

  HowToUseClearCellViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
