/*
 * Turns RepositoryModule.Companion.provideAccountRepository into a Provider by pulling a Context
 * and a RemoteAccountDataStore from two providers. get re-reads both on every call and delegates
 * to the static provideAccountRepository, so it builds a new repository each time unless a caller
 * memoizes it, as DaggerProfileEditComponent does with DoubleCheck.
 */
package com.lorbelix.profile.di;

import android.content.Context;

import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.domain.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  public RepositoryModule_Companion_ProvideAccountRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.remoteAccountDataStoreProvider = remoteAccountDataStoreProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(contextProvider.get(), remoteAccountDataStoreProvider.get());
  }

  public static RepositoryModule_Companion_ProvideAccountRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider) {
    return new RepositoryModule_Companion_ProvideAccountRepositoryFactory(contextProvider, remoteAccountDataStoreProvider);
  }

  public static AccountRepository provideAccountRepository(Context context,
      RemoteAccountDataStore remoteAccountDataStore) {
    // A null repository from the module method is turned into a NullPointerException here instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideAccountRepository(context, remoteAccountDataStore));
  }
}
