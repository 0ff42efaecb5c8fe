/*
 * Supplies the coroutine dispatcher from CoreModule.Companion: get() calls the companion every
 * time and rejects null, while create() returns a single shared factory.
 */
package com.lorbelix.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Has no dependencies and holds no state, so one instance serves every caller.
 */
public final class CoreModule_Companion_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoreModule_Companion_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideIoDispatcher());
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder class, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideIoDispatcherFactory INSTANCE = new CoreModule_Companion_ProvideIoDispatcherFactory();
  }
}
