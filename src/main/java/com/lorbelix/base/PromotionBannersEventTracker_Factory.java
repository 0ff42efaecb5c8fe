/*
 * Builds PromotionBannersEventTracker objects for the Dagger graph from two providers, one for the
 * Firehose client and one for the analytics wrapper. get() pulls a fresh value from each provider
 * and hands both to newInstance, so each call yields a new tracker unless a caller keeps the
 * result.
 */
package com.lorbelix.base;

import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBannersEventTracker_Factory implements Factory<PromotionBannersEventTracker> {
  private final Provider<KinesisFirehoseClient> clientProvider;

  private final Provider<Analytics.FirebaseForGoogleAnalytics> analyticsProvider;

  public PromotionBannersEventTracker_Factory(Provider<KinesisFirehoseClient> client,
      Provider<Analytics.FirebaseForGoogleAnalytics> analytics) {
    this.clientProvider = client;
    this.analyticsProvider = analytics;
  }

  @Override
  public PromotionBannersEventTracker get() {
    // Both providers are asked on every call, the client before the analytics object.
    return newInstance(clientProvider.get(), analyticsProvider.get());
  }

  public static PromotionBannersEventTracker_Factory create(
      Provider<KinesisFirehoseClient> client,
      Provider<Analytics.FirebaseForGoogleAnalytics> analytics) {
    return new PromotionBannersEventTracker_Factory(client, analytics);
  }

  public static PromotionBannersEventTracker newInstance(KinesisFirehoseClient client,
      Analytics.FirebaseForGoogleAnalytics analytics) {
    return new PromotionBannersEventTracker(client, analytics);
  }
}
