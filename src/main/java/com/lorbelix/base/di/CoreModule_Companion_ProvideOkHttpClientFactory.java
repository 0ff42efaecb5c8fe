/*
 * Supplies the app's OkHttpClient by passing the Application and an OkHttp plugin for crash
 * reporting to CoreModule.Companion.provideOkHttpClient. get() resolves both providers on each
 * call and returns whatever the module builds; how the plugin is attached to the client is decided
 * inside the module method.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider;

  public CoreModule_Companion_ProvideOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider) {
    this.applicationProvider = applicationProvider;
    this.bugsnagOkHttpPluginProvider = bugsnagOkHttpPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(applicationProvider.get(), bugsnagOkHttpPluginProvider.get());
  }

  public static CoreModule_Companion_ProvideOkHttpClientFactory create(
      Provider<Application> applicationProvider,
      Provider<BugsnagOkHttpPlugin> bugsnagOkHttpPluginProvider) {
    return new CoreModule_Companion_ProvideOkHttpClientFactory(applicationProvider, bugsnagOkHttpPluginProvider);
  }

  public static OkHttpClient provideOkHttpClient(Application application,
      BugsnagOkHttpPlugin bugsnagOkHttpPlugin) {
    // A null client from the module method becomes a NullPointerException here instead of
    // surfacing later at its first use.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideOkHttpClient(application, bugsnagOkHttpPlugin));
  }
}
