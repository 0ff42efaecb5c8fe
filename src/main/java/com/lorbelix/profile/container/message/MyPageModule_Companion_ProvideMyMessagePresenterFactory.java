/*
 * Exposes MyPageModule's companion presenter provider as a Factory. get() pulls a
 * GetLatestMessages from the stored Provider and passes it to the static
 * provideMyMessagePresenter, which delegates to the module and rejects a null result.
 */
package com.lorbelix.profile.container.message;

import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPageModule_Companion_ProvideMyMessagePresenterFactory implements Factory<MyMessageContract.Presenter> {
  private final Provider<GetLatestMessages> getSchoolMessagesProvider;

  public MyPageModule_Companion_ProvideMyMessagePresenterFactory(
      Provider<GetLatestMessages> getSchoolMessagesProvider) {
    this.getSchoolMessagesProvider = getSchoolMessagesProvider;
  }

  @Override
  public MyMessageContract.Presenter get() {
    // A new use case is requested on every call, so presenters do not share one unless the
    // provider does.
    return provideMyMessagePresenter(getSchoolMessagesProvider.get());
  }

  public static MyPageModule_Companion_ProvideMyMessagePresenterFactory create(
      Provider<GetLatestMessages> getSchoolMessagesProvider) {
    return new MyPageModule_Companion_ProvideMyMessagePresenterFactory(getSchoolMessagesProvider);
  }

  /**
   * Used directly by DaggerMyPageComponent, bypassing the Provider-based instance path.
   */
  public static MyMessageContract.Presenter provideMyMessagePresenter(
      GetLatestMessages getSchoolMessages) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(MyPageModule.Companion.provideMyMessagePresenter(getSchoolMessages));
  }
}
