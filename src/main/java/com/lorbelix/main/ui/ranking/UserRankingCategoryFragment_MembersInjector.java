/*
 * Writes four dependencies into a UserRankingCategoryFragment: a UserRankingCategoryContract event
 * tracker, a profile module router, the account data store and a billing router. injectMembers()
 * takes one value from each provider, in that order, and assigns it with the matching static
 * helper. The helpers set the fragment's fields directly, so those fields must be non-final and
 * reachable from this package. If injection runs again, each field is simply replaced.
 */
package com.lorbelix.main.ui.ranking;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRankingCategoryFragment_MembersInjector implements MembersInjector<UserRankingCategoryFragment> {
  private final Provider<UserRankingCategoryContract.EventTracker> eventTrackerProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers() is called, so each
   * injection asks every provider again.
   */
  public UserRankingCategoryFragment_MembersInjector(
      Provider<UserRankingCategoryContract.EventTracker> eventTrackerProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<BillingRouter> billingRouterProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.billingRouterProvider = billingRouterProvider;
  }

  public static MembersInjector<UserRankingCategoryFragment> create(
      Provider<UserRankingCategoryContract.EventTracker> eventTrackerProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<BillingRouter> billingRouterProvider) {
    return new UserRankingCategoryFragment_MembersInjector(eventTrackerProvider, profileRouterProvider, accountDataStoreProvider, billingRouterProvider);
  }

  @Override
  public void injectMembers(UserRankingCategoryFragment instance) {
    // If a provider throws, the fields earlier in this sequence have already been written and the
    // later ones are left unset.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectAccountDataStore(instance, accountDataStoreProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
  }

  public static void injectEventTracker(UserRankingCategoryFragment instance,
      UserRankingCategoryContract.EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectProfileRouter(UserRankingCategoryFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * Each helper sets one field on its own, so a caller can fill only some of the dependencies.
   */
  public static void injectAccountDataStore(UserRankingCategoryFragment instance,
      AccountDataStore accountDataStore) {
    instance.accountDataStore = accountDataStore;
  }

  public static void injectBillingRouter(UserRankingCategoryFragment instance,
      BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }
}
