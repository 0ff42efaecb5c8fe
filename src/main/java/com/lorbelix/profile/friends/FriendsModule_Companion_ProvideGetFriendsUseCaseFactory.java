/*
 * Turns the companion provider into a Provider-style factory. Each get() pulls one value from each
 * of the four held providers and passes them to the static provideGetFriendsUseCase. That method
 * forwards to the module and rejects a null result. create and the constructor wire the same four
 * providers.
 */
package com.lorbelix.profile.friends;

import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetFriendsUseCase through FriendsModule's companion; nothing is cached here.
 */
public final class FriendsModule_Companion_ProvideGetFriendsUseCaseFactory implements Factory<GetFriendsUseCase> {
  /**
   * Providers are kept rather than their values, so each get() asks them again; what each one
   * returns is up to that provider.
   */
  private final Provider<Screen> screenProvider;

  private final Provider<AccountDataRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FriendsModule_Companion_ProvideGetFriendsUseCaseFactory(Provider<Screen> screenProvider,
      Provider<AccountDataRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.screenProvider = screenProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFriendsUseCase get() {
    // Arguments are fetched in parameter order on every call, and the module builds a new
    // GetFriendsUseCase each time.
    return provideGetFriendsUseCase(screenProvider.get(), repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static FriendsModule_Companion_ProvideGetFriendsUseCaseFactory create(
      Provider<Screen> screenProvider, Provider<AccountDataRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same wiring as the constructor, offered as a static entry point.
    return new FriendsModule_Companion_ProvideGetFriendsUseCaseFactory(screenProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold the four arguments get a checked use case without a factory
   * instance.
   */
  public static GetFriendsUseCase provideGetFriendsUseCase(Screen screen,
      AccountDataRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(FriendsModule.Companion.provideGetFriendsUseCase(screen, repository, threadExecutor, postExecutionThread));
  }
}
