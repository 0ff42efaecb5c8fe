/*
 * Populates five fields of a RootMenuPreferenceFragment: the view model factory and four routers.
 * injectMembers takes one value from each stored provider and assigns the values in a fixed order,
 * view model factory first and billing router last, through the static inject methods, which write
 * the fields directly. Code that already holds a value can also call a single inject method to set
 * just one field. Because the assignments are plain field writes, the fragment's fields must
 * remain reachable from this package.
 */
package com.lorbelix.menu;

import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootMenuPreferenceFragment_MembersInjector implements MembersInjector<RootMenuPreferenceFragment> {
  private final Provider<ApplicationMenuViewModel.Factory> viewModelFactoryProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  public RootMenuPreferenceFragment_MembersInjector(
      Provider<ApplicationMenuViewModel.Factory> viewModelFactoryProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider, Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.billingRouterProvider = billingRouterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface; the five
   * providers must be passed in the same order as the constructor takes them.
   */
  public static MembersInjector<RootMenuPreferenceFragment> create(
      Provider<ApplicationMenuViewModel.Factory> viewModelFactoryProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider, Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    return new RootMenuPreferenceFragment_MembersInjector(viewModelFactoryProvider, menuModuleRouterProvider, legacyRouterProvider, profileRouterProvider, billingRouterProvider);
  }

  @Override
  public void injectMembers(RootMenuPreferenceFragment instance) {
    // Every call draws fresh values from all five providers, so re-injecting an existing fragment
    // replaces each of its fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
  }

  public static void injectViewModelFactory(RootMenuPreferenceFragment instance,
      ApplicationMenuViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMenuModuleRouter(RootMenuPreferenceFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }

  public static void injectLegacyRouter(RootMenuPreferenceFragment instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectProfileRouter(RootMenuPreferenceFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectBillingRouter(RootMenuPreferenceFragment instance,
      BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }
}
