/*
 * Fills the three injectable fields of an already-built MenuBottomSheetDialog from providers. A
 * caller makes the injector with create or the constructor, then calls injectMembers on each
 * dialog instance. That call pulls one value from every provider and assigns it through the
 * matching static inject method. The injector holds providers rather than values, so every
 * injectMembers call asks each provider again. The static setters are public, so one field can be
 * assigned without going through a provider.
 */
package com.lorbelix.profile.detail.menu;

import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.profile.root.ProfileRootViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuBottomSheetDialog_MembersInjector implements MembersInjector<MenuBottomSheetDialog> {
  private final Provider<ProfileRootViewModel.Factory> profileRootViewModelFactoryProvider;

  private final Provider<MenuBottomSheetDialogViewModel.Factory> viewModelFactoryProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  public MenuBottomSheetDialog_MembersInjector(
      Provider<ProfileRootViewModel.Factory> profileRootViewModelFactoryProvider,
      Provider<MenuBottomSheetDialogViewModel.Factory> viewModelFactoryProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    this.profileRootViewModelFactoryProvider = profileRootViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
  }

  public static MembersInjector<MenuBottomSheetDialog> create(
      Provider<ProfileRootViewModel.Factory> profileRootViewModelFactoryProvider,
      Provider<MenuBottomSheetDialogViewModel.Factory> viewModelFactoryProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    return new MenuBottomSheetDialog_MembersInjector(profileRootViewModelFactoryProvider, viewModelFactoryProvider, menuModuleRouterProvider);
  }

  @Override
  public void injectMembers(MenuBottomSheetDialog instance) {
    // Fields are assigned in declaration order, and nothing is rolled back: if a provider's get
    // throws, the fields after it stay unset on this instance.
    injectProfileRootViewModelFactory(instance, profileRootViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
  }

  public static void injectProfileRootViewModelFactory(MenuBottomSheetDialog instance,
      ProfileRootViewModel.Factory profileRootViewModelFactory) {
    // Writes the field directly, so the dialog's field must stay visible from this package. No
    // null check is made, so a null argument is stored as is.
    instance.profileRootViewModelFactory = profileRootViewModelFactory;
  }

  public static void injectViewModelFactory(MenuBottomSheetDialog instance,
      MenuBottomSheetDialogViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMenuModuleRouter(MenuBottomSheetDialog instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }
}
