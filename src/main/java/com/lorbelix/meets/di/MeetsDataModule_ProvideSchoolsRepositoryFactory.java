/*
 * Builds a SchoolsRepository for Dagger by taking a SchoolsDataStore from its provider and handing
 * it to the module's provideSchoolsRepository method.
 */
package com.lorbelix.meets.di;

import com.lorbelix.data.list.datasource.SchoolsDataStore;
import com.lorbelix.domain.repository.SchoolsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetsDataModule_ProvideSchoolsRepositoryFactory implements Factory<SchoolsRepository> {
  private final MeetsDataModule module;

  private final Provider<SchoolsDataStore> dataStoreProvider;

  public MeetsDataModule_ProvideSchoolsRepositoryFactory(MeetsDataModule module,
      Provider<SchoolsDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SchoolsRepository get() {
    // Each call fetches the data store again and calls the module method again, so whether callers
    // share one repository depends on how the provider and module are set up.
    return provideSchoolsRepository(module, dataStoreProvider.get());
  }

  public static MeetsDataModule_ProvideSchoolsRepositoryFactory create(MeetsDataModule module,
      Provider<SchoolsDataStore> dataStoreProvider) {
    return new MeetsDataModule_ProvideSchoolsRepositoryFactory(module, dataStoreProvider);
  }

  public static SchoolsRepository provideSchoolsRepository(MeetsDataModule instance,
      SchoolsDataStore dataStore) {
    // A null from the module method makes this throw NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolsRepository(dataStore));
  }
}
