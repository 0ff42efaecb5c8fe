/*
 * Provides a MeetsRouter to Dagger from RouterModule.provideSchoolActionsRouter; the factory
 * stores just the module and invokes that method on every get(), caching nothing.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.MeetsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideSchoolActionsRouterFactory implements Factory<MeetsRouter> {
  private final RouterModule module;

  public RouterModule_ProvideSchoolActionsRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public MeetsRouter get() {
    return provideSchoolActionsRouter(module);
  }

  public static RouterModule_ProvideSchoolActionsRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideSchoolActionsRouterFactory(module);
  }

  public static MeetsRouter provideSchoolActionsRouter(RouterModule instance) {
    // If provideSchoolActionsRouter yields null, checkNotNullFromProvides throws
    // NullPointerException here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolActionsRouter());
  }
}
