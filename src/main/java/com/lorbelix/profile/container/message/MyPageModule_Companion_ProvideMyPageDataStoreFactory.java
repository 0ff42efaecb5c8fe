/*
 * Exposes MyPageModule's companion data-store provider as a Factory. get() takes a Retrofit from
 * the stored Provider and hands it to the static provideMyPageDataStore, which calls the module
 * and rejects a null result.
 */
package com.lorbelix.profile.container.message;

import com.lorbelix.profile.data.datastore.personal.MyPageDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPageModule_Companion_ProvideMyPageDataStoreFactory implements Factory<MyPageDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public MyPageModule_Companion_ProvideMyPageDataStoreFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPageDataStore get() {
    // Retrofit is fetched from the provider on each call, so every get() builds a store through
    // the module again.
    return provideMyPageDataStore(retrofitProvider.get());
  }

  public static MyPageModule_Companion_ProvideMyPageDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyPageModule_Companion_ProvideMyPageDataStoreFactory(retrofitProvider);
  }

  public static MyPageDataStore provideMyPageDataStore(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null instead of handing back a null
    // store.
    return Preconditions.checkNotNullFromProvides(MyPageModule.Companion.provideMyPageDataStore(retrofit));
  }
}
