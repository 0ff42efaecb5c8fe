/*
 * Builds GetMyLikedQAUseCase objects for Dagger from three providers: a ProfileRepository, a
 * ThreadExecutor and a PostExecutionThread. The static create method wraps the providers once, and
 * each later get call pulls a value from every provider and hands them to newInstance, which calls
 * the use case constructor.
 */
package com.lorbelix.profile.domain.usecase;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.profile.domain.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyLikedQAUseCase_Factory implements Factory<GetMyLikedQAUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMyLikedQAUseCase_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMyLikedQAUseCase get() {
    // Providers are read on every call rather than when this factory is built, so whether the
    // repository and executors are shared between use cases depends on how their own providers are
    // scoped, not on this factory.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMyLikedQAUseCase_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMyLikedQAUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMyLikedQAUseCase newInstance(ProfileRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMyLikedQAUseCase(repository, threadExecutor, postExecutionThread);
  }
}
