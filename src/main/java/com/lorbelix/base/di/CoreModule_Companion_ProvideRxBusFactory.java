/*
 * Supplies the RxBus from CoreModule.Companion.provideRxBus with no inputs. create() returns the
 * single factory held by InstanceHolder, which the JVM creates when create() first touches it.
 * Each get() still calls the module again, so DaggerCoreComponent adds DoubleCheck to keep one
 * bus.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_Companion_ProvideRxBusFactory implements Factory<RxBus> {
  @Override
  public RxBus get() {
    return provideRxBus();
  }

  public static CoreModule_Companion_ProvideRxBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxBus provideRxBus() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideRxBus());
  }

  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideRxBusFactory INSTANCE = new CoreModule_Companion_ProvideRxBusFactory();
  }
}
