/*
 * Turns RouterModule.provideMainRouter into a Dagger Factory for MainRouter, delegating get() to
 * the static helper with the stored module.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.MainRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideMainRouterFactory implements Factory<MainRouter> {
  private final RouterModule module;

  public RouterModule_ProvideMainRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public MainRouter get() {
    return provideMainRouter(module);
  }

  public static RouterModule_ProvideMainRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideMainRouterFactory(module);
  }

  public static MainRouter provideMainRouter(RouterModule instance) {
    // A null from the module is rejected here with NullPointerException, so MainRouter values
    // returned by this path are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRouter());
  }
}
