/*
 * Supplies a BillingRouter by calling provideBillingRouter() on the RouterModule given at
 * construction, once per get(). This class caches nothing, and DaggerCoreComponent calls the
 * static method directly on every billingRouter() call.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.BillingRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideBillingRouterFactory implements Factory<BillingRouter> {
  private final RouterModule module;

  public RouterModule_ProvideBillingRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public BillingRouter get() {
    return provideBillingRouter(module);
  }

  public static RouterModule_ProvideBillingRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideBillingRouterFactory(module);
  }

  public static BillingRouter provideBillingRouter(RouterModule instance) {
    // A null router from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRouter());
  }
}
