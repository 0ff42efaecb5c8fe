/*
 * Supplies a BannerRouter by calling provideBannerRouter() on the RouterModule given at
 * construction, once per get(). This class caches nothing, and DaggerCoreComponent calls the
 * static method directly on every bannerRouter() call.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.BannerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideBannerRouterFactory implements Factory<BannerRouter> {
  private final RouterModule module;

  public RouterModule_ProvideBannerRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public BannerRouter get() {
    return provideBannerRouter(module);
  }

  public static RouterModule_ProvideBannerRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideBannerRouterFactory(module);
  }

  public static BannerRouter provideBannerRouter(RouterModule instance) {
    // A null router from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRouter());
  }
}
