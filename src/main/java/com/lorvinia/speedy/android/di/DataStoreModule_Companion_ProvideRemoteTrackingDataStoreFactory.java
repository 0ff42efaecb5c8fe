/*
 * Builds a RemoteTrackingDataStore from a Retrofit instance by calling
 * DataStoreModule.Companion.provideRemoteTrackingDataStore. get reads the Retrofit provider on
 * each call and delegates to the static method, which throws on a null result. create wraps the
 * constructor, and nothing is cached here.
 */
package com.lorvinia.speedy.android.di;

import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory implements Factory<RemoteTrackingDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteTrackingDataStore get() {
    // The Retrofit provider is read on every call, and the module method runs again each time.
    return provideRemoteTrackingDataStore(retrofitProvider.get());
  }

  public static DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory(retrofitProvider);
  }

  public static RemoteTrackingDataStore provideRemoteTrackingDataStore(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // tracking store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideRemoteTrackingDataStore(retrofit));
  }
}
