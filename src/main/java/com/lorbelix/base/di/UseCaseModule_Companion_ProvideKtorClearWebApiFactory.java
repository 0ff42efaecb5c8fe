/*
 * Supplies ClearWebApi from UseCaseModule.Companion.provideKtorClearWebApi, giving it the
 * Application and a Ktor HttpClient. get() asks both providers for a value on every call, so
 * whether the HttpClient or the API object is shared depends on how those providers are scoped,
 * not on this class.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.lorbelix.shared.data.ClearWebApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class UseCaseModule_Companion_ProvideKtorClearWebApiFactory implements Factory<ClearWebApi> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpClient> httpClientProvider;

  public UseCaseModule_Companion_ProvideKtorClearWebApiFactory(
      Provider<Application> applicationProvider, Provider<HttpClient> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ClearWebApi get() {
    return provideKtorClearWebApi(applicationProvider.get(), httpClientProvider.get());
  }

  public static UseCaseModule_Companion_ProvideKtorClearWebApiFactory create(
      Provider<Application> applicationProvider, Provider<HttpClient> httpClientProvider) {
    return new UseCaseModule_Companion_ProvideKtorClearWebApiFactory(applicationProvider, httpClientProvider);
  }

  public static ClearWebApi provideKtorClearWebApi(Application application,
      HttpClient httpClient) {
    // Wrapping the call in checkNotNullFromProvides turns a null API object into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.provideKtorClearWebApi(application, httpClient));
  }
}
