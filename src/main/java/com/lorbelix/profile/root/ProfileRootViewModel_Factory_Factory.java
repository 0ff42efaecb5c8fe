/*
 * Supplies ProfileRootViewModel.Factory objects to Dagger, taking a UserId and a GetProfile use
 * case from providers. create stores the two providers, and each get call reads both and builds a
 * new view model factory through newInstance.
 */
package com.lorbelix.profile.root;

import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.GetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRootViewModel_Factory_Factory implements Factory<ProfileRootViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  private final Provider<GetProfile> getProfileProvider;

  public ProfileRootViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<GetProfile> getProfileProvider) {
    this.userIdProvider = userIdProvider;
    this.getProfileProvider = getProfileProvider;
  }

  @Override
  public ProfileRootViewModel.Factory get() {
    // A fresh ProfileRootViewModel.Factory is built on every call, so it carries whatever UserId
    // the provider yields at that moment.
    return newInstance(userIdProvider.get(), getProfileProvider.get());
  }

  public static ProfileRootViewModel_Factory_Factory create(
      Provider<UserId> userIdProvider, Provider<GetProfile> getProfileProvider) {
    return new ProfileRootViewModel_Factory_Factory(userIdProvider, getProfileProvider);
  }

  public static ProfileRootViewModel.Factory newInstance(UserId userId, GetProfile getProfile) {
    return new ProfileRootViewModel.Factory(userId, getProfile);
  }
}
