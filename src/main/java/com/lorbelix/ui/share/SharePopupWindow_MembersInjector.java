/*
 * Fills the presenter and notebookRouter fields of an already created SharePopupWindow from two
 * providers. injectMembers takes one value from each provider and hands it to a static setter that
 * writes straight into the window's field, which is why those fields cannot be private.
 */
package com.lorbelix.ui.share;

import com.lorbelix.base.router.NotebookRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePopupWindow_MembersInjector implements MembersInjector<SharePopupWindow> {
  private final Provider<SharePopupPresenter> presenterProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  public SharePopupWindow_MembersInjector(Provider<SharePopupPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.notebookRouterProvider = notebookRouterProvider;
  }

  public static MembersInjector<SharePopupWindow> create(
      Provider<SharePopupPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    return new SharePopupWindow_MembersInjector(presenterProvider, notebookRouterProvider);
  }

  @Override
  public void injectMembers(SharePopupWindow instance) {
    // The presenter is set before the router; injecting the same window twice reads the providers
    // again and may replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(SharePopupWindow instance,
      SharePopupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotebookRouter(SharePopupWindow instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }
}
