/*
 * Takes no inputs: get() asks CoreModule.Companion for the OkHttp plugin each time and fails on
 * null, while create() returns one shared factory.
 */
package com.lorbelix.base.di;

import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies and holds no state, so one instance serves every caller.
 */
public final class CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory implements Factory<BugsnagOkHttpPlugin> {
  @Override
  public BugsnagOkHttpPlugin get() {
    return provideBugsnagOkHttpPlugin();
  }

  public static CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BugsnagOkHttpPlugin provideBugsnagOkHttpPlugin() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideBugsnagOkHttpPlugin());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the factory
   * is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory INSTANCE = new CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory();
  }
}
