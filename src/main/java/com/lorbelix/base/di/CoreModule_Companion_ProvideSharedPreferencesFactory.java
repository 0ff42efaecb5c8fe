/*
 * Each get() reads the Application from its provider and passes it to CoreModule.Companion, and
 * the result is checked for null. The static provide method can be called directly with an
 * Application, bypassing the provider.
 */
package com.lorbelix.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the shared preferences from CoreModule.Companion, opened on the Application.
 */
public final class CoreModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is held between calls, so the Application provider and the companion are both asked
    // again on every get().
    return provideSharedPreferences(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideSharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideSharedPreferences(application));
  }
}
