/*
 * Builds a StudyTalkInputPresenter from five providers: the context, view model, view,
 * PostStudyTalk use case and account store. get pulls one value from every provider and passes
 * them to newInstance, which only calls the constructor. Each get call therefore creates a new
 * presenter; any caching is up to whatever wraps this factory.
 */
package com.lorbelix.studytalk.ui.input;

import android.content.Context;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.domain.usecase.PostStudyTalk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyTalkInputPresenter_Factory implements Factory<StudyTalkInputPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudyTalkInputContract.ViewModel> viewModelProvider;

  private final Provider<StudyTalkInputContract.View> viewProvider;

  private final Provider<PostStudyTalk> postStudyTalkUseCaseProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public StudyTalkInputPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudyTalkInputContract.ViewModel> viewModelProvider,
      Provider<StudyTalkInputContract.View> viewProvider,
      Provider<PostStudyTalk> postStudyTalkUseCaseProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewProvider = viewProvider;
    this.postStudyTalkUseCaseProvider = postStudyTalkUseCaseProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public StudyTalkInputPresenter get() {
    // Values are fetched left to right, matching the constructor's parameter order, so providers
    // with side effects run in this order.
    return newInstance(contextProvider.get(), viewModelProvider.get(), viewProvider.get(), postStudyTalkUseCaseProvider.get(), accountDataStoreProvider.get());
  }

  /**
   * Same as the constructor; this is the form used when wiring the graph.
   */
  public static StudyTalkInputPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudyTalkInputContract.ViewModel> viewModelProvider,
      Provider<StudyTalkInputContract.View> viewProvider,
      Provider<PostStudyTalk> postStudyTalkUseCaseProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new StudyTalkInputPresenter_Factory(contextProvider, viewModelProvider, viewProvider, postStudyTalkUseCaseProvider, accountDataStoreProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a presenter without providers.
   */
  public static StudyTalkInputPresenter newInstance(Context context, StudyTalkInputContract.ViewModel viewModel,
      StudyTalkInputContract.View view, PostStudyTalk postStudyTalkUseCase,
      AccountDataStore accountDataStore) {
    return new StudyTalkInputPresenter(context, viewModel, view, postStudyTalkUseCase, accountDataStore);
  }
}
