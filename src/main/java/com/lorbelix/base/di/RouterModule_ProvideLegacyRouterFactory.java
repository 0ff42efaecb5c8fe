/*
 * Supplies LegacyRouter to Dagger by forwarding every get() through the static provideLegacyRouter
 * helper to the stored RouterModule.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.LegacyRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideLegacyRouterFactory implements Factory<LegacyRouter> {
  private final RouterModule module;

  public RouterModule_ProvideLegacyRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public LegacyRouter get() {
    return provideLegacyRouter(module);
  }

  public static RouterModule_ProvideLegacyRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideLegacyRouterFactory(module);
  }

  /**
   * Static, so callers that hold a module can obtain the router without a factory; a null result
   * fails with NullPointerException.
   */
  public static LegacyRouter provideLegacyRouter(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyRouter());
  }
}
