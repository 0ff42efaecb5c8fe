/*
 * Builds GetLatestMessages use cases for Dagger from providers of a MyPageRepository, a
 * ThreadExecutor and a PostExecutionThread. create stores the three providers, and every get call
 * reads each one in turn and passes the results to newInstance, which invokes the constructor.
 */
package com.lorbelix.profile.domain.usecase.personal;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.profile.domain.MyPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLatestMessages_Factory implements Factory<GetLatestMessages> {
  private final Provider<MyPageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLatestMessages_Factory(Provider<MyPageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLatestMessages get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetLatestMessages_Factory create(Provider<MyPageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLatestMessages_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * newInstance bypasses the providers, so callers that already hold a repository and both
   * executors can build the use case directly; get delegates here, which keeps the constructor
   * call in one place.
   */
  public static GetLatestMessages newInstance(MyPageRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLatestMessages(repository, threadExecutor, postExecutionThread);
  }
}
