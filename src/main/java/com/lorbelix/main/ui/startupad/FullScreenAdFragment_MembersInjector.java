/*
 * Wires a FullScreenAdFragment with an EventPublisher, three routers (LegacyRouter, BannerRouter,
 * BillingRouter) and a StartupAdViewModel.Factory. The five providers are captured at construction
 * and never reassigned. injectMembers pulls one value from each and stores it through a static
 * helper that assigns the fragment field directly. The get() calls and the field writes both
 * follow the same order: publisher, legacy router, banner router, billing router, then view-model
 * factory.
 */
package com.lorbelix.main.ui.startupad;

import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.common.EventPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenAdFragment_MembersInjector implements MembersInjector<FullScreenAdFragment> {
  private final Provider<EventPublisher> publisherProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<BannerRouter> bannerRouterProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  private final Provider<StartupAdViewModel.Factory> viewModelFactoryProvider;

  /**
   * Parameter order mirrors the create() signature. All five provider types differ, so a
   * misordered call will not compile.
   */
  public FullScreenAdFragment_MembersInjector(Provider<EventPublisher> publisherProvider,
      Provider<LegacyRouter> legacyRouterProvider, Provider<BannerRouter> bannerRouterProvider,
      Provider<BillingRouter> billingRouterProvider,
      Provider<StartupAdViewModel.Factory> viewModelFactoryProvider) {
    this.publisherProvider = publisherProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.bannerRouterProvider = bannerRouterProvider;
    this.billingRouterProvider = billingRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullScreenAdFragment> create(
      Provider<EventPublisher> publisherProvider, Provider<LegacyRouter> legacyRouterProvider,
      Provider<BannerRouter> bannerRouterProvider, Provider<BillingRouter> billingRouterProvider,
      Provider<StartupAdViewModel.Factory> viewModelFactoryProvider) {
    return new FullScreenAdFragment_MembersInjector(publisherProvider, legacyRouterProvider, bannerRouterProvider, billingRouterProvider, viewModelFactoryProvider);
  }

  /**
   * Each field is set right after its provider returns. A failure in billingRouterProvider.get(),
   * for example, leaves publisher, legacyRouter and bannerRouter already assigned and
   * viewModelFactory untouched.
   */
  @Override
  public void injectMembers(FullScreenAdFragment instance) {
    injectPublisher(instance, publisherProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectBannerRouter(instance, bannerRouterProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without a provider, for example with a fake
   * publisher. This requires publisher to be non-private in FullScreenAdFragment.
   */
  public static void injectPublisher(FullScreenAdFragment instance, EventPublisher publisher) {
    instance.publisher = publisher;
  }

  public static void injectLegacyRouter(FullScreenAdFragment instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectBannerRouter(FullScreenAdFragment instance, BannerRouter bannerRouter) {
    instance.bannerRouter = bannerRouter;
  }

  public static void injectBillingRouter(FullScreenAdFragment instance, BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }

  /**
   * Stores the factory only; no StartupAdViewModel is created during injection.
   */
  public static void injectViewModelFactory(FullScreenAdFragment instance,
      StartupAdViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
