/*
 * Sets the three injectable fields of a NoteBoxFilterFragment: a NotebookRouter, the current
 * UserId and a NoteListFilterViewModel.Factory. injectMembers pulls one value from each stored
 * provider in that order and passes it to a static inject method that assigns the fragment's field
 * directly. The constructor and create only store the providers, and no value is fetched until
 * injectMembers runs.
 */
package com.lorbelix.profile.container.notebox;

import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.common.domain.entity.UserId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteBoxFilterFragment_MembersInjector implements MembersInjector<NoteBoxFilterFragment> {
  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<UserId> userIdProvider;

  private final Provider<NoteListFilterViewModel.Factory> viewModelFactoryProvider;

  public NoteBoxFilterFragment_MembersInjector(
      Provider<NotebookRouter> notebookRouterProvider, Provider<UserId> userIdProvider,
      Provider<NoteListFilterViewModel.Factory> viewModelFactoryProvider) {
    this.notebookRouterProvider = notebookRouterProvider;
    this.userIdProvider = userIdProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoteBoxFilterFragment> create(
      Provider<NotebookRouter> notebookRouterProvider, Provider<UserId> userIdProvider,
      Provider<NoteListFilterViewModel.Factory> viewModelFactoryProvider) {
    return new NoteBoxFilterFragment_MembersInjector(notebookRouterProvider, userIdProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteBoxFilterFragment instance) {
    injectNotebookRouter(instance, notebookRouterProvider.get());
    // The UserId is stored as a plain value. The fragment keeps the id the provider returned at
    // injection time, and a later change in what the provider returns does not reach this instance
    // unless injectMembers is called again.
    injectUserId(instance, userIdProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNotebookRouter(NoteBoxFilterFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }

  public static void injectUserId(NoteBoxFilterFragment instance, UserId userId) {
    instance.userId = userId;
  }

  public static void injectViewModelFactory(NoteBoxFilterFragment instance,
      NoteListFilterViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
