/*
 * Creates SchoolsDataStore instances from MeetsDataModule.provideSchoolsDataStore and a Retrofit.
 * It works either lazily through get() with a Retrofit Provider or directly through the static
 * method.
 */
package com.lorbelix.meets.di;

import com.lorbelix.data.list.datasource.SchoolsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetsDataModule_ProvideSchoolsDataStoreFactory implements Factory<SchoolsDataStore> {
  private final MeetsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MeetsDataModule_ProvideSchoolsDataStoreFactory(MeetsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchoolsDataStore get() {
    // Retrofit is fetched from the provider on each call, and a new data store is built every
    // time.
    return provideSchoolsDataStore(module, retrofitProvider.get());
  }

  public static MeetsDataModule_ProvideSchoolsDataStoreFactory create(MeetsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MeetsDataModule_ProvideSchoolsDataStoreFactory(module, retrofitProvider);
  }

  /**
   * DaggerMeetsComponent calls this directly with a Retrofit it has already null-checked. A null
   * data store from the module throws a NullPointerException.
   */
  public static SchoolsDataStore provideSchoolsDataStore(MeetsDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolsDataStore(retrofit));
  }
}
