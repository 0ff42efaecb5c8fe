/*
 * Supplies a NotebookSearchResultFragment with its presenter, a SearchRouter and a NotebookRouter.
 * The three providers are fixed at construction. injectMembers takes one value from each, in that
 * order, and hands it to the matching static helper, which assigns the fragment field directly.
 * The two router fields have distinct types, so swapping their constructor arguments fails to
 * compile rather than miswiring.
 */
package com.lorbelix.main.ui.search.result.notebook;

import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.SearchRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotebookSearchResultFragment_MembersInjector implements MembersInjector<NotebookSearchResultFragment> {
  private final Provider<NotebookSearchResultPresenter> presenterProvider;

  private final Provider<SearchRouter> routerProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  public NotebookSearchResultFragment_MembersInjector(
      Provider<NotebookSearchResultPresenter> presenterProvider,
      Provider<SearchRouter> routerProvider, Provider<NotebookRouter> notebookRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.notebookRouterProvider = notebookRouterProvider;
  }

  public static MembersInjector<NotebookSearchResultFragment> create(
      Provider<NotebookSearchResultPresenter> presenterProvider,
      Provider<SearchRouter> routerProvider, Provider<NotebookRouter> notebookRouterProvider) {
    return new NotebookSearchResultFragment_MembersInjector(presenterProvider, routerProvider, notebookRouterProvider);
  }

  /**
   * Injection stops at the first provider that throws. Fields earlier in the sequence keep their
   * new values, and later ones stay as they were.
   */
  @Override
  public void injectMembers(NotebookSearchResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
  }

  public static void injectPresenter(NotebookSearchResultFragment instance,
      NotebookSearchResultPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is named router but holds the SearchRouter; the NotebookRouter goes to
   * notebookRouter below.
   */
  public static void injectRouter(NotebookSearchResultFragment instance, SearchRouter router) {
    instance.router = router;
  }

  public static void injectNotebookRouter(NotebookSearchResultFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }
}
