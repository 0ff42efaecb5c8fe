/*
 * Exposes a LocalSearchDataStore as a SearchDataStore through
 * DataStoreModule.Companion.provideLocalSearchDataStore. get reads the local store from its
 * provider and passes it to the static method, which calls the module and throws on a null result.
 * create wraps the constructor, and nothing is cached, so each get call asks the provider and the
 * module again.
 */
package com.lorvinia.speedy.android.di;

import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory implements Factory<SearchDataStore> {
  private final Provider<LocalSearchDataStore> localDataStoreProvider;

  public DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory(
      Provider<LocalSearchDataStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public SearchDataStore get() {
    // The provider is read on every call; whether the same store comes back depends on how that
    // provider is scoped.
    return provideLocalSearchDataStore(localDataStoreProvider.get());
  }

  public static DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory create(
      Provider<LocalSearchDataStore> localDataStoreProvider) {
    return new DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory(localDataStoreProvider);
  }

  public static SearchDataStore provideLocalSearchDataStore(LocalSearchDataStore localDataStore) {
    // checkNotNullFromProvides throws if the module returns null, so the SearchDataStore handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideLocalSearchDataStore(localDataStore));
  }
}
