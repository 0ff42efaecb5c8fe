/*
 * Builds the Ktor HttpClient by passing the OkHttpClient from its provider to CoreModule.Companion
 * on each get(). The OkHttpClient binding is therefore resolved first, and only when a client is
 * requested.
 */
package com.lorbelix.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Ktor HttpClient from CoreModule.Companion, running on the OkHttpClient binding.
 */
public final class CoreModule_Companion_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreModule_Companion_ProvideHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(okHttpClientProvider.get());
  }

  public static CoreModule_Companion_ProvideHttpClientFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new CoreModule_Companion_ProvideHttpClientFactory(okHttpClientProvider);
  }

  public static HttpClient provideHttpClient(OkHttpClient okHttpClient) {
    // The companion's result is checked for null, and a null throws a NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideHttpClient(okHttpClient));
  }
}
