/*
 * get() reads the Application provider, then the static method calls CoreModule.Companion and
 * rejects null. The FirebaseForGoogleAnalytics factory takes a Provider<FirebaseAnalytics>, a type
 * this factory fits.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAnalytics from CoreModule.Companion for the Application.
 */
public final class CoreModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideFirebaseAnalyticsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each get() reaches the companion method again, because this class keeps no FirebaseAnalytics
    // of its own.
    return provideFirebaseAnalytics(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideFirebaseAnalyticsFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideFirebaseAnalyticsFactory(applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideFirebaseAnalytics(application));
  }
}
