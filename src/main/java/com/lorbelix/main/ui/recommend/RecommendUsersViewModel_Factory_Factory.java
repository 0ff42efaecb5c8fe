/*
 * Supplies RecommendUsersViewModel.Factory objects to Dagger by pairing a provider for the
 * recommended-users lookup with one for the follow-users use case. get() resolves both and passes
 * them, lookup first, to newInstance(), which calls the factory constructor directly.
 */
package com.lorbelix.main.ui.recommend;

import com.lorbelix.main.domain.usecase.FollowUsers;
import com.lorbelix.main.domain.usecase.GetRecommendUsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendUsersViewModel_Factory_Factory implements Factory<RecommendUsersViewModel.Factory> {
  private final Provider<GetRecommendUsers> getRecommendUsersProvider;

  private final Provider<FollowUsers> followUsersProvider;

  public RecommendUsersViewModel_Factory_Factory(
      Provider<GetRecommendUsers> getRecommendUsersProvider,
      Provider<FollowUsers> followUsersProvider) {
    this.getRecommendUsersProvider = getRecommendUsersProvider;
    this.followUsersProvider = followUsersProvider;
  }

  @Override
  public RecommendUsersViewModel.Factory get() {
    // Each call yields a new Factory object. The fields store the providers, not their values, so
    // the dependencies are resolved again every time.
    return newInstance(getRecommendUsersProvider.get(), followUsersProvider.get());
  }

  public static RecommendUsersViewModel_Factory_Factory create(
      Provider<GetRecommendUsers> getRecommendUsersProvider,
      Provider<FollowUsers> followUsersProvider) {
    return new RecommendUsersViewModel_Factory_Factory(getRecommendUsersProvider, followUsersProvider);
  }

  public static RecommendUsersViewModel.Factory newInstance(GetRecommendUsers getRecommendUsers,
      FollowUsers followUsers) {
    return new RecommendUsersViewModel.Factory(getRecommendUsers, followUsers);
  }
}
