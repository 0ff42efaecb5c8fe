/*
 * Injects a NoteBoxFragment's two view-model factories and its NotebookRouter. injectMembers
 * fetches each value from its provider in the order view-model factory, filter view-model factory,
 * router, and passes it to a static inject method that assigns the matching field on the fragment.
 * The filter factory has the NoteListFilterViewModel.Factory type that
 * NoteListFilterViewModel_Factory_Factory builds. The constructor and create only keep the
 * providers.
 */
package com.lorbelix.profile.container.notebox.list;

import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.profile.container.notebox.NoteListFilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteBoxFragment_MembersInjector implements MembersInjector<NoteBoxFragment> {
  private final Provider<NoteBoxViewModel.Factory> viewModelFactoryProvider;

  private final Provider<NoteListFilterViewModel.Factory> filterViewModelFactoryProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  public NoteBoxFragment_MembersInjector(Provider<NoteBoxViewModel.Factory> viewModelFactoryProvider,
      Provider<NoteListFilterViewModel.Factory> filterViewModelFactoryProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filterViewModelFactoryProvider = filterViewModelFactoryProvider;
    this.notebookRouterProvider = notebookRouterProvider;
  }

  public static MembersInjector<NoteBoxFragment> create(
      Provider<NoteBoxViewModel.Factory> viewModelFactoryProvider,
      Provider<NoteListFilterViewModel.Factory> filterViewModelFactoryProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    return new NoteBoxFragment_MembersInjector(viewModelFactoryProvider, filterViewModelFactoryProvider, notebookRouterProvider);
  }

  /**
   * The fragment's injected fields hold nothing until this runs, so it must be called before the
   * fragment uses them. Each call overwrites all three fields with fresh provider results.
   */
  @Override
  public void injectMembers(NoteBoxFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilterViewModelFactory(instance, filterViewModelFactoryProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
  }

  public static void injectViewModelFactory(NoteBoxFragment instance,
      NoteBoxViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFilterViewModelFactory(NoteBoxFragment instance,
      NoteListFilterViewModel.Factory filterViewModelFactory) {
    instance.filterViewModelFactory = filterViewModelFactory;
  }

  public static void injectNotebookRouter(NoteBoxFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }
}
