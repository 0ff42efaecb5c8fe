/*
 * Dagger factory for KinesisFirehoseClient. It holds one provider per constructor parameter and
 * asks each of them again on every get, so whether the context, account store and recorder are
 * shared depends on those providers' scopes. newInstance is the plain constructor call and can be
 * used without any providers.
 */
package com.lorbelix.base.analytics.advertizement;

import android.content.Context;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;

import com.lorbelix.base.account.AccountDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KinesisFirehoseClient on every get() from the three providers.
 */
public final class KinesisFirehoseClient_Factory implements Factory<KinesisFirehoseClient> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  private final Provider<KinesisFirehoseRecorder> recorderProvider;

  public KinesisFirehoseClient_Factory(Provider<Context> contextProvider, Provider<AccountDataStore> accountDataStoreProvider, Provider<KinesisFirehoseRecorder> recorderProvider) {
    this.contextProvider = contextProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public KinesisFirehoseClient get() {
    // Arguments are passed in constructor order: context, account store, recorder.
    return newInstance(contextProvider.get(), accountDataStoreProvider.get(), recorderProvider.get());
  }

  /**
   * Unlike the argument-free factories, this one cannot be a shared singleton, since it carries
   * its providers.
   */
  public static KinesisFirehoseClient_Factory create(Provider<Context> contextProvider, Provider<AccountDataStore> accountDataStoreProvider, Provider<KinesisFirehoseRecorder> recorderProvider) {
    return new KinesisFirehoseClient_Factory(contextProvider, accountDataStoreProvider, recorderProvider);
  }

  public static KinesisFirehoseClient newInstance(Context context, AccountDataStore accountDataStore, KinesisFirehoseRecorder recorder) {
    return new KinesisFirehoseClient(context, accountDataStore, recorder);
  }
}
