/*
 * Fills six fields of a StudyTalkReplyFragment, five routers and a view-model factory, through
 * Dagger's MembersInjector contract. The instance keeps one provider per field. injectMembers asks
 * each provider for a value and passes it to a matching static helper, which assigns the field
 * directly. Because the helpers are public and static, a caller can also set a single field
 * without using the providers. Since the helpers write the fragment's fields directly, those
 * fields must not be private.
 */
package com.lorbelix.studytalk.ui.reply;

import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MainRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final, so the set of providers is fixed once the injector is built.
 */
public final class StudyTalkReplyFragment_MembersInjector implements MembersInjector<StudyTalkReplyFragment> {
  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  private final Provider<StudyTalkReplyViewModel.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no routers
   * or factory until injectMembers runs.
   */
  public StudyTalkReplyFragment_MembersInjector(Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<BillingRouter> billingRouterProvider,
      Provider<StudyTalkReplyViewModel.Factory> viewModelFactoryProvider) {
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.billingRouterProvider = billingRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<StudyTalkReplyFragment> create(
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<LegacyRouter> legacyRouterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<BillingRouter> billingRouterProvider,
      Provider<StudyTalkReplyViewModel.Factory> viewModelFactoryProvider) {
    return new StudyTalkReplyFragment_MembersInjector(menuModuleRouterProvider, profileRouterProvider, legacyRouterProvider, mainRouterProvider, billingRouterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StudyTalkReplyFragment instance) {
    // Providers are read in this fixed order on every call, so each injection gets whatever each
    // provider yields at that moment. If one get() throws, the fields after it stay unset.
    injectMenuModuleRouter(instance, menuModuleRouterProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the argument as given, null included, and replaces any earlier value; the other helpers
   * below behave the same way for their own field.
   */
  public static void injectMenuModuleRouter(StudyTalkReplyFragment instance,
      MenuModuleRouter menuModuleRouter) {
    instance.menuModuleRouter = menuModuleRouter;
  }

  public static void injectProfileRouter(StudyTalkReplyFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectLegacyRouter(StudyTalkReplyFragment instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectMainRouter(StudyTalkReplyFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  public static void injectBillingRouter(StudyTalkReplyFragment instance,
      BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }

  public static void injectViewModelFactory(StudyTalkReplyFragment instance,
      StudyTalkReplyViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
