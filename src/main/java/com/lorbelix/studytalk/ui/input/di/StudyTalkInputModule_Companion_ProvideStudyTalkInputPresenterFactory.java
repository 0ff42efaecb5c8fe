/*
 * Supplies StudyTalkInputContract.Presenter by delegating to
 * StudyTalkInputModule.Companion.provideStudyTalkInputPresenter with a Fragment, the PostStudyTalk
 * use case and the account store. get fetches one value from each provider per call. The static
 * method passes the module's result through Preconditions.checkNotNullFromProvides, so a null
 * presenter throws NullPointerException at injection time rather than later in use.
 */
package com.lorbelix.studytalk.ui.input.di;

import androidx.fragment.app.Fragment;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.studytalk.ui.input.StudyTalkInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory implements Factory<StudyTalkInputContract.Presenter> {
  /**
   * Only a Fragment reaches the module method; unlike StudyTalkInputPresenter_Factory, this
   * factory takes no context, view or view model providers.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PostStudyTalk> postStudyTalkProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory(
      Provider<Fragment> fragmentProvider, Provider<PostStudyTalk> postStudyTalkProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.fragmentProvider = fragmentProvider;
    this.postStudyTalkProvider = postStudyTalkProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public StudyTalkInputContract.Presenter get() {
    // Providers are read in parameter order, once per get call.
    return provideStudyTalkInputPresenter(fragmentProvider.get(), postStudyTalkProvider.get(), accountDataStoreProvider.get());
  }

  public static StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory create(
      Provider<Fragment> fragmentProvider, Provider<PostStudyTalk> postStudyTalkProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new StudyTalkInputModule_Companion_ProvideStudyTalkInputPresenterFactory(fragmentProvider, postStudyTalkProvider, accountDataStoreProvider);
  }

  public static StudyTalkInputContract.Presenter provideStudyTalkInputPresenter(
      Fragment fragment, PostStudyTalk postStudyTalk, AccountDataStore accountDataStore) {
    // The module method's return value is checked here, so a null return stops injection
    // immediately.
    return Preconditions.checkNotNullFromProvides(StudyTalkInputModule.Companion.provideStudyTalkInputPresenter(fragment, postStudyTalk, accountDataStore));
  }
}
