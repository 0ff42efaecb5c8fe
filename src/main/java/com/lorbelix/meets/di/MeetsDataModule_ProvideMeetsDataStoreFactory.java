/*
 * Creates MeetsDataStore instances from MeetsDataModule.provideMeetsDataStore and a Retrofit. It
 * works either lazily through get() or directly through the static method.
 */
package com.lorbelix.meets.di;

import com.lorbelix.meets.data.datasource.MeetsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetsDataModule_ProvideMeetsDataStoreFactory implements Factory<MeetsDataStore> {
  private final MeetsDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MeetsDataModule_ProvideMeetsDataStoreFactory(MeetsDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetsDataStore get() {
    // Each get() asks the Retrofit provider again and builds a new data store, so nothing is
    // cached here.
    return provideMeetsDataStore(module, retrofitProvider.get());
  }

  public static MeetsDataModule_ProvideMeetsDataStoreFactory create(MeetsDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MeetsDataModule_ProvideMeetsDataStoreFactory(module, retrofitProvider);
  }

  /**
   * Used by DaggerMeetsComponent to build a data store directly. A null returned by the module
   * throws a NullPointerException instead of being passed on.
   */
  public static MeetsDataStore provideMeetsDataStore(MeetsDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeetsDataStore(retrofit));
  }
}
