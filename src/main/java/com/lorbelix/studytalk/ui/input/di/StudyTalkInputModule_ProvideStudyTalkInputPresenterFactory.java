/*
 * Builds the study-talk input presenter for injection. Each get() takes a PostStudyTalk and an
 * AccountDataStore from their providers and passes them, together with the stored module object,
 * to the module's provideStudyTalkInputPresenter. The presenter comes from an instance method of
 * the module, not a static one, so the module object must be kept alongside the two providers.
 */
package com.lorbelix.studytalk.ui.input.di;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.studytalk.ui.input.StudyTalkInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory implements Factory<StudyTalkInputContract.Presenter> {
  private final StudyTalkInputModule module;

  private final Provider<PostStudyTalk> postStudyTalkProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory(StudyTalkInputModule module,
      Provider<PostStudyTalk> postStudyTalkProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.module = module;
    this.postStudyTalkProvider = postStudyTalkProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public StudyTalkInputContract.Presenter get() {
    // Nothing is cached here, so every call asks both providers again and runs the module method
    // again.
    return provideStudyTalkInputPresenter(module, postStudyTalkProvider.get(), accountDataStoreProvider.get());
  }

  public static StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory create(
      StudyTalkInputModule module, Provider<PostStudyTalk> postStudyTalkProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new StudyTalkInputModule_ProvideStudyTalkInputPresenterFactory(module, postStudyTalkProvider, accountDataStoreProvider);
  }

  public static StudyTalkInputContract.Presenter provideStudyTalkInputPresenter(
      StudyTalkInputModule instance, PostStudyTalk postStudyTalk,
      AccountDataStore accountDataStore) {
    // A null result from the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTalkInputPresenter(postStudyTalk, accountDataStore));
  }
}
