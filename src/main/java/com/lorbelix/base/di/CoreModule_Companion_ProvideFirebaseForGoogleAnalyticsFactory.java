/*
 * Adapts one binding into another: get() takes the FirebaseAnalytics from its provider and passes
 * it to CoreModule.Companion.provideFirebaseForGoogleAnalytics, then returns the
 * Analytics.FirebaseForGoogleAnalytics it builds. The dependency arrives as a Provider, so it is
 * resolved only when get() runs, not when the factory is created.
 */
package com.lorbelix.base.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.lorbelix.base.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the FirebaseAnalytics binding through CoreModule.Companion.
 */
public final class CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory implements Factory<Analytics.FirebaseForGoogleAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics.FirebaseForGoogleAnalytics get() {
    return provideFirebaseForGoogleAnalytics(firebaseAnalyticsProvider.get());
  }

  public static CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory(firebaseAnalyticsProvider);
  }

  public static Analytics.FirebaseForGoogleAnalytics provideFirebaseForGoogleAnalytics(FirebaseAnalytics firebaseAnalytics) {
    // A null from the companion throws a NullPointerException here, while the FirebaseAnalytics
    // argument itself is passed on without a check in this method.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideFirebaseForGoogleAnalytics(firebaseAnalytics));
  }
}
