/*
 * Dagger factory for RemoteAccountDataStore. create keeps the context and Retrofit providers, and
 * get() reads both afresh and passes them to newInstance, which calls the store's constructor.
 */
package com.lorbelix.profile.data.datastore.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds RemoteAccountDataStore from the application context and Retrofit; each get() makes a new
 * instance, which creates its own web API proxy.
 */
public final class RemoteAccountDataStore_Factory implements Factory<RemoteAccountDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteAccountDataStore_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAccountDataStore get() {
    // The context is requested before Retrofit, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static RemoteAccountDataStore_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteAccountDataStore_Factory(contextProvider, retrofitProvider);
  }

  /**
   * Builds a store from values already in hand, without the providers.
   */
  public static RemoteAccountDataStore newInstance(Context context, Retrofit retrofit) {
    return new RemoteAccountDataStore(context, retrofit);
  }
}
