/*
 * Produces UserRankingPresenter instances for Dagger from providers of the grade use case, the
 * user-ranking use case and a UserRankingContract event tracker. get() resolves the three
 * providers in that order and passes the results to newInstance(), which calls the presenter
 * constructor. The constructor and create() only store the providers.
 */
package com.lorbelix.main.ui.ranking;

import com.lorbelix.legacy.domain.ranking.usecase.GetUserRanking;
import com.lorbelix.qa.domain.usecase.GetGrades;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRankingPresenter_Factory implements Factory<UserRankingPresenter> {
  private final Provider<GetGrades> getGradeProvider;

  private final Provider<GetUserRanking> userRankingProvider;

  private final Provider<UserRankingContract.EventTracker> eventTrackerProvider;

  public UserRankingPresenter_Factory(Provider<GetGrades> getGradeProvider,
      Provider<GetUserRanking> userRankingProvider,
      Provider<UserRankingContract.EventTracker> eventTrackerProvider) {
    this.getGradeProvider = getGradeProvider;
    this.userRankingProvider = userRankingProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public UserRankingPresenter get() {
    // Every call makes a new presenter and nothing here caches it, so sharing one instance must be
    // arranged by whoever calls get().
    return newInstance(getGradeProvider.get(), userRankingProvider.get(), eventTrackerProvider.get());
  }

  public static UserRankingPresenter_Factory create(Provider<GetGrades> getGradeProvider,
      Provider<GetUserRanking> userRankingProvider,
      Provider<UserRankingContract.EventTracker> eventTrackerProvider) {
    return new UserRankingPresenter_Factory(getGradeProvider, userRankingProvider, eventTrackerProvider);
  }

  public static UserRankingPresenter newInstance(GetGrades getGrade,
      GetUserRanking userRanking, UserRankingContract.EventTracker eventTracker) {
    return new UserRankingPresenter(getGrade, userRanking, eventTracker);
  }
}
