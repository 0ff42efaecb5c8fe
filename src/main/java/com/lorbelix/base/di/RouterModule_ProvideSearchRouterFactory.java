/*
 * Supplies SearchRouter to Dagger by delegating get() to provideSearchRouter on the RouterModule
 * fixed at construction; no instance is retained between calls.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.SearchRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideSearchRouterFactory implements Factory<SearchRouter> {
  private final RouterModule module;

  public RouterModule_ProvideSearchRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public SearchRouter get() {
    return provideSearchRouter(module);
  }

  public static RouterModule_ProvideSearchRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideSearchRouterFactory(module);
  }

  public static SearchRouter provideSearchRouter(RouterModule instance) {
    // A null module result causes NullPointerException from checkNotNullFromProvides instead of a
    // null SearchRouter.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRouter());
  }
}
