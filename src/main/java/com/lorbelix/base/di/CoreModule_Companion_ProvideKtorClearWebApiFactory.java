/*
 * Supplies the ClearWebApi by passing the Application and a Ktor HttpClient to
 * CoreModule.Companion.provideKtorClearWebApi. Each get() reads one value from each provider and
 * builds a new API object. DaggerCoreComponent wraps this factory in DoubleCheck, so its unscoped
 * HttpClient provider is asked for a client only when the first API is built.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.lorbelix.shared.data.ClearWebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideKtorClearWebApiFactory implements Factory<ClearWebApi> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpClient> httpClientProvider;

  public CoreModule_Companion_ProvideKtorClearWebApiFactory(
      Provider<Application> applicationProvider, Provider<HttpClient> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ClearWebApi get() {
    return provideKtorClearWebApi(applicationProvider.get(), httpClientProvider.get());
  }

  public static CoreModule_Companion_ProvideKtorClearWebApiFactory create(
      Provider<Application> applicationProvider, Provider<HttpClient> httpClientProvider) {
    return new CoreModule_Companion_ProvideKtorClearWebApiFactory(applicationProvider, httpClientProvider);
  }

  /**
   * The Application is passed in as the context argument; a null result from the module throws
   * instead of being returned.
   */
  public static ClearWebApi provideKtorClearWebApi(Application context, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideKtorClearWebApi(context, httpClient));
  }
}
