/*
 * Builds a QAFilterContract.ViewModel.Factory from six injected Providers: a user id, an initial
 * QAScreen, and get and update use cases for the user's own sort setting and for another user's
 * sort setting. The constructor and the static create method only store the providers. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the Factory
 * constructor. The class keeps no state besides the final provider fields, so every get returns a
 * new Factory; whether its dependencies are shared or fresh depends on what each Provider returns.
 */
package com.lorbelix.profile.container.qa;

import com.lorbelix.common.domain.entity.QAScreen;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.personal.GetMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetOtherQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateOtherQASortSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see QAFilterContract.ViewModel.Factory
 */
public final class QAFilterContract_ViewModel_Factory_Factory implements Factory<QAFilterContract.ViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  private final Provider<QAScreen> initScreenProvider;

  private final Provider<UpdateMyQASortSetting> updateMyQASortSettingProvider;

  private final Provider<GetMyQASortSetting> getMyQASortSettingProvider;

  private final Provider<UpdateOtherQASortSetting> updateOtherQASortSettingProvider;

  private final Provider<GetOtherQASortSetting> getOtherQASortSettingProvider;

  public QAFilterContract_ViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<QAScreen> initScreenProvider,
      Provider<UpdateMyQASortSetting> updateMyQASortSettingProvider,
      Provider<GetMyQASortSetting> getMyQASortSettingProvider,
      Provider<UpdateOtherQASortSetting> updateOtherQASortSettingProvider,
      Provider<GetOtherQASortSetting> getOtherQASortSettingProvider) {
    this.userIdProvider = userIdProvider;
    this.initScreenProvider = initScreenProvider;
    this.updateMyQASortSettingProvider = updateMyQASortSettingProvider;
    this.getMyQASortSettingProvider = getMyQASortSettingProvider;
    this.updateOtherQASortSettingProvider = updateOtherQASortSettingProvider;
    this.getOtherQASortSettingProvider = getOtherQASortSettingProvider;
  }

  @Override
  public QAFilterContract.ViewModel.Factory get() {
    // Every provider is read here, on each get call, rather than when this object is built. So a
    // dependency that is not yet available only fails at the moment a Factory is requested.
    return newInstance(userIdProvider.get(), initScreenProvider.get(), updateMyQASortSettingProvider.get(), getMyQASortSettingProvider.get(), updateOtherQASortSettingProvider.get(), getOtherQASortSettingProvider.get());
  }

  /**
   * Same as the constructor, with no null check on any provider. A null provider passes through
   * here and only throws a NullPointerException when get dereferences it.
   */
  public static QAFilterContract_ViewModel_Factory_Factory create(
      Provider<UserId> userIdProvider, Provider<QAScreen> initScreenProvider,
      Provider<UpdateMyQASortSetting> updateMyQASortSettingProvider,
      Provider<GetMyQASortSetting> getMyQASortSettingProvider,
      Provider<UpdateOtherQASortSetting> updateOtherQASortSettingProvider,
      Provider<GetOtherQASortSetting> getOtherQASortSettingProvider) {
    return new QAFilterContract_ViewModel_Factory_Factory(userIdProvider, initScreenProvider, updateMyQASortSettingProvider, getMyQASortSettingProvider, updateOtherQASortSettingProvider, getOtherQASortSettingProvider);
  }

  /**
   * Lets a caller that already holds the six values build the Factory without Providers. The
   * parameter names here (updateMySortSetting and the like) map one to one, by position, to the
   * provider fields.
   */
  public static QAFilterContract.ViewModel.Factory newInstance(UserId userId,
      QAScreen initScreen, UpdateMyQASortSetting updateMySortSetting,
      GetMyQASortSetting getMySortSetting, UpdateOtherQASortSetting updateOtherSortSetting,
      GetOtherQASortSetting getOtherSortSetting) {
    return new QAFilterContract.ViewModel.Factory(userId, initScreen, updateMySortSetting, getMySortSetting, updateOtherSortSetting, getOtherSortSetting);
  }
}
