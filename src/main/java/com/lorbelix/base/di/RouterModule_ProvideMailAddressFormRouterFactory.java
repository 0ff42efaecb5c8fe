/*
 * Provides a MenuModuleRouter to the Dagger graph from RouterModule.provideMailAddressFormRouter;
 * the factory keeps only the module and asks it anew on each get().
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.MenuModuleRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideMailAddressFormRouterFactory implements Factory<MenuModuleRouter> {
  private final RouterModule module;

  public RouterModule_ProvideMailAddressFormRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public MenuModuleRouter get() {
    return provideMailAddressFormRouter(module);
  }

  public static RouterModule_ProvideMailAddressFormRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideMailAddressFormRouterFactory(module);
  }

  public static MenuModuleRouter provideMailAddressFormRouter(RouterModule instance) {
    // The module's result passes through checkNotNullFromProvides, so a null return surfaces here
    // as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMailAddressFormRouter());
  }
}
