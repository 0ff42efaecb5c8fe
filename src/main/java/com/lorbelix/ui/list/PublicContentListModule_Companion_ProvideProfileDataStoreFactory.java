/*
 * Turns a Retrofit instance into a ProfileDataStore through the module's provides method. get()
 * reads Retrofit from the provider on every call and does not keep the result.
 */
package com.lorbelix.ui.list;

import com.lorbelix.profile.data.datastore.ProfileDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicContentListModule_Companion_ProvideProfileDataStoreFactory implements Factory<ProfileDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public PublicContentListModule_Companion_ProvideProfileDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileDataStore get() {
    return provideProfileDataStore(retrofitProvider.get());
  }

  public static PublicContentListModule_Companion_ProvideProfileDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PublicContentListModule_Companion_ProvideProfileDataStoreFactory(retrofitProvider);
  }

  public static ProfileDataStore provideProfileDataStore(Retrofit retrofit) {
    // Rejects a null result from the module method with NullPointerException. It does not check
    // the Retrofit argument itself.
    return Preconditions.checkNotNullFromProvides(PublicContentListModule.Companion.provideProfileDataStore(retrofit));
  }
}
