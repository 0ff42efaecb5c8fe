/*
 * Sets the view-model factory, default tab and user id on a ProfileTabFragment instance from three
 * providers. injectMembers resolves each provider once per call and passes the result to the
 * matching static setter, which writes the fragment's field directly.
 */
package com.lorbelix.profile.detail.tab;

import com.lorbelix.common.domain.entity.MyPageTab;
import com.lorbelix.common.domain.entity.UserId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileTabFragment_MembersInjector implements MembersInjector<ProfileTabFragment> {
  private final Provider<ProfileTabViewModel.Factory> factoryProvider;

  private final Provider<MyPageTab> defaultTabProvider;

  private final Provider<UserId> userIdProvider;

  public ProfileTabFragment_MembersInjector(Provider<ProfileTabViewModel.Factory> factoryProvider,
      Provider<MyPageTab> defaultTabProvider, Provider<UserId> userIdProvider) {
    this.factoryProvider = factoryProvider;
    this.defaultTabProvider = defaultTabProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<ProfileTabFragment> create(
      Provider<ProfileTabViewModel.Factory> factoryProvider, Provider<MyPageTab> defaultTabProvider,
      Provider<UserId> userIdProvider) {
    return new ProfileTabFragment_MembersInjector(factoryProvider, defaultTabProvider, userIdProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragment instance) {
    // The order is factory, default tab, then user id. If a provider's get throws, the fields
    // after it keep their prior values on this instance.
    injectFactory(instance, factoryProvider.get());
    injectDefaultTab(instance, defaultTabProvider.get());
    injectUserId(instance, userIdProvider.get());
  }

  public static void injectFactory(ProfileTabFragment instance,
      ProfileTabViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDefaultTab(ProfileTabFragment instance, MyPageTab defaultTab) {
    // The setters check nothing, so whatever the caller passes, including null, becomes the
    // fragment's value.
    instance.defaultTab = defaultTab;
  }

  public static void injectUserId(ProfileTabFragment instance, UserId userId) {
    instance.userId = userId;
  }
}
