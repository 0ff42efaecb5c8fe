/*
 * Supplies the SimpleCache binding by passing the Application from its provider to
 * CoreModule.Companion on each get(), then checking the result for null. This factory keeps no
 * cache instance, so how many SimpleCache objects exist depends on how often get() runs and on the
 * companion method.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the media SimpleCache from CoreModule.Companion, kept under the Application cache directory.
 */
public final class CoreModule_Companion_ProvideSimpleCacheFactory implements Factory<SimpleCache> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideSimpleCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleCache get() {
    return provideSimpleCache(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideSimpleCacheFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideSimpleCacheFactory(applicationProvider);
  }

  public static SimpleCache provideSimpleCache(Application application) {
    // A null cache throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideSimpleCache(application));
  }
}
