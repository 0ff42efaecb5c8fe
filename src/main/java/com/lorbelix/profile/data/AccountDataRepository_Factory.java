/*
 * Dagger factory for AccountDataRepository. create stores the two providers, and get() asks each
 * one afresh, the context first and then the remote store. It passes both to newInstance, which
 * calls the repository constructor.
 */
package com.lorbelix.profile.data;

import android.content.Context;

import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountDataRepository from the application context and the remote account store; each
 * get() makes a new instance.
 */
public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteAccountDataStore> remoteDataStoreProvider;

  public AccountDataRepository_Factory(Provider<Context> contextProvider,
      Provider<RemoteAccountDataStore> remoteDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public AccountDataRepository get() {
    // The providers are read on every call, not at construction, so each repository gets what they
    // return at that moment.
    return newInstance(contextProvider.get(), remoteDataStoreProvider.get());
  }

  public static AccountDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<RemoteAccountDataStore> remoteDataStoreProvider) {
    return new AccountDataRepository_Factory(contextProvider, remoteDataStoreProvider);
  }

  /**
   * Builds the repository directly from values already in hand, without the providers.
   */
  public static AccountDataRepository newInstance(Context context,
      RemoteAccountDataStore remoteDataStore) {
    return new AccountDataRepository(context, remoteDataStore);
  }
}
