/*
 * Sets the seven injectable fields of BannersView: three routers, the view-model factory, a
 * FragmentManager, an event publisher and a Context. The component creates one injector via create
 * and calls injectMembers on each view. That method asks every provider for a value and passes it
 * to a static setter, which assigns the view's field directly. The static setters can also be
 * called one at a time to set a single field without the providers.
 */
package com.lorbelix.banner.top;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.common.EventPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannersView_MembersInjector implements MembersInjector<BannersView> {
  private final Provider<BannerRouter> bannerRouterProvider;

  private final Provider<BannersViewModel.Factory> factoryProvider;

  private final Provider<BillingRouter> billingRouterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  /**
   * The field is typed as plain Context, so which context arrives depends on the component's
   * binding, not on this class.
   */
  private final Provider<Context> activityContextProvider;

  public BannersView_MembersInjector(Provider<BannerRouter> bannerRouterProvider,
      Provider<BannersViewModel.Factory> factoryProvider,
      Provider<BillingRouter> billingRouterProvider, Provider<LegacyRouter> legacyRouterProvider,
      Provider<FragmentManager> fmProvider, Provider<EventPublisher> eventPublisherProvider,
      Provider<Context> activityContextProvider) {
    this.bannerRouterProvider = bannerRouterProvider;
    this.factoryProvider = factoryProvider;
    this.billingRouterProvider = billingRouterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.fmProvider = fmProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.activityContextProvider = activityContextProvider;
  }

  public static MembersInjector<BannersView> create(
      Provider<BannerRouter> bannerRouterProvider,
      Provider<BannersViewModel.Factory> factoryProvider,
      Provider<BillingRouter> billingRouterProvider, Provider<LegacyRouter> legacyRouterProvider,
      Provider<FragmentManager> fmProvider, Provider<EventPublisher> eventPublisherProvider,
      Provider<Context> activityContextProvider) {
    return new BannersView_MembersInjector(bannerRouterProvider, factoryProvider, billingRouterProvider, legacyRouterProvider, fmProvider, eventPublisherProvider, activityContextProvider);
  }

  @Override
  public void injectMembers(BannersView instance) {
    // Each get happens during injection, so the scope the component gives a binding decides
    // whether views share one instance or receive their own.
    injectBannerRouter(instance, bannerRouterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectBillingRouter(instance, billingRouterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
    // If a provider throws here, the four fields above stay set and the event publisher and
    // context remain unassigned.
    injectFm(instance, fmProvider.get());
    injectEventPublisher(instance, eventPublisherProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  public static void injectBannerRouter(BannersView instance, BannerRouter bannerRouter) {
    instance.bannerRouter = bannerRouter;
  }

  public static void injectFactory(BannersView instance, BannersViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBillingRouter(BannersView instance, BillingRouter billingRouter) {
    instance.billingRouter = billingRouter;
  }

  public static void injectLegacyRouter(BannersView instance, LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectFm(BannersView instance, FragmentManager fm) {
    instance.fm = fm;
  }

  public static void injectEventPublisher(BannersView instance, EventPublisher eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }

  public static void injectActivityContext(BannersView instance, Context activityContext) {
    // This is a direct assignment like the other setters. Each target field must not be private,
    // since this class is separate from BannersView.
    instance.activityContext = activityContext;
  }
}
