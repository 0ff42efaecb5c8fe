/*
 * Builds RequestFetchQuestionsUseCaseImpl objects for Dagger from a QARepository provider, which
 * it stores until asked for a use case.
 */
package com.lorbelix.qa.domain.usecase;

import com.lorbelix.qa.domain.repository.QARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFetchQuestionsUseCaseImpl_Factory implements Factory<RequestFetchQuestionsUseCaseImpl> {
  private final Provider<QARepository> repositoryProvider;

  public RequestFetchQuestionsUseCaseImpl_Factory(Provider<QARepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFetchQuestionsUseCaseImpl get() {
    // Pulls a repository from the provider on every call, so each get() returns a new use case;
    // whether the repository is shared is up to the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static RequestFetchQuestionsUseCaseImpl_Factory create(
      Provider<QARepository> repositoryProvider) {
    return new RequestFetchQuestionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static RequestFetchQuestionsUseCaseImpl newInstance(QARepository repository) {
    return new RequestFetchQuestionsUseCaseImpl(repository);
  }
}
