/*
 * Builds the ProfileDetailContract.Router binding from four other routers. get resolves the
 * notebook, menu, profile and billing providers and hands the results to the static
 * provideProfileDetailRouter. That method delegates to ProfileDetailModule.Companion and rejects a
 * null result. Nothing is cached here, so every get call asks each provider, and then the module
 * method, again.
 */
package com.lorbelix.profile.di;

import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.ProfileModuleRouter;
import com.lorbelix.profile.detail.ProfileDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory implements Factory<ProfileDetailContract.Router> {
  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<MenuModuleRouter> menuModuleRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  public ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory(
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    this.notebookRouterProvider = notebookRouterProvider;
    this.menuModuleRouterProvider = menuModuleRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.billingRouterProvider = billingRouterProvider;
  }

  @Override
  public ProfileDetailContract.Router get() {
    // Providers are resolved left to right in the module method's parameter order. A change to
    // that method's signature has to be matched here and in create.
    return provideProfileDetailRouter(notebookRouterProvider.get(), menuModuleRouterProvider.get(), profileRouterProvider.get(), billingRouterProvider.get());
  }

  public static ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory create(
      Provider<NotebookRouter> notebookRouterProvider,
      Provider<MenuModuleRouter> menuModuleRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<BillingRouter> billingRouterProvider) {
    return new ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory(notebookRouterProvider, menuModuleRouterProvider, profileRouterProvider, billingRouterProvider);
  }

  public static ProfileDetailContract.Router provideProfileDetailRouter(
      NotebookRouter notebookRouter, MenuModuleRouter menuModuleRouter,
      ProfileModuleRouter profileRouter, BillingRouter billingRouter) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get never receives a null router.
    return Preconditions.checkNotNullFromProvides(ProfileDetailModule.Companion.provideProfileDetailRouter(notebookRouter, menuModuleRouter, profileRouter, billingRouter));
  }
}
