/*
 * Adapts a concrete NotebookDataRepository into the NotebookRepository interface through the
 * module's provides method. get() calls the data repository provider once per call, so sharing
 * depends on that provider's scoping.
 */
package com.lorbelix.ui.list;

import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicContentListModule_Companion_ProvideNotebookRepositoryFactory implements Factory<NotebookRepository> {
  private final Provider<NotebookDataRepository> repositoryProvider;

  public PublicContentListModule_Companion_ProvideNotebookRepositoryFactory(
      Provider<NotebookDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotebookRepository get() {
    return provideNotebookRepository(repositoryProvider.get());
  }

  public static PublicContentListModule_Companion_ProvideNotebookRepositoryFactory create(
      Provider<NotebookDataRepository> repositoryProvider) {
    return new PublicContentListModule_Companion_ProvideNotebookRepositoryFactory(repositoryProvider);
  }

  public static NotebookRepository provideNotebookRepository(NotebookDataRepository repository) {
    // Fails with NullPointerException if the module method returns null.
    // DaggerPublicContentListComponent calls this static method directly with a repository it has
    // just built.
    return Preconditions.checkNotNullFromProvides(PublicContentListModule.Companion.provideNotebookRepository(repository));
  }
}
