/*
 * Makes RouterModule.provideSchoolListRouter available to Dagger as a Factory<SchoolListRouter>,
 * calling the held module anew through the static helper each time get() runs.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.SchoolListRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideSchoolListRouterFactory implements Factory<SchoolListRouter> {
  private final RouterModule module;

  public RouterModule_ProvideSchoolListRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public SchoolListRouter get() {
    return provideSchoolListRouter(module);
  }

  public static RouterModule_ProvideSchoolListRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideSchoolListRouterFactory(module);
  }

  public static SchoolListRouter provideSchoolListRouter(RouterModule instance) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolListRouter());
  }
}
