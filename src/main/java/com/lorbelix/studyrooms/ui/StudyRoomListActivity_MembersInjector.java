/*
 * Fills the three router fields of a StudyRoomListActivity from Dagger providers. create or the
 * constructor captures the providers; injectMembers then calls get on each and stores the results
 * through the static inject methods, which can also be called alone to set a single field.
 */
package com.lorbelix.studyrooms.ui;

import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRoomListActivity_MembersInjector implements MembersInjector<StudyRoomListActivity> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  public StudyRoomListActivity_MembersInjector(Provider<LegacyRouter> legacyRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.billingRouterProvider = billingRouterProvider;
  }

  public static MembersInjector<StudyRoomListActivity> create(
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    return new StudyRoomListActivity_MembersInjector(legacyRouterProvider, profileRouterProvider, billingRouterProvider);
  }

  @Override
  public void injectMembers(StudyRoomListActivity instance) {
    // get is called on every injection, so whether instances are shared depends on how each
    // provider is bound; the fields are assigned directly, so they must be visible to this
    // package.
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
  }

  /**
   * Stores the given router without a null check, so a null value is assigned as is.
   */
  public static void injectLegacyRouter(StudyRoomListActivity instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectProfileRouter(StudyRoomListActivity instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectBillingRouter(StudyRoomListActivity instance,
      BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }
}
