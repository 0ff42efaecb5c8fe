/*
 * Creates SearchStudyTalks for Dagger by passing a StudyTalkRepository, a ThreadExecutor and a
 * PostExecutionThread to its constructor. The class needs no field injection, so get is a single
 * constructor call, and newInstance lets callers build one from values they have already resolved.
 */
package com.lorbelix.domain.usecase;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.domain.StudyTalkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStudyTalks_Factory implements Factory<SearchStudyTalks> {
  private final Provider<StudyTalkRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SearchStudyTalks_Factory(Provider<StudyTalkRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchStudyTalks get() {
    // Each get resolves all three dependencies and constructs a new SearchStudyTalks; whether the
    // executor and thread objects are shared depends on how their providers are bound.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SearchStudyTalks_Factory create(Provider<StudyTalkRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved here.
    return new SearchStudyTalks_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SearchStudyTalks newInstance(StudyTalkRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SearchStudyTalks(repository, threadExecutor, postExecutionThread);
  }
}
