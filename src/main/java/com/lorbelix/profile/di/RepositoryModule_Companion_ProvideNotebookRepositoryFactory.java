/*
 * Turns RepositoryModule.Companion.provideNotebookRepository into a Provider over three notebook
 * data stores: remote, local and cache. get pulls one instance from each provider per call and
 * passes them to the static provideNotebookRepository, which forwards them in that order. It
 * caches nothing, so repeated calls yield a new repository each time unless a caller wraps this
 * factory in a scoping provider. create only stores the three providers; none is queried until get
 * runs.
 */
package com.lorbelix.profile.di;

import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.domain.repository.NotebookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideNotebookRepositoryFactory implements Factory<NotebookRepository> {
  private final Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider;

  private final Provider<LocalNotebookDataStore> localNotebookDataStoreProvider;

  private final Provider<CacheNotebookDataStore> cacheNotebookDataStoreProvider;

  public RepositoryModule_Companion_ProvideNotebookRepositoryFactory(
      Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider,
      Provider<LocalNotebookDataStore> localNotebookDataStoreProvider,
      Provider<CacheNotebookDataStore> cacheNotebookDataStoreProvider) {
    this.remoteNotebookDataStoreProvider = remoteNotebookDataStoreProvider;
    this.localNotebookDataStoreProvider = localNotebookDataStoreProvider;
    this.cacheNotebookDataStoreProvider = cacheNotebookDataStoreProvider;
  }

  @Override
  public NotebookRepository get() {
    // Store instances are whatever the providers return; if a provider is unscoped, each
    // repository receives its own fresh stores.
    return provideNotebookRepository(remoteNotebookDataStoreProvider.get(), localNotebookDataStoreProvider.get(), cacheNotebookDataStoreProvider.get());
  }

  public static RepositoryModule_Companion_ProvideNotebookRepositoryFactory create(
      Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider,
      Provider<LocalNotebookDataStore> localNotebookDataStoreProvider,
      Provider<CacheNotebookDataStore> cacheNotebookDataStoreProvider) {
    return new RepositoryModule_Companion_ProvideNotebookRepositoryFactory(remoteNotebookDataStoreProvider, localNotebookDataStoreProvider, cacheNotebookDataStoreProvider);
  }

  /**
   * Parameter order is remote, local, cache, and must stay aligned with both the constructor and
   * get, because the three types are passed positionally.
   */
  public static NotebookRepository provideNotebookRepository(
      RemoteNotebookDataStore remoteNotebookDataStore,
      LocalNotebookDataStore localNotebookDataStore,
      CacheNotebookDataStore cacheNotebookDataStore) {
    // A null from the module method becomes a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideNotebookRepository(remoteNotebookDataStore, localNotebookDataStore, cacheNotebookDataStore));
  }
}
