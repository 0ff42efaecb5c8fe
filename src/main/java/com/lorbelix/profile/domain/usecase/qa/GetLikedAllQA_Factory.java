/*
 * Supplies GetLikedAllQA instances to Dagger from a single ProfileRepository provider. Each get
 * call asks the provider for a repository and passes it to newInstance; unlike the executor-based
 * use case factories, no thread executors are injected.
 */
package com.lorbelix.profile.domain.usecase.qa;

import com.lorbelix.profile.domain.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikedAllQA_Factory implements Factory<GetLikedAllQA> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetLikedAllQA_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLikedAllQA get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLikedAllQA_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetLikedAllQA_Factory(repositoryProvider);
  }

  public static GetLikedAllQA newInstance(ProfileRepository repository) {
    return new GetLikedAllQA(repository);
  }
}
