/*
 * With no inputs, get() only calls CoreModule.Companion.provideFirebaseRemoteConfig and checks the
 * result for null, and create() hands every caller the same factory. The FirebaseStore factory
 * takes a Provider<FirebaseRemoteConfig>, a type this factory fits.
 */
package com.lorbelix.base.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies and holds no state, so one instance serves every caller.
 */
public final class CoreModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static CoreModule_Companion_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // A null remote config throws a NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideFirebaseRemoteConfigFactory INSTANCE = new CoreModule_Companion_ProvideFirebaseRemoteConfigFactory();
  }
}
