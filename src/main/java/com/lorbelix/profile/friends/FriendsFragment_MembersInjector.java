/*
 * Fills a FriendsFragment's injected fields. injectMembers reads one value from each of the four
 * providers and assigns them in order: presenter, menu router, profile router, notebook router.
 * Each static inject method sets a single field, so it can be used on its own. create is the entry
 * point that wraps the four providers.
 */
package com.lorbelix.profile.friends;

import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter and the three router fields directly; the fields must stay visible to this
 * package.
 */
public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  /**
   * The providers are read on every injectMembers call, not at construction, so each injected
   * fragment gets whatever its provider returns at that moment.
   */
  private final Provider<FriendsPresenter> presenterProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  public FriendsFragment_MembersInjector(Provider<FriendsPresenter> presenterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.notebookRouterProvider = notebookRouterProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<FriendsPresenter> presenterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    return new FriendsFragment_MembersInjector(presenterProvider, menuModuleRouterProvider, profileRouterProvider, notebookRouterProvider);
  }

  /**
   * Must be called on an already constructed fragment; calling it again overwrites all four
   * fields.
   */
  @Override
  public void injectMembers(FriendsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
  }

  public static void injectPresenter(FriendsFragment instance, FriendsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMenuModuleRouter(FriendsFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }

  public static void injectProfileRouter(FriendsFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * Each static injector replaces its field outright, so calling one twice keeps only the last
   * value.
   */
  public static void injectNotebookRouter(FriendsFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }
}
