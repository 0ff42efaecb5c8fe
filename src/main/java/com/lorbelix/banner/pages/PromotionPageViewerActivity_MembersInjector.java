/*
 * Fills the three injectable fields of PromotionPageViewerActivity from Dagger providers: the
 * view-model factory and the banner and legacy routers. The component builds one injector through
 * create and then calls injectMembers on each activity. That method reads every provider at that
 * moment and hands each value to the matching static setter, which writes the activity field
 * directly.
 */
package com.lorbelix.banner.pages;

import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.LegacyRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionPageViewerActivity_MembersInjector implements MembersInjector<PromotionPageViewerActivity> {
  private final Provider<PromotionPageViewerViewModel.Factory> factoryProvider;

  private final Provider<BannerRouter> bannerRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  public PromotionPageViewerActivity_MembersInjector(
      Provider<PromotionPageViewerViewModel.Factory> factoryProvider,
      Provider<BannerRouter> bannerRouterProvider, Provider<LegacyRouter> legacyRouterProvider) {
    this.factoryProvider = factoryProvider;
    this.bannerRouterProvider = bannerRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
  }

  public static MembersInjector<PromotionPageViewerActivity> create(
      Provider<PromotionPageViewerViewModel.Factory> factoryProvider,
      Provider<BannerRouter> bannerRouterProvider, Provider<LegacyRouter> legacyRouterProvider) {
    return new PromotionPageViewerActivity_MembersInjector(factoryProvider, bannerRouterProvider, legacyRouterProvider);
  }

  @Override
  public void injectMembers(PromotionPageViewerActivity instance) {
    // Providers are read in this fixed order. If one throws, the fields set before it stay set and
    // the later ones remain unassigned.
    injectFactory(instance, factoryProvider.get());
    injectBannerRouter(instance, bannerRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
  }

  public static void injectFactory(PromotionPageViewerActivity instance,
      PromotionPageViewerViewModel.Factory factory) {
    // This is a plain field write, so the activity's field must be visible to this package rather
    // than private.
    instance.factory = factory;
  }

  public static void injectBannerRouter(PromotionPageViewerActivity instance,
      BannerRouter bannerRouter) {
    instance.bannerRouter = bannerRouter;
  }

  public static void injectLegacyRouter(PromotionPageViewerActivity instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }
}
