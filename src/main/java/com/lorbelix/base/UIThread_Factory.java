package com.lorbelix.base;

import dagger.internal.Factory;

/**
 * Builds a new UIThread on every get(); the component caches it.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
