/*
 * Supplies an AccountDataStore by passing a GetMyProfile use case to
 * CoreModule.Companion.provideAccountDataStore. Each get() asks the provider for a GetMyProfile
 * and builds a new store, with no caching in this class. DaggerCoreComponent wraps this factory in
 * DoubleCheck, so it builds only one store per component.
 */
package com.lorbelix.base.di;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.profile.domain.usecase.GetMyProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAccountDataStoreFactory implements Factory<AccountDataStore> {
  private final Provider<GetMyProfile> getMyProfileProvider;

  public CoreModule_Companion_ProvideAccountDataStoreFactory(
      Provider<GetMyProfile> getMyProfileProvider) {
    this.getMyProfileProvider = getMyProfileProvider;
  }

  @Override
  public AccountDataStore get() {
    return provideAccountDataStore(getMyProfileProvider.get());
  }

  public static CoreModule_Companion_ProvideAccountDataStoreFactory create(
      Provider<GetMyProfile> getMyProfileProvider) {
    return new CoreModule_Companion_ProvideAccountDataStoreFactory(getMyProfileProvider);
  }

  public static AccountDataStore provideAccountDataStore(GetMyProfile getMyProfile) {
    // A null return from the module method throws here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAccountDataStore(getMyProfile));
  }
}
