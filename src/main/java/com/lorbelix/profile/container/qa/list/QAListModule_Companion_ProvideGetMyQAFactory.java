/*
 * Provides GetMyQA through QAListModule.Companion.provideGetMyQA, which receives a MyQAScreen
 * along with the personal and liked QA use cases. create stores the three providers once. Every
 * get() resolves all three and forwards them, while the static provideGetMyQA accepts ready-made
 * values.
 */
package com.lorbelix.profile.container.qa.list;

import com.lorbelix.common.domain.entity.MyQAScreen;
import com.lorbelix.profile.domain.usecase.qa.GetLikedAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetMyQA;
import com.lorbelix.profile.domain.usecase.qa.GetPersonalAllQA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QAListModule_Companion_ProvideGetMyQAFactory implements Factory<GetMyQA> {
  private final Provider<MyQAScreen> screenProvider;

  private final Provider<GetPersonalAllQA> getPersonQAProvider;

  private final Provider<GetLikedAllQA> getLikedQAProvider;

  public QAListModule_Companion_ProvideGetMyQAFactory(Provider<MyQAScreen> screenProvider,
      Provider<GetPersonalAllQA> getPersonQAProvider,
      Provider<GetLikedAllQA> getLikedQAProvider) {
    this.screenProvider = screenProvider;
    this.getPersonQAProvider = getPersonQAProvider;
    this.getLikedQAProvider = getLikedQAProvider;
  }

  @Override
  public GetMyQA get() {
    // Both use cases are resolved on every call, together with the screen. The factory itself
    // keeps no instance between calls.
    return provideGetMyQA(screenProvider.get(), getPersonQAProvider.get(), getLikedQAProvider.get());
  }

  public static QAListModule_Companion_ProvideGetMyQAFactory create(
      Provider<MyQAScreen> screenProvider, Provider<GetPersonalAllQA> getPersonQAProvider,
      Provider<GetLikedAllQA> getLikedQAProvider) {
    return new QAListModule_Companion_ProvideGetMyQAFactory(screenProvider, getPersonQAProvider, getLikedQAProvider);
  }

  /**
   * The field name getPersonQAProvider and the parameter name getPersonalAllQA refer to the same
   * dependency, a GetPersonalAllQA.
   */
  public static GetMyQA provideGetMyQA(MyQAScreen screenType, GetPersonalAllQA getPersonalAllQA,
      GetLikedAllQA getLikedAllQA) {
    // A null from the module method becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(QAListModule.Companion.provideGetMyQA(screenType, getPersonalAllQA, getLikedAllQA));
  }
}
