/*
 * Creates MeetsRepository instances from MeetsDataModule.provideMeetsRepository over a
 * MeetsDataStore. It works either through a stored data-store Provider or directly through the
 * static method.
 */
package com.lorbelix.meets.di;

import com.lorbelix.meets.data.datasource.MeetsDataStore;
import com.lorbelix.meets.domain.MeetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetsDataModule_ProvideMeetsRepositoryFactory implements Factory<MeetsRepository> {
  private final MeetsDataModule module;

  private final Provider<MeetsDataStore> dataStoreProvider;

  public MeetsDataModule_ProvideMeetsRepositoryFactory(MeetsDataModule module,
      Provider<MeetsDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MeetsRepository get() {
    // Each get() pulls a data store from the provider before building the repository. In
    // DaggerMeetsComponent that provider is unscoped, so each repository gets a new store.
    return provideMeetsRepository(module, dataStoreProvider.get());
  }

  public static MeetsDataModule_ProvideMeetsRepositoryFactory create(MeetsDataModule module,
      Provider<MeetsDataStore> dataStoreProvider) {
    return new MeetsDataModule_ProvideMeetsRepositoryFactory(module, dataStoreProvider);
  }

  /**
   * A null repository returned by the module fails here with a NullPointerException.
   */
  public static MeetsRepository provideMeetsRepository(MeetsDataModule instance,
      MeetsDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeetsRepository(dataStore));
  }
}
