/*
 * Turns a SimpleCache and a Context into a DataSource.Factory by calling
 * PlayerModule.provideDataSourceFactory. get reads both providers and delegates to the static
 * provideDataSourceFactory, which rejects a null result. In DaggerPlayerComponent this factory is
 * wrapped in DoubleCheck, so there get effectively runs once per component.
 */
package com.lorbelix.video.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideDataSourceFactoryFactory(Provider<SimpleCache> simpleCacheProvider,
      Provider<Context> contextProvider) {
    this.simpleCacheProvider = simpleCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource.Factory get() {
    // The cache is read before the context, matching the module method's parameter order.
    return provideDataSourceFactory(simpleCacheProvider.get(), contextProvider.get());
  }

  public static PlayerModule_ProvideDataSourceFactoryFactory create(
      Provider<SimpleCache> simpleCacheProvider, Provider<Context> contextProvider) {
    return new PlayerModule_ProvideDataSourceFactoryFactory(simpleCacheProvider, contextProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(SimpleCache simpleCache,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DataSource.Factory.
    return Preconditions.checkNotNullFromProvides(PlayerModule.provideDataSourceFactory(simpleCache, context));
  }
}
