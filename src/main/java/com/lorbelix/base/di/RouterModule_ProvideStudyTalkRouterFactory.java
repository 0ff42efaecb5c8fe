/*
 * Wraps RouterModule.provideStudyTalkRouter as a Dagger Factory for StudyTalkRouter; every get()
 * goes through the static helper with the stored module.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.router.StudyTalkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideStudyTalkRouterFactory implements Factory<StudyTalkRouter> {
  private final RouterModule module;

  public RouterModule_ProvideStudyTalkRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public StudyTalkRouter get() {
    return provideStudyTalkRouter(module);
  }

  public static RouterModule_ProvideStudyTalkRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideStudyTalkRouterFactory(module);
  }

  public static StudyTalkRouter provideStudyTalkRouter(RouterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, keeping
    // null out of injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTalkRouter());
  }
}
