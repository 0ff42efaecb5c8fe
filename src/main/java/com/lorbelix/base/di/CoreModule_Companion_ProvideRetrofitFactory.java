/*
 * Supplies the Retrofit instance by handing the Application and an OkHttpClient to
 * CoreModule.Companion.provideRetrofit. get() resolves the application first and the client
 * second, so building Retrofit also runs whatever the client provider does to create or return its
 * client.
 */
package com.lorbelix.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CoreModule_Companion_ProvideRetrofitFactory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(applicationProvider.get(), clientProvider.get());
  }

  public static CoreModule_Companion_ProvideRetrofitFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {
    return new CoreModule_Companion_ProvideRetrofitFactory(applicationProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(Application application, OkHttpClient client) {
    // A null from the module method raises NullPointerException here, so Retrofit consumers never
    // get null.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideRetrofit(application, client));
  }
}
