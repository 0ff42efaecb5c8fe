/*
 * Hands out GetMyProfile use cases. create wraps the three providers. get() pulls the repository,
 * thread executor and post-execution thread from those providers at call time. newInstance builds
 * the use case from values already in hand.
 */
package com.lorbelix.profile.domain.usecase;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.profile.domain.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetMyProfile from three providers; each get() makes a new instance.
 */
public final class GetMyProfile_Factory implements Factory<GetMyProfile> {
  /**
   * Each provider is read again on every get(), so what the provider returns decides whether use
   * cases share a repository.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMyProfile_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMyProfile get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMyProfile_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMyProfile_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already resolved; the argument order
   * matches the constructor.
   */
  public static GetMyProfile newInstance(AccountRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMyProfile(repository, threadExecutor, postExecutionThread);
  }
}
