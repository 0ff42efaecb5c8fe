/*
 * Fills the three injectable fields of a LaunchOverlayFragment from Dagger providers.
 * injectMembers() resolves the legacy router, the main router and the view-model factory, in that
 * order, and writes each one through a static helper. The helpers assign the fields directly, so
 * those fields must stay visible within this package and must not be final. Each helper can also
 * be called alone to set a single field.
 */
package com.lorbelix.main.ui.launchoverlay;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MainRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchOverlayFragment_MembersInjector implements MembersInjector<LaunchOverlayFragment> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<LaunchOverlayManagerViewModel.Factory> viewModelFactoryProvider;

  public LaunchOverlayFragment_MembersInjector(Provider<LegacyRouter> legacyRouterProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<LaunchOverlayManagerViewModel.Factory> viewModelFactoryProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LaunchOverlayFragment> create(
      Provider<LegacyRouter> legacyRouterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<LaunchOverlayManagerViewModel.Factory> viewModelFactoryProvider) {
    return new LaunchOverlayFragment_MembersInjector(legacyRouterProvider, mainRouterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaunchOverlayFragment instance) {
    // Each value is assigned exactly as the provider returns it, with no null check, and any
    // earlier value in the field is overwritten.
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLegacyRouter(LaunchOverlayFragment instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectMainRouter(LaunchOverlayFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  public static void injectViewModelFactory(LaunchOverlayFragment instance,
      LaunchOverlayManagerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
