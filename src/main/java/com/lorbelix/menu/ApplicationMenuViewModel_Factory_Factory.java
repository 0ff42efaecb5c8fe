/*
 * Builds the nested ApplicationMenuViewModel.Factory for Dagger. get takes an Application, the
 * SignOut use case and the account data store from the stored providers and hands them to that
 * Factory's constructor through newInstance. Each call produces a separate Factory object, because
 * nothing is held between calls.
 */
package com.lorbelix.menu;

import android.app.Application;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.profile.domain.usecase.SignOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationMenuViewModel_Factory_Factory implements Factory<ApplicationMenuViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SignOut> signOutProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public ApplicationMenuViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<SignOut> signOutProvider, Provider<AccountDataStore> accountDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.signOutProvider = signOutProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public ApplicationMenuViewModel.Factory get() {
    // Providers are queried left to right; no null check is applied, so a null from any provider
    // reaches the constructor as is.
    return newInstance(applicationProvider.get(), signOutProvider.get(), accountDataStoreProvider.get());
  }

  public static ApplicationMenuViewModel_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<SignOut> signOutProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new ApplicationMenuViewModel_Factory_Factory(applicationProvider, signOutProvider, accountDataStoreProvider);
  }

  public static ApplicationMenuViewModel.Factory newInstance(Application application,
      SignOut signOut, AccountDataStore accountDataStore) {
    return new ApplicationMenuViewModel.Factory(application, signOut, accountDataStore);
  }
}
