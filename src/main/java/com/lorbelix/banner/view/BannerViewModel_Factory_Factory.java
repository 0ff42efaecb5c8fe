/*
 * Builds BannerViewModel.Factory objects for Dagger from the Application and a
 * BannerViewEventTracker. get reads both providers and forwards their values to newInstance, so
 * each call constructs a new Factory. create only wraps the providers, and newInstance can be used
 * directly with ready objects.
 */
package com.lorbelix.banner.view;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory_Factory implements Factory<BannerViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<BannerViewEventTracker> eventTrackerProvider;

  public BannerViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<BannerViewEventTracker> eventTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BannerViewModel.Factory get() {
    return newInstance(applicationProvider.get(), eventTrackerProvider.get());
  }

  public static BannerViewModel_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<BannerViewEventTracker> eventTrackerProvider) {
    return new BannerViewModel_Factory_Factory(applicationProvider, eventTrackerProvider);
  }

  public static BannerViewModel.Factory newInstance(Application application,
      BannerViewEventTracker eventTracker) {
    // Argument order follows the Factory constructor: the application first, then the tracker.
    return new BannerViewModel.Factory(application, eventTracker);
  }
}
