/*
 * Creates SubmitReceipt use cases for Dagger: get() pulls a billing repository, a thread executor
 * and a post-execution thread from its three providers and passes them to newInstance, which calls
 * the constructor.
 */
package com.lorbelix.menu.domain.point.usecase;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.menu.domain.point.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReceipt_Factory implements Factory<SubmitReceipt> {
  private final Provider<BillingRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubmitReceipt_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubmitReceipt get() {
    // Each call asks all three providers again, so whether two SubmitReceipt objects share a
    // repository or executor depends only on what the providers return; this class caches nothing.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SubmitReceipt_Factory create(Provider<BillingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubmitReceipt_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a SubmitReceipt without creating
   * the factory or any providers.
   */
  public static SubmitReceipt newInstance(BillingRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SubmitReceipt(repository, threadExecutor, postExecutionThread);
  }
}
