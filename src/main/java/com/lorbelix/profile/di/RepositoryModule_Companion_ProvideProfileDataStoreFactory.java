/*
 * Adapts RepositoryModule.Companion.provideProfileDataStore into a Provider that needs only
 * Retrofit. Each get fetches Retrofit again and asks the module for a new ProfileDataStore, with
 * no caching here.
 */
package com.lorbelix.profile.di;

import com.lorbelix.profile.data.datastore.ProfileDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_Companion_ProvideProfileDataStoreFactory implements Factory<ProfileDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_Companion_ProvideProfileDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileDataStore get() {
    return provideProfileDataStore(retrofitProvider.get());
  }

  public static RepositoryModule_Companion_ProvideProfileDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_Companion_ProvideProfileDataStoreFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * store.
   */
  public static ProfileDataStore provideProfileDataStore(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideProfileDataStore(retrofit));
  }
}
