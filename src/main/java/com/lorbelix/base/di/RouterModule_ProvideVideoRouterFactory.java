/*
 * Connects RouterModule.provideVideoRouter to Dagger as a Factory<VideoRouter>, delegating each
 * get() to the static helper with the stored module.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.VideoRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideVideoRouterFactory implements Factory<VideoRouter> {
  private final RouterModule module;

  public RouterModule_ProvideVideoRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public VideoRouter get() {
    return provideVideoRouter(module);
  }

  public static RouterModule_ProvideVideoRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideVideoRouterFactory(module);
  }

  public static VideoRouter provideVideoRouter(RouterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null VideoRouter leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRouter());
  }
}
