/*
 * Declares the chainable setters through which a carousel model is configured while an Epoxy
 * controller builds its list, with listeners typed on CustomCarouselViewModel_ and
 * CustomCarouselView. Besides ids and the four lifecycle listeners, it takes the list of child
 * models the carousel shows and the carousel's layout options. Every method returns the builder so
 * calls chain without casts.
 */
package com.lorbelix.main.ui.explore.top.epoxy;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface CustomCarouselViewModelBuilder {

  /**
   * The id lets Epoxy match this carousel with its copy from the previous build; every overload
   * derives a single id from its arguments.
   */
  CustomCarouselViewModelBuilder id(long id);

  CustomCarouselViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  CustomCarouselViewModelBuilder id(long id1, long id2);

  CustomCarouselViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  CustomCarouselViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id);

  CustomCarouselViewModelBuilder id(Number... ids);

  /**
   * Each child is an EpoxyModel in its own right, with its own id, shown inside the carousel
   * rather than in the outer list.
   */
  CustomCarouselViewModelBuilder models(List<? extends EpoxyModel<?>> models);

  CustomCarouselViewModelBuilder onBind(
      OnModelBoundListener<CustomCarouselViewModel_, CustomCarouselView> listener);

  CustomCarouselViewModelBuilder onUnbind(
      OnModelUnboundListener<CustomCarouselViewModel_, CustomCarouselView> listener);

  CustomCarouselViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomCarouselViewModel_, CustomCarouselView> listener);

  CustomCarouselViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomCarouselViewModel_, CustomCarouselView> listener);

  CustomCarouselViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * The boolean is named for whether staggered grid layout params are used; the method name is
   * kept exactly as declared.
   */
  CustomCarouselViewModelBuilder staggeredGidManagerLayoutParams(
      boolean useStaggeredGridLayoutParams);

  /**
   * Takes a full Carousel.Padding value; paddingDp and paddingRes each take a single horizontal
   * amount, as dp or as a dimension resource id.
   */
  CustomCarouselViewModelBuilder padding(Carousel.Padding per);

  CustomCarouselViewModelBuilder paddingDp(int horizontalPaddingDp);

  CustomCarouselViewModelBuilder paddingRes(int horizontalPaddingDimenRes);

  /**
   * Takes a float, so a fraction of an item can be given.
   */
  CustomCarouselViewModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  CustomCarouselViewModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Lets the caller choose how many spans of an outer grid the carousel takes.
   */
  CustomCarouselViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
