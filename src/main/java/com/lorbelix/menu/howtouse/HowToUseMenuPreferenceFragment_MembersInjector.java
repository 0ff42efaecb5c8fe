/*
 * Fills a `HowToUseMenuPreferenceFragment`'s presenter and three router fields from Dagger
 * providers held by this injector. `injectMembers` takes one value from each provider and assigns
 * it through the static inject methods. The order is presenter, notebook router, menu module
 * router, then legacy router. Each static inject method can also be called alone to set one field
 * on an existing fragment.
 */
package com.lorbelix.menu.howtouse;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.NotebookRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToUseMenuPreferenceFragment_MembersInjector implements MembersInjector<HowToUseMenuPreferenceFragment> {
  private final Provider<HowToUseMenuPresenter> presenterProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  public HowToUseMenuPreferenceFragment_MembersInjector(
      Provider<HowToUseMenuPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.notebookRouterProvider = notebookRouterProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
  }

  /**
   * Same as the constructor, but returns the `MembersInjector` interface type.
   */
  public static MembersInjector<HowToUseMenuPreferenceFragment> create(
      Provider<HowToUseMenuPresenter> presenterProvider,
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    return new HowToUseMenuPreferenceFragment_MembersInjector(presenterProvider, notebookRouterProvider, menuModuleRouterProvider, legacyRouterProvider);
  }

  @Override
  public void injectMembers(HowToUseMenuPreferenceFragment instance) {
    // Each provider's `get` runs once per field per call. Whether fragments share an instance
    // depends on how that provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
  }

  public static void injectPresenter(HowToUseMenuPreferenceFragment instance,
      HowToUseMenuPresenter presenter) {
    // Assigns the field directly with no null check, so the field must be accessible from this
    // package and `instance` must be non-null.
    instance.presenter = presenter;
  }

  public static void injectNotebookRouter(HowToUseMenuPreferenceFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }

  public static void injectMenuModuleRouter(HowToUseMenuPreferenceFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }

  public static void injectLegacyRouter(HowToUseMenuPreferenceFragment instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }
}
