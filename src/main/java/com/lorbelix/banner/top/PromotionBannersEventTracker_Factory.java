/*
 * Builds PromotionBannersEventTracker objects for injection from three providers: screen info, a
 * Kinesis Firehose client and a Firebase analytics wrapper. create() only stores the providers and
 * builds nothing. Each get() pulls one fresh value from every provider and passes them to
 * newInstance(). This class keeps no cache, so whether trackers share a client or analytics object
 * depends on how those providers are scoped.
 */
package com.lorbelix.banner.top;

import com.lorbelix.base.Analytics;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBannersEventTracker_Factory implements Factory<PromotionBannersEventTracker> {
  private final Provider<BannersViewModel.ScreenInfo> screenInfoProvider;

  private final Provider<KinesisFirehoseClient> clientProvider;

  private final Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider;

  public PromotionBannersEventTracker_Factory(
      Provider<BannersViewModel.ScreenInfo> screenInfoProvider,
      Provider<KinesisFirehoseClient> clientProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider) {
    this.screenInfoProvider = screenInfoProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromotionBannersEventTracker get() {
    // The provider values are read in the constructor's parameter order: screen info, client, then
    // analytics.
    return newInstance(screenInfoProvider.get(), clientProvider.get(), analyticsProvider.get());
  }

  public static PromotionBannersEventTracker_Factory create(
      Provider<BannersViewModel.ScreenInfo> screenInfoProvider,
      Provider<KinesisFirehoseClient> clientProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider) {
    return new PromotionBannersEventTracker_Factory(screenInfoProvider, clientProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the three values build a tracker without going through
   * providers.
   */
  public static PromotionBannersEventTracker newInstance(BannersViewModel.ScreenInfo screenInfo,
      KinesisFirehoseClient client, Analytics.FirebaseForGoogleAnalytics analytics) {
    return new PromotionBannersEventTracker(screenInfo, client, analytics);
  }
}
