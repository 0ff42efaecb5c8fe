/*
 * Gives an InitialSetupFirstPageFragment its presenter and menu module router through a Dagger
 * MembersInjector: the two providers are stored when the injector is built, and injectMembers
 * reads one value from each and passes it to a static setter.
 */
package com.lorbelix.initialize.setup.first;

import com.lorbelix.base.router.MenuModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialSetupFirstPageFragment_MembersInjector implements MembersInjector<InitialSetupFirstPageFragment> {
  private final Provider<InitialSetupFirstPagePresenter> presenterProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  public InitialSetupFirstPageFragment_MembersInjector(
      Provider<InitialSetupFirstPagePresenter> presenterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
  }

  public static MembersInjector<InitialSetupFirstPageFragment> create(
      Provider<InitialSetupFirstPagePresenter> presenterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider) {
    return new InitialSetupFirstPageFragment_MembersInjector(presenterProvider, menuModuleRouterProvider);
  }

  // Resolves the presenter first and the menu module router second; every call asks both providers
  // again and replaces whatever the fragment already held.
  @Override
  public void injectMembers(InitialSetupFirstPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
  }

  // Writes the fragment field directly, so presenter and menuModuleRouter must remain non-private
  // and in this package; callers may use these setters alone to assign a single field without
  // going through the providers.
  public static void injectPresenter(InitialSetupFirstPageFragment instance,
      InitialSetupFirstPagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMenuModuleRouter(InitialSetupFirstPageFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }
}
