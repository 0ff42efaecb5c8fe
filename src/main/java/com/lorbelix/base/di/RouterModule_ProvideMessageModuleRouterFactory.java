/*
 * Exposes RouterModule.provideMessageModuleRouter to Dagger as a Factory<MessageModuleRouter>;
 * get() routes to the module instance given at construction, and nothing is cached between calls.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.MessageModuleRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideMessageModuleRouterFactory implements Factory<MessageModuleRouter> {
  private final RouterModule module;

  public RouterModule_ProvideMessageModuleRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public MessageModuleRouter get() {
    return provideMessageModuleRouter(module);
  }

  public static RouterModule_ProvideMessageModuleRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideMessageModuleRouterFactory(module);
  }

  public static MessageModuleRouter provideMessageModuleRouter(RouterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, stopping
    // injection at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageModuleRouter());
  }
}
