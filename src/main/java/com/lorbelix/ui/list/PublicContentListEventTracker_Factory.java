/*
 * Builds PublicContentListEventTracker instances around a Firebase analytics wrapper. get() reads
 * the provider once per call and passes the value to newInstance, which calls the constructor;
 * callers that already hold the wrapper use newInstance directly.
 */
package com.lorbelix.ui.list;

import com.lorbelix.base.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicContentListEventTracker_Factory implements Factory<PublicContentListEventTracker> {
  private final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider;

  public PublicContentListEventTracker_Factory(
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PublicContentListEventTracker get() {
    return newInstance(firebaseProvider.get());
  }

  public static PublicContentListEventTracker_Factory create(
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    return new PublicContentListEventTracker_Factory(firebaseProvider);
  }

  /**
   * Passes the wrapper through without a null check, so any null reaches the tracker constructor.
   */
  public static PublicContentListEventTracker newInstance(Analytics.FirebaseForGoogleAnalytics firebase) {
    return new PublicContentListEventTracker(firebase);
  }
}
