/*
 * Delivers PhotoModuleRouter instances to Dagger by calling RouterModule.providePhotoModuleRouter
 * on the module captured at construction; each get() repeats that call.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.PhotoModuleRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvidePhotoModuleRouterFactory implements Factory<PhotoModuleRouter> {
  private final RouterModule module;

  public RouterModule_ProvidePhotoModuleRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public PhotoModuleRouter get() {
    return providePhotoModuleRouter(module);
  }

  public static RouterModule_ProvidePhotoModuleRouterFactory create(RouterModule module) {
    return new RouterModule_ProvidePhotoModuleRouterFactory(module);
  }

  public static PhotoModuleRouter providePhotoModuleRouter(RouterModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so callers
    // never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoModuleRouter());
  }
}
