/*
 * Sets the notebookRouter and viewModelFactory fields on a PublicContentListFragment.
 * injectMembers reads one value from each stored provider and assigns it through the static
 * setters. DaggerPublicContentListComponent calls the setters directly with values it builds
 * itself.
 */
package com.lorbelix.ui.list;

import com.lorbelix.base.router.NotebookRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicContentListFragment_MembersInjector implements MembersInjector<PublicContentListFragment> {
  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<PublicContentListViewModel.Factory> viewModelFactoryProvider;

  public PublicContentListFragment_MembersInjector(Provider<NotebookRouter> notebookRouterProvider,
      Provider<PublicContentListViewModel.Factory> viewModelFactoryProvider) {
    this.notebookRouterProvider = notebookRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PublicContentListFragment> create(
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<PublicContentListViewModel.Factory> viewModelFactoryProvider) {
    return new PublicContentListFragment_MembersInjector(notebookRouterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PublicContentListFragment instance) {
    // Assigns the router before the view model factory. Both providers are called on every
    // injectMembers call, so re-injecting a fragment replaces both fields.
    injectNotebookRouter(instance, notebookRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNotebookRouter(PublicContentListFragment instance,
      NotebookRouter notebookRouter) {
    // Writes the field directly, so it must stay accessible from this package. Nothing here checks
    // for null.
    instance.notebookRouter = notebookRouter;
  }

  public static void injectViewModelFactory(PublicContentListFragment instance,
      PublicContentListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
