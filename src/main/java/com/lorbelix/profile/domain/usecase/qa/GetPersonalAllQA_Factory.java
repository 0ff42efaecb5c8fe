/*
 * Supplies GetPersonalAllQA instances to Dagger from one ProfileRepository provider. create wraps
 * the provider, and each get call fetches a repository and builds a new use case through
 * newInstance.
 */
package com.lorbelix.profile.domain.usecase.qa;

import com.lorbelix.profile.domain.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalAllQA_Factory implements Factory<GetPersonalAllQA> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetPersonalAllQA_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPersonalAllQA get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonalAllQA_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetPersonalAllQA_Factory(repositoryProvider);
  }

  /**
   * Only the repository is needed; no executors are passed to this use case.
   */
  public static GetPersonalAllQA newInstance(ProfileRepository repository) {
    return new GetPersonalAllQA(repository);
  }
}
