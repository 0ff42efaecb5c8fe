/*
 * Hands TimelineRouter instances to Dagger from RouterModule.provideTimelineRouter, holding only
 * the module and asking it again on each get().
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.TimelineRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideTimelineRouterFactory implements Factory<TimelineRouter> {
  private final RouterModule module;

  public RouterModule_ProvideTimelineRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public TimelineRouter get() {
    return provideTimelineRouter(module);
  }

  public static RouterModule_ProvideTimelineRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideTimelineRouterFactory(module);
  }

  public static TimelineRouter provideTimelineRouter(RouterModule instance) {
    // A null returned by the module is turned into NullPointerException by
    // checkNotNullFromProvides before reaching any caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineRouter());
  }
}
