/*
 * Fills four fields of a PurchaseNotebookDialogFragment from Providers held since construction:
 * the view-model factory, the presenter and two routers. injectMembers asks each provider once, in
 * a fixed order, and passes the result to that field's static setter. The setters assign directly,
 * so they overwrite any value already present and store whatever the provider returns, null
 * included.
 */
package com.lorbelix.billing;

import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.NotebookRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseNotebookDialogFragment_MembersInjector implements MembersInjector<PurchaseNotebookDialogFragment> {
  private final Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PurchaseNotebookPresenter> presenterProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  /**
   * The constructor only stores the providers; none is resolved until injectMembers runs, so
   * building the injector creates no dependencies yet.
   */
  public PurchaseNotebookDialogFragment_MembersInjector(
      Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseNotebookPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.notebookRouterProvider = notebookRouterProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
  }

  public static MembersInjector<PurchaseNotebookDialogFragment> create(
      Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseNotebookPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    return new PurchaseNotebookDialogFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, notebookRouterProvider, menuModuleRouterProvider);
  }

  @Override
  public void injectMembers(PurchaseNotebookDialogFragment instance) {
    // Runs in this order: factory, presenter, notebook router, menu router. If a provider throws
    // partway, fields set earlier in this run keep their new values, and later fields keep their
    // previous ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
  }

  public static void injectViewModelFactory(PurchaseNotebookDialogFragment instance,
      BillingProcessorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(PurchaseNotebookDialogFragment instance,
      PurchaseNotebookPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotebookRouter(PurchaseNotebookDialogFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }

  public static void injectMenuModuleRouter(PurchaseNotebookDialogFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }
}
