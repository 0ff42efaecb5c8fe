/*
 * Builds a GetSegment for Dagger by taking an AppRepository from its provider and passing it to
 * UseCaseModule.provideGetSegment.
 */
package com.lorbelix.base.di;

import com.lorbelix.shared.domain.AppRepository;
import com.lorbelix.shared.domain.usecase.GetSegment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSegmentFactory implements Factory<GetSegment> {
  private final UseCaseModule module;

  /**
   * Queried on each get() rather than at construction, so the repository need not exist until a
   * GetSegment is requested.
   */
  private final Provider<AppRepository> repositoryProvider;

  public UseCaseModule_ProvideGetSegmentFactory(UseCaseModule module,
      Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSegment get() {
    return provideGetSegment(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetSegmentFactory create(UseCaseModule module,
      Provider<AppRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetSegmentFactory(module, repositoryProvider);
  }

  public static GetSegment provideGetSegment(UseCaseModule instance, AppRepository repository) {
    // A null GetSegment from the module raises NullPointerException via checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSegment(repository));
  }
}
