/*
 * Assigns a presenter and four routers (photo, menu, search, legacy) to the fields of an existing
 * ProfileEditFragment. The injector keeps only providers. injectMembers resolves all five on every
 * call and routes each value through a public static setter. Those setters can also be called on
 * their own to set a single field. Because the fields are written directly, they must stay
 * non-private and visible from this package.
 */
package com.lorbelix.profile.edit;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.PhotoModuleRouter;
import com.lorbelix.base.router.SearchRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfileEditPresenter> presenterProvider;

  private final Provider<PhotoModuleRouter> photoRouterProvider;

  private final Provider<MenuModuleRouter> menuRouterProvider;

  private final Provider<SearchRouter> searchRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  /**
   * The argument order is presenter, photo, menu, search, legacy, the same as in create. Every
   * parameter has a distinct provider type, so swapping two arguments fails to compile.
   */
  public ProfileEditFragment_MembersInjector(Provider<ProfileEditPresenter> presenterProvider,
      Provider<PhotoModuleRouter> photoRouterProvider,
      Provider<MenuModuleRouter> menuRouterProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.photoRouterProvider = photoRouterProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfileEditPresenter> presenterProvider,
      Provider<PhotoModuleRouter> photoRouterProvider,
      Provider<MenuModuleRouter> menuRouterProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider) {
    return new ProfileEditFragment_MembersInjector(presenterProvider, photoRouterProvider, menuRouterProvider, searchRouterProvider, legacyRouterProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The presenter is set before the routers. If a provider throws, the sequence stops there and
    // the later router fields stay unset on this instance.
    injectPresenter(instance, presenterProvider.get());
    injectPhotoRouter(instance, photoRouterProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectSearchRouter(instance, searchRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
  }

  public static void injectPresenter(ProfileEditFragment instance,
      ProfileEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoRouter(ProfileEditFragment instance,
      PhotoModuleRouter photoRouter) {
    instance.photoRouter = photoRouter;
  }

  public static void injectMenuRouter(ProfileEditFragment instance, MenuModuleRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  public static void injectSearchRouter(ProfileEditFragment instance, SearchRouter searchRouter) {
    instance.searchRouter = searchRouter;
  }

  public static void injectLegacyRouter(ProfileEditFragment instance, LegacyRouter legacyRouter) {
    // Like the other setters, this one makes no null check and overwrites any earlier value.
    instance.legacyRouter = legacyRouter;
  }
}
