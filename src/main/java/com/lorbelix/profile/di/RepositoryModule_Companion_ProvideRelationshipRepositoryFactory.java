/*
 * Adapts RepositoryModule.Companion.provideRelationshipRepository into a Provider that depends
 * only on a RemoteRelationshipDataStore. get fetches a data store and delegates to the static
 * provideRelationshipRepository. In DaggerProfileEditComponent this factory is wrapped in
 * DoubleCheck, so there get runs once per component and the repository is shared.
 */
package com.lorbelix.profile.di;

import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.domain.RelationshipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideRelationshipRepositoryFactory implements Factory<RelationshipRepository> {
  private final Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider;

  public RepositoryModule_Companion_ProvideRelationshipRepositoryFactory(
      Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider) {
    this.remoteRelationshipDataStoreProvider = remoteRelationshipDataStoreProvider;
  }

  @Override
  public RelationshipRepository get() {
    // No caching here: two calls ask the data store provider twice and yield two repositories.
    return provideRelationshipRepository(remoteRelationshipDataStoreProvider.get());
  }

  public static RepositoryModule_Companion_ProvideRelationshipRepositoryFactory create(
      Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider) {
    return new RepositoryModule_Companion_ProvideRelationshipRepositoryFactory(remoteRelationshipDataStoreProvider);
  }

  public static RelationshipRepository provideRelationshipRepository(
      RemoteRelationshipDataStore remoteRelationshipDataStore) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideRelationshipRepository(remoteRelationshipDataStore));
  }
}
