/*
 * Supplies TimelineViewModel.Factory objects to the Dagger graph. The class holds fourteen
 * providers, one for each Factory constructor dependency. get() resolves all of them and passes
 * the results, in a fixed order, to newInstance, which calls the Factory constructor directly.
 * create() only wraps the providers, so nothing is resolved until get() runs, and each get()
 * returns a new Factory built from freshly requested values.
 */
package com.lorbelix.timeline.ui;

import android.app.Application;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.timeline.domain.usecase.GetTimeline;
import com.lorbelix.timeline.domain.usecase.JoinShareNotebook;
import com.lorbelix.timeline.domain.usecase.LeaveShareNotebook;
import com.lorbelix.timeline.ui.base.TimelineTab;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory_Factory implements Factory<TimelineViewModel.Factory> {
  /**
   * Each field is a Provider rather than a value, so dependencies are fetched on every get() call
   * instead of once when this object is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TimelineTab> timelineTabProvider;

  private final Provider<StudyTalkTabs> studyTalkTabProvider;

  private final Provider<TimelineContract.EventTracker> eventTrackerProvider;

  private final Provider<GetBanners> getBannersProvider;

  private final Provider<GetTimeline> getTimelineUseCaseProvider;

  private final Provider<UpdateNotificationStatus> updateNotificationStatusProvider;

  private final Provider<JoinShareNotebook> joinShareNotebookProvider;

  private final Provider<LeaveShareNotebook> leaveShareNotebookProvider;

  private final Provider<Follow> followProvider;

  private final Provider<Unfollow> unfollowProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  /**
   * This field is named for an activity view model, but it supplies the studyTalkFilterViewModel
   * argument of newInstance; both names refer to the same dependency.
   */
  private final Provider<StudyTalkFilterViewModel> activityViewModelProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating this factory
   * creates no dependencies.
   */
  public TimelineViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<TimelineTab> timelineTabProvider, Provider<StudyTalkTabs> studyTalkTabProvider,
      Provider<TimelineContract.EventTracker> eventTrackerProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetTimeline> getTimelineUseCaseProvider,
      Provider<UpdateNotificationStatus> updateNotificationStatusProvider,
      Provider<JoinShareNotebook> joinShareNotebookProvider,
      Provider<LeaveShareNotebook> leaveShareNotebookProvider, Provider<Follow> followProvider,
      Provider<Unfollow> unfollowProvider, Provider<EventPublisher> eventPublisherProvider,
      Provider<StudyTalkFilterViewModel> activityViewModelProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.timelineTabProvider = timelineTabProvider;
    this.studyTalkTabProvider = studyTalkTabProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.getBannersProvider = getBannersProvider;
    this.getTimelineUseCaseProvider = getTimelineUseCaseProvider;
    this.updateNotificationStatusProvider = updateNotificationStatusProvider;
    this.joinShareNotebookProvider = joinShareNotebookProvider;
    this.leaveShareNotebookProvider = leaveShareNotebookProvider;
    this.followProvider = followProvider;
    this.unfollowProvider = unfollowProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public TimelineViewModel.Factory get() {
    // The providers are called left to right in constructor-parameter order. If one of them
    // throws, the later ones are never asked and no Factory is built. Each call resolves all
    // fourteen again, so anything those providers don't cache is created again for every call.
    return newInstance(applicationProvider.get(), timelineTabProvider.get(), studyTalkTabProvider.get(), eventTrackerProvider.get(), getBannersProvider.get(), getTimelineUseCaseProvider.get(), updateNotificationStatusProvider.get(), joinShareNotebookProvider.get(), leaveShareNotebookProvider.get(), followProvider.get(), unfollowProvider.get(), eventPublisherProvider.get(), activityViewModelProvider.get(), accountDataStoreProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It does the same as the constructor and keeps the
   * provider order identical to the parameter order of newInstance.
   */
  public static TimelineViewModel_Factory_Factory create(
      Provider<Application> applicationProvider, Provider<TimelineTab> timelineTabProvider,
      Provider<StudyTalkTabs> studyTalkTabProvider,
      Provider<TimelineContract.EventTracker> eventTrackerProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetTimeline> getTimelineUseCaseProvider,
      Provider<UpdateNotificationStatus> updateNotificationStatusProvider,
      Provider<JoinShareNotebook> joinShareNotebookProvider,
      Provider<LeaveShareNotebook> leaveShareNotebookProvider, Provider<Follow> followProvider,
      Provider<Unfollow> unfollowProvider, Provider<EventPublisher> eventPublisherProvider,
      Provider<StudyTalkFilterViewModel> activityViewModelProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new TimelineViewModel_Factory_Factory(applicationProvider, timelineTabProvider, studyTalkTabProvider, eventTrackerProvider, getBannersProvider, getTimelineUseCaseProvider, updateNotificationStatusProvider, joinShareNotebookProvider, leaveShareNotebookProvider, followProvider, unfollowProvider, eventPublisherProvider, activityViewModelProvider, accountDataStoreProvider);
  }

  /**
   * Builds a Factory from values that are already resolved, without going through any provider.
   * The arguments reach the TimelineViewModel.Factory constructor in the order received, so any
   * change to that constructor's parameters needs matching changes here, in get(), in create() and
   * in the fields.
   */
  public static TimelineViewModel.Factory newInstance(Application application,
      TimelineTab timelineTab, StudyTalkTabs studyTalkTab, TimelineContract.EventTracker eventTracker,
      GetBanners getBanners, GetTimeline getTimelineUseCase,
      UpdateNotificationStatus updateNotificationStatus, JoinShareNotebook joinShareNotebook,
      LeaveShareNotebook leaveShareNotebook, Follow follow, Unfollow unfollow,
      EventPublisher eventPublisher, StudyTalkFilterViewModel studyTalkFilterViewModel,
      AccountDataStore accountDataStore) {
    return new TimelineViewModel.Factory(application, timelineTab, studyTalkTab, eventTracker, getBanners, getTimelineUseCase, updateNotificationStatus, joinShareNotebook, leaveShareNotebook, follow, unfollow, eventPublisher, studyTalkFilterViewModel, accountDataStore);
  }
}
