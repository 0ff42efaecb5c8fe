/*
 * Fills BannerView's legacy router, banner router and view-model factory from Dagger providers.
 * The component makes one injector via create and calls injectMembers for each view. That method
 * reads every provider once and passes each value to a static setter, which writes the view field
 * directly. The setters can also be called on their own.
 */
package com.lorbelix.banner.view;

import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.LegacyRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerView_MembersInjector implements MembersInjector<BannerView> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<BannerRouter> bannerRouterProvider;

  private final Provider<BannerViewModel.Factory> factoryProvider;

  public BannerView_MembersInjector(Provider<LegacyRouter> legacyRouterProvider,
      Provider<BannerRouter> bannerRouterProvider,
      Provider<BannerViewModel.Factory> factoryProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
    this.bannerRouterProvider = bannerRouterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BannerView> create(
      Provider<LegacyRouter> legacyRouterProvider, Provider<BannerRouter> bannerRouterProvider,
      Provider<BannerViewModel.Factory> factoryProvider) {
    return new BannerView_MembersInjector(legacyRouterProvider, bannerRouterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BannerView instance) {
    // Fields are filled in the order legacy router, banner router, factory. A throwing provider
    // stops injection and leaves the later fields unset.
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectBannerRouter(instance, bannerRouterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectLegacyRouter(BannerView instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectBannerRouter(BannerView instance, BannerRouter bannerRouter) {
    instance.bannerRouter = bannerRouter;
  }

  public static void injectFactory(BannerView instance, BannerViewModel.Factory factory) {
    // This is a direct field write, so BannerView's field must be accessible from this package.
    instance.factory = factory;
  }
}
