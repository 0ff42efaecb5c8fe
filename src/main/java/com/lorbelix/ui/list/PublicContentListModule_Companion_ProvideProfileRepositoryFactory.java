/*
 * Adapts a ProfileDataRepository into the ProfileRepository interface through the module's
 * provides method. The provider is read on each get(), so the returned repository is shared only
 * if the provider itself is scoped.
 */
package com.lorbelix.ui.list;

import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.domain.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicContentListModule_Companion_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileDataRepository> dataStoreProvider;

  public PublicContentListModule_Companion_ProvideProfileRepositoryFactory(
      Provider<ProfileDataRepository> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(dataStoreProvider.get());
  }

  public static PublicContentListModule_Companion_ProvideProfileRepositoryFactory create(
      Provider<ProfileDataRepository> dataStoreProvider) {
    return new PublicContentListModule_Companion_ProvideProfileRepositoryFactory(dataStoreProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileDataRepository dataStore) {
    // A null return from the module method throws NullPointerException here, not later when a use
    // case first queries the repository.
    return Preconditions.checkNotNullFromProvides(PublicContentListModule.Companion.provideProfileRepository(dataStore));
  }
}
