/*
 * Supplies an AppRepository by wrapping an AppDataStore through
 * CoreModule.Companion.provideAppRepository. It is the second link of the chain from ClearWebApi
 * to AppDataStore to AppRepository. DaggerCoreComponent runs that chain through the static
 * methods, so each getSegment() call gets a new repository and store.
 */
package com.lorbelix.base.di;

import com.lorbelix.shared.data.datastore.AppDataStore;
import com.lorbelix.shared.domain.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppDataStore> dataStoreProvider;

  public CoreModule_Companion_ProvideAppRepositoryFactory(Provider<AppDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(dataStoreProvider.get());
  }

  public static CoreModule_Companion_ProvideAppRepositoryFactory create(
      Provider<AppDataStore> dataStoreProvider) {
    return new CoreModule_Companion_ProvideAppRepositoryFactory(dataStoreProvider);
  }

  public static AppRepository provideAppRepository(AppDataStore dataStore) {
    // Rejects a null module result with an exception when the repository is provided.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAppRepository(dataStore));
  }
}
