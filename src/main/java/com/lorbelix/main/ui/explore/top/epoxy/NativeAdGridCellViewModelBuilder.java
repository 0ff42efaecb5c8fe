package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorbelix.common.domain.entity.NotebookItem;

/**
 * Builder of NativeAdGridCellViewModel_, as Epoxy generates one for each model (written by hand; annotation processing is off).
 */
@EpoxyBuildScope
public interface NativeAdGridCellViewModelBuilder {
  NativeAdGridCellViewModelBuilder id(long id);

  NativeAdGridCellViewModelBuilder id(Number... ids);

  NativeAdGridCellViewModelBuilder id(long id1, long id2);

  NativeAdGridCellViewModelBuilder id(CharSequence key);

  NativeAdGridCellViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NativeAdGridCellViewModelBuilder id(CharSequence key, long id);

  NativeAdGridCellViewModelBuilder ad(NotebookItem.AdMobBanner ad);

  NativeAdGridCellViewModelBuilder onBind(OnModelBoundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener);

  NativeAdGridCellViewModelBuilder onUnbind(OnModelUnboundListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener);

  NativeAdGridCellViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener);

  NativeAdGridCellViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NativeAdGridCellViewModel_, NativeAdGridCellView> listener);

  NativeAdGridCellViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
