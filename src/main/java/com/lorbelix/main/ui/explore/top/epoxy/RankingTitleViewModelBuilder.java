package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder of RankingTitleViewModel_, as Epoxy generates one for each model (written by hand; annotation processing is off).
 */
@EpoxyBuildScope
public interface RankingTitleViewModelBuilder {
  RankingTitleViewModelBuilder id(long id);

  RankingTitleViewModelBuilder id(Number... ids);

  RankingTitleViewModelBuilder id(long id1, long id2);

  RankingTitleViewModelBuilder id(CharSequence key);

  RankingTitleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RankingTitleViewModelBuilder id(CharSequence key, long id);

  RankingTitleViewModelBuilder staggeredGidManagerLayoutParams(boolean staggeredGidManagerLayoutParams);

  RankingTitleViewModelBuilder onBind(OnModelBoundListener<RankingTitleViewModel_, RankingTitleView> listener);

  RankingTitleViewModelBuilder onUnbind(OnModelUnboundListener<RankingTitleViewModel_, RankingTitleView> listener);

  RankingTitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingTitleViewModel_, RankingTitleView> listener);

  RankingTitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingTitleViewModel_, RankingTitleView> listener);

  RankingTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
