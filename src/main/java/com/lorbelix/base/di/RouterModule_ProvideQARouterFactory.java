/*
 * Offers QARouter to Dagger through RouterModule.provideQARouter, forwarding each get() to the
 * static helper with the stored module.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.QARouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideQARouterFactory implements Factory<QARouter> {
  private final RouterModule module;

  public RouterModule_ProvideQARouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public QARouter get() {
    return provideQARouter(module);
  }

  public static RouterModule_ProvideQARouterFactory create(RouterModule module) {
    return new RouterModule_ProvideQARouterFactory(module);
  }

  public static QARouter provideQARouter(RouterModule instance) {
    // Null from the module triggers NullPointerException via checkNotNullFromProvides, so any
    // QARouter returned here is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideQARouter());
  }
}
