/*
 * Bridges RouterModule.provideNotebookRouter into Dagger, returning a NotebookRouter from the held
 * module on each get() without keeping the result.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.NotebookRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideNotebookRouterFactory implements Factory<NotebookRouter> {
  private final RouterModule module;

  public RouterModule_ProvideNotebookRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public NotebookRouter get() {
    return provideNotebookRouter(module);
  }

  public static RouterModule_ProvideNotebookRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideNotebookRouterFactory(module);
  }

  public static NotebookRouter provideNotebookRouter(RouterModule instance) {
    // Any null result from the module method raises NullPointerException through
    // checkNotNullFromProvides before a NotebookRouter is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideNotebookRouter());
  }
}
