/*
 * Builds QuestionListViewModel.Factory objects for Dagger from eight providers. They supply the
 * Application, a default subject id, banner, question, grade and subject use cases, an event
 * tracker and the account data store. The constructor and create only store the providers. get()
 * resolves all of them on each call and passes the values to newInstance, which calls the Factory
 * constructor in the same order.
 */
package com.lorbelix.qa.ui.list;

import android.app.Application;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.qa.domain.usecase.GetQASubjects;
import com.lorbelix.qa.domain.usecase.RequestFetchQuestionsUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListViewModel_Factory_Factory implements Factory<QuestionListViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetBanners> getBannersProvider;

  /**
   * Supplied boxed as Integer, but newInstance takes an int, so get() unboxes it; a provider that
   * returns null makes get() throw NullPointerException at that point.
   */
  private final Provider<Integer> defaultSubjectIdProvider;

  private final Provider<RequestFetchQuestionsUseCaseImpl> getQuestionsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetQASubjects> getQASubjectsProvider;

  private final Provider<QuestionListEventTracker> eventTrackerProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public QuestionListViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<GetBanners> getBannersProvider, Provider<Integer> defaultSubjectIdProvider,
      Provider<RequestFetchQuestionsUseCaseImpl> getQuestionsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetQASubjects> getQASubjectsProvider,
      Provider<QuestionListEventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.getBannersProvider = getBannersProvider;
    this.defaultSubjectIdProvider = defaultSubjectIdProvider;
    this.getQuestionsProvider = getQuestionsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getQASubjectsProvider = getQASubjectsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public QuestionListViewModel.Factory get() {
    // Every call resolves all eight providers afresh, so each Factory receives whatever new or
    // shared values the providers hand out. The argument order here must match newInstance's
    // parameters exactly.
    return newInstance(applicationProvider.get(), getBannersProvider.get(), defaultSubjectIdProvider.get(), getQuestionsProvider.get(), getGradesProvider.get(), getQASubjectsProvider.get(), eventTrackerProvider.get(), accountDataStoreProvider.get());
  }

  public static QuestionListViewModel_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<GetBanners> getBannersProvider,
      Provider<Integer> defaultSubjectIdProvider,
      Provider<RequestFetchQuestionsUseCaseImpl> getQuestionsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetQASubjects> getQASubjectsProvider,
      Provider<QuestionListEventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new QuestionListViewModel_Factory_Factory(applicationProvider, getBannersProvider, defaultSubjectIdProvider, getQuestionsProvider, getGradesProvider, getQASubjectsProvider, eventTrackerProvider, accountDataStoreProvider);
  }

  /**
   * Static form that bypasses the providers for callers that already hold the values; its
   * parameter order mirrors the QuestionListViewModel.Factory constructor one to one.
   */
  public static QuestionListViewModel.Factory newInstance(Application application,
      GetBanners getBanners, int defaultSubjectId,
      RequestFetchQuestionsUseCaseImpl getQuestions, GetGrades getGrades,
      GetQASubjects getQASubjects, QuestionListEventTracker eventTracker,
      AccountDataStore accountDataStore) {
    return new QuestionListViewModel.Factory(application, getBanners, defaultSubjectId, getQuestions, getGrades, getQASubjects, eventTracker, accountDataStore);
  }
}
