/*
 * Supplies the EventTracker contract to the Dagger graph by delegating to
 * CoreModule.Companion.provideEventTracker. get() resolves the client and analytics providers in
 * that order on each call and passes both to the static provideEventTracker, which rejects a null
 * result. The static create and provideEventTracker methods let callers build the factory, or call
 * the module method directly, without a factory instance.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.Analytics;
import com.lorbelix.base.PromotionBannersContracts;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideEventTrackerFactory implements Factory<PromotionBannersContracts.EventTracker> {
  private final Provider<KinesisFirehoseClient> clientProvider;

  private final Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider;

  public CoreModule_Companion_ProvideEventTrackerFactory(
      Provider<KinesisFirehoseClient> clientProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider) {
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromotionBannersContracts.EventTracker get() {
    return provideEventTracker(clientProvider.get(), analyticsProvider.get());
  }

  public static CoreModule_Companion_ProvideEventTrackerFactory create(
      Provider<KinesisFirehoseClient> clientProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider) {
    return new CoreModule_Companion_ProvideEventTrackerFactory(clientProvider, analyticsProvider);
  }

  public static PromotionBannersContracts.EventTracker provideEventTracker(
      KinesisFirehoseClient client, Analytics.FirebaseForGoogleAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideEventTracker(client, analytics));
  }
}
