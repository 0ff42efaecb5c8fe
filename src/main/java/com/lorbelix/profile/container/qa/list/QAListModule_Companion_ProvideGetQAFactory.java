/*
 * Supplies the GetQA use case by delegating to QAListModule.Companion.provideGetQA. That method
 * receives a QAScreen and five concrete Q&A use cases: the user's own and liked Q&A, and another
 * user's Q&A, questions and answers. get resolves the screen and all five use cases from their
 * Providers, then passes them to the static provideGetQA. That method calls the module and rejects
 * a null result. Which use case the returned GetQA relies on is decided inside the module, not
 * here.
 */
package com.lorbelix.profile.container.qa.list;

import com.lorbelix.common.domain.entity.QAScreen;
import com.lorbelix.profile.domain.usecase.qa.GetMyLikedAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetMyPersonalAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllAnswers;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetOtherAllQuestions;
import com.lorbelix.profile.domain.usecase.qa.GetQA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QAListModule_Companion_ProvideGetQAFactory implements Factory<GetQA> {
  private final Provider<QAScreen> screenProvider;

  private final Provider<GetMyPersonalAllQA> getMyPersonQAProvider;

  private final Provider<GetMyLikedAllQA> getMyLikedQAProvider;

  private final Provider<GetOtherAllQA> getOtherQAProvider;

  private final Provider<GetOtherAllQuestions> getOtherQuestionsProvider;

  private final Provider<GetOtherAllAnswers> getOtherAnswersProvider;

  public QAListModule_Companion_ProvideGetQAFactory(Provider<QAScreen> screenProvider,
      Provider<GetMyPersonalAllQA> getMyPersonQAProvider,
      Provider<GetMyLikedAllQA> getMyLikedQAProvider, Provider<GetOtherAllQA> getOtherQAProvider,
      Provider<GetOtherAllQuestions> getOtherQuestionsProvider,
      Provider<GetOtherAllAnswers> getOtherAnswersProvider) {
    this.screenProvider = screenProvider;
    this.getMyPersonQAProvider = getMyPersonQAProvider;
    this.getMyLikedQAProvider = getMyLikedQAProvider;
    this.getOtherQAProvider = getOtherQAProvider;
    this.getOtherQuestionsProvider = getOtherQuestionsProvider;
    this.getOtherAnswersProvider = getOtherAnswersProvider;
  }

  @Override
  public GetQA get() {
    // Every one of the five use-case providers is called on each get, no matter which of them the
    // module method ends up using for the given screen.
    return provideGetQA(screenProvider.get(), getMyPersonQAProvider.get(), getMyLikedQAProvider.get(), getOtherQAProvider.get(), getOtherQuestionsProvider.get(), getOtherAnswersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the six providers without any check.
   */
  public static QAListModule_Companion_ProvideGetQAFactory create(
      Provider<QAScreen> screenProvider,
      Provider<GetMyPersonalAllQA> getMyPersonQAProvider,
      Provider<GetMyLikedAllQA> getMyLikedQAProvider,
      Provider<GetOtherAllQA> getOtherQAProvider,
      Provider<GetOtherAllQuestions> getOtherQuestionsProvider,
      Provider<GetOtherAllAnswers> getOtherAnswersProvider) {
    return new QAListModule_Companion_ProvideGetQAFactory(screenProvider, getMyPersonQAProvider, getMyLikedQAProvider, getOtherQAProvider, getOtherQuestionsProvider, getOtherAnswersProvider);
  }

  public static GetQA provideGetQA(QAScreen screen, GetMyPersonalAllQA getMyPersonQA,
      GetMyLikedAllQA getMyLikedQA, GetOtherAllQA getOtherQA,
      GetOtherAllQuestions getOtherQuestions, GetOtherAllAnswers getOtherAnswers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null GetQA therefore fails at this point instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(QAListModule.Companion.provideGetQA(screen, getMyPersonQA, getMyLikedQA, getOtherQA, getOtherQuestions, getOtherAnswers));
  }
}
