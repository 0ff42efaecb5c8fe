/*
 * Gives a NoteBoxSearchResultFragment its NotebookRouter and a
 * NoteBoxSearchResultViewModel.Factory. Unlike the presenter-based fragments, no view model is
 * injected here; the fragment receives only the factory, taken from a provider. injectMembers
 * reads the router provider first, then the factory provider, and assigns each value to the
 * fragment's field.
 */
package com.lorbelix.main.ui.search.result.notebox;

import com.lorbelix.base.router.NotebookRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteBoxSearchResultFragment_MembersInjector implements MembersInjector<NoteBoxSearchResultFragment> {
  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<NoteBoxSearchResultViewModel.Factory> viewModelFactoryProvider;

  public NoteBoxSearchResultFragment_MembersInjector(
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<NoteBoxSearchResultViewModel.Factory> viewModelFactoryProvider) {
    this.notebookRouterProvider = notebookRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoteBoxSearchResultFragment> create(
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<NoteBoxSearchResultViewModel.Factory> viewModelFactoryProvider) {
    return new NoteBoxSearchResultFragment_MembersInjector(notebookRouterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteBoxSearchResultFragment instance) {
    injectNotebookRouter(instance, notebookRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNotebookRouter(NoteBoxSearchResultFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }

  /**
   * When this provider is NoteBoxSearchResultViewModel_Factory_Factory used directly, each get()
   * hands over a newly built factory, so every injection stores a distinct object.
   */
  public static void injectViewModelFactory(NoteBoxSearchResultFragment instance,
      NoteBoxSearchResultViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
