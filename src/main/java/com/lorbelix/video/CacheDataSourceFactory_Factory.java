/*
 * Creates CacheDataSourceFactory objects from a Context and a SimpleCache supplied by providers.
 * get reads both providers on every call and passes the results to newInstance, which calls the
 * constructor. create wraps the constructor, and nothing is cached here, so each get call yields a
 * new instance.
 */
package com.lorbelix.video;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheDataSourceFactory_Factory implements Factory<CacheDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SimpleCache> simpleCacheProvider;

  public CacheDataSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    this.contextProvider = contextProvider;
    this.simpleCacheProvider = simpleCacheProvider;
  }

  @Override
  public CacheDataSourceFactory get() {
    // Context is read before SimpleCache, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), simpleCacheProvider.get());
  }

  public static CacheDataSourceFactory_Factory create(Provider<Context> contextProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    return new CacheDataSourceFactory_Factory(contextProvider, simpleCacheProvider);
  }

  public static CacheDataSourceFactory newInstance(Context context, SimpleCache simpleCache) {
    // No null checks here; whatever the providers returned goes straight to the constructor.
    return new CacheDataSourceFactory(context, simpleCache);
  }
}
