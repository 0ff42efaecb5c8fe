/*
 * Injects a MenuModuleRouter and a BillingProcessorViewModel.Factory into the fields of an
 * existing BillingSelectionActivity. injectMembers pulls one value from each provider and writes
 * it through the static setters, which can also be called alone. The setters assign the fields
 * directly, so those fields must be reachable from this package.
 */
package com.lorbelix.billing;

import com.lorbelix.base.router.MenuModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingSelectionActivity_MembersInjector implements MembersInjector<BillingSelectionActivity> {
  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider;

  public BillingSelectionActivity_MembersInjector(
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider) {
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillingSelectionActivity> create(
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<BillingProcessorViewModel.Factory> viewModelFactoryProvider) {
    return new BillingSelectionActivity_MembersInjector(menuModuleRouterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingSelectionActivity instance) {
    // The router is set before the view-model factory. Each provider is asked once per
    // injectMembers run, so injecting the same activity twice overwrites both fields with whatever
    // the providers return at that time.
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMenuModuleRouter(BillingSelectionActivity instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }

  public static void injectViewModelFactory(BillingSelectionActivity instance,
      BillingProcessorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
