/*
 * Turns a FirebaseRemoteConfig provider into FirebaseStore instances: get() resolves the provider
 * and passes the result to newInstance, which calls the injected constructor.
 */
package com.lorbelix.base.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FirebaseStore on every get() around the remote config the provider returns.
 */
public final class FirebaseStore_Factory implements Factory<FirebaseStore> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseStore_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseStore get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseStore_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseStore_Factory(remoteConfigProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a remote config and need no
   * provider.
   */
  public static FirebaseStore newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FirebaseStore(remoteConfig);
  }
}
