/*
 * Fills the presenter and profileRouter fields of an existing SchoolListFragment by writing
 * straight to the fields, so those fields must stay visible to this package. injectMembers draws
 * one value from each stored provider and assigns the presenter before the router.
 */
package com.lorbelix.meets.list.ui;

import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolListFragment_MembersInjector implements MembersInjector<SchoolListFragment> {
  private final Provider<SchoolListContract.Presenter> presenterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  public SchoolListFragment_MembersInjector(
      Provider<SchoolListContract.Presenter> presenterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.profileRouterProvider = profileRouterProvider;
  }

  public static MembersInjector<SchoolListFragment> create(
      Provider<SchoolListContract.Presenter> presenterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider) {
    return new SchoolListFragment_MembersInjector(presenterProvider, profileRouterProvider);
  }

  @Override
  public void injectMembers(SchoolListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
  }

  public static void injectPresenter(SchoolListFragment instance,
      SchoolListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfileRouter(SchoolListFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
