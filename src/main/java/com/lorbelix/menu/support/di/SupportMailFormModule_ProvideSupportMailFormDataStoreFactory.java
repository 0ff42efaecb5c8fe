/*
 * Turns a Retrofit instance into a SupportMailFormDataStore through the module's provider method.
 * This works either on demand through get() or directly through the static helper, which is the
 * path the component uses.
 */
package com.lorbelix.menu.support.di;

import com.lorbelix.menu.data.support.datasource.SupportMailFormDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportMailFormModule_ProvideSupportMailFormDataStoreFactory implements Factory<SupportMailFormDataStore> {
  private final SupportMailFormModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SupportMailFormModule_ProvideSupportMailFormDataStoreFactory(
      SupportMailFormModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportMailFormDataStore get() {
    // A Retrofit is requested from the provider on every get(), so any scoping belongs to that
    // provider, not to this factory.
    return provideSupportMailFormDataStore(module, retrofitProvider.get());
  }

  public static SupportMailFormModule_ProvideSupportMailFormDataStoreFactory create(
      SupportMailFormModule module, Provider<Retrofit> retrofitProvider) {
    return new SupportMailFormModule_ProvideSupportMailFormDataStoreFactory(module, retrofitProvider);
  }

  public static SupportMailFormDataStore provideSupportMailFormDataStore(
      SupportMailFormModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMailFormDataStore(retrofit));
  }
}
