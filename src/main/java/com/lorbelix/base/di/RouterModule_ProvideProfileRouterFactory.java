/*
 * Feeds ProfileModuleRouter into the Dagger graph from RouterModule.provideProfileRouter, keeping
 * only the module reference and calling it on every get().
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideProfileRouterFactory implements Factory<ProfileModuleRouter> {
  private final RouterModule module;

  public RouterModule_ProvideProfileRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public ProfileModuleRouter get() {
    return provideProfileRouter(module);
  }

  public static RouterModule_ProvideProfileRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideProfileRouterFactory(module);
  }

  public static ProfileModuleRouter provideProfileRouter(RouterModule instance) {
    // checkNotNullFromProvides turns a null module result into NullPointerException rather than
    // passing it on to the injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRouter());
  }
}
