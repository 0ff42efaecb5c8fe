/*
 * Builds a SearchDataStore from a Retrofit instance by calling
 * DataStoreModule.Companion.provideRemoteSearchDataStore. get reads the Retrofit provider on each
 * call and delegates to the static method, which throws on a null result. Nothing is cached here,
 * so every get call invokes the module method again.
 */
package com.lorvinia.speedy.android.di;

import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory implements Factory<SearchDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchDataStore get() {
    // Each call may yield a new store, since neither the module result nor the Retrofit value is
    // kept.
    return provideRemoteSearchDataStore(retrofitProvider.get());
  }

  public static DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory(retrofitProvider);
  }

  public static SearchDataStore provideRemoteSearchDataStore(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideRemoteSearchDataStore(retrofit));
  }
}
