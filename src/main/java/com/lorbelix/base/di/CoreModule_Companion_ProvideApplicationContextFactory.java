/*
 * Each get() passes the Application from its provider to
 * CoreModule.Companion.provideApplicationContext and returns the Context it yields. Nothing is
 * cached, so each call asks both the provider and the companion again.
 */
package com.lorbelix.base.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application Context from CoreModule.Companion.
 */
public final class CoreModule_Companion_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideApplicationContextFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideApplicationContextFactory(applicationProvider);
  }

  public static Context provideApplicationContext(Application application) {
    // A null result from the companion method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideApplicationContext(application));
  }
}
