package com.lorbelix.base;

import dagger.internal.Factory;

/**
 * Builds a new JobExecutor on every get(); the component caches it.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
