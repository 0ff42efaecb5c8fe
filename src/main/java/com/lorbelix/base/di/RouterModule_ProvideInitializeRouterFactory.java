/*
 * Wraps RouterModule.provideInitializeRouter as a Dagger Factory for InitializeRouter; each get()
 * calls the module method again, and nothing is cached here.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.InitializeRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideInitializeRouterFactory implements Factory<InitializeRouter> {
  private final RouterModule module;

  public RouterModule_ProvideInitializeRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public InitializeRouter get() {
    return provideInitializeRouter(module);
  }

  public static RouterModule_ProvideInitializeRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideInitializeRouterFactory(module);
  }

  public static InitializeRouter provideInitializeRouter(RouterModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializeRouter());
  }
}
