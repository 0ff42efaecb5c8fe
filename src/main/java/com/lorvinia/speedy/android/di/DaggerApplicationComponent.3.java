package com.lorvinia.speedy.android.di;
import com.lorbelix.banner.di.BannersComponent;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.billing.di.BillingComponent;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.processor.BillingReceiptSubmission;
import com.lorbelix.billing.processor.BillingReceiptSubmission_MembersInjector;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.di.NotebookComponent;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.domain.usecase.PostStudyTalk;
import com.lorbelix.legacy.di.ServiceComponent;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService_MembersInjector;
import com.lorbelix.legacy.ui.services.upload.ContentCommentImageUploadPresenter;
import com.lorbelix.legacy.util.PagesUploadIntentService;
import com.lorbelix.legacy.util.PagesUploadIntentService_MembersInjector;
import com.lorbelix.main.ui.di.MainComponent;
import com.lorbelix.menu.data.notification.datasource.RemoteNotificationDataStore;
import com.lorbelix.menu.data.notification.repository.NotificationDataRepository;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.UploadNotebookPages;
import com.lorbelix.profile.badge.BadgeListFragment;
import com.lorbelix.profile.badge.BadgeListFragment_MembersInjector;
import com.lorbelix.profile.badge.BadgeListViewModel;
import com.lorbelix.profile.badge.BadgeStatusTab;
import com.lorbelix.profile.badge.StatusListFragment;
import com.lorbelix.profile.badge.StatusListFragment_MembersInjector;
import com.lorbelix.profile.badge.StatusListViewModel;
import com.lorbelix.profile.di.BadgeStatusListComponent;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice_Factory;
import com.lorbelix.profile.domain.usecase.profilebadges.GetProfileBadges;
import com.lorbelix.profile.domain.usecase.profilestatus.GetTitleStatus;
import com.lorbelix.search.di.SearchComponent;
import com.lorbelix.timeline.data.datasource.RemoteTimelineDataStore;
import com.lorbelix.timeline.data.repository.TimelineDataRepository;
import com.lorbelix.timeline.di.TimelineComponent;
import com.lorbelix.timeline.domain.usecase.GetTimeline;
import com.lorbelix.timeline.domain.usecase.GetTimelineBadges;
import com.lorbelix.timeline.domain.usecase.JoinShareNotebook;
import com.lorbelix.timeline.domain.usecase.LeaveShareNotebook;
import com.lorbelix.timeline.ui.TimelineEventTracker;
import com.lorbelix.timeline.ui.TimelineFragment;
import com.lorbelix.timeline.ui.TimelineRouter;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.timeline.ui.base.TimelineTab;
import com.lorbelix.timeline.ui.base.TimelineTabEventTracker;
import com.lorbelix.timeline.ui.base.TimelineTabFragment;
import com.lorbelix.timeline.ui.base.TimelineTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.base.TimelineTabViewModel;
import com.lorbelix.timeline.ui.base.di.TimelineTabComponent;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.studytalk.di.TimelineStudyTalkTabComponent;
import com.lorvinia.speedy.android.MainApplication;
import com.lorvinia.speedy.android.MainApplication_MembersInjector;
import com.lorvinia.speedy.android.fcm.CloudMessagingPresenter;
import com.lorvinia.speedy.android.fcm.FCMIntentService;
import com.lorvinia.speedy.android.fcm.FCMIntentService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Subcomponents keep a reference back to this instance and read core accessors and
 * repository providers through it. Objects built by the private helper methods are created anew on
 * every call; only what the providers hand out can be shared between injections.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class FcmComponentImpl implements FcmComponent {
    private final FcmComponentImpl fcmComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FcmComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a fresh RegisterDevice on each call. checkNotNullFromComponent throws
     * NullPointerException when the core component returns null, so a missing executor or
     * post-execution thread fails here at injection time rather than later when the use case runs.
     */
    private RegisterDevice registerDevice() {
      return RegisterDevice_Factory.newInstance(
          (AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * A new presenter, with its own RegisterDevice, is created for every injected service
     * instance.
     */
    private CloudMessagingPresenter cloudMessagingPresenter() {
      return new CloudMessagingPresenter(
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()),
          registerDevice());
    }

    @Override
    public void inject(FCMIntentService fcmIntentService) {
      injectFCMIntentService(fcmIntentService);
    }

    /**
     * Both members are set before the instance is returned, so the service can use the presenter
     * and the publisher as soon as inject returns.
     */
    private FCMIntentService injectFCMIntentService(FCMIntentService instance) {
      FCMIntentService_MembersInjector.injectPresenter(instance, cloudMessagingPresenter());
      FCMIntentService_MembersInjector.injectEventPublisher(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
      return instance;
    }
  }

  /**
   * Bound to one UserId and one BadgeStatusTab for its lifetime. Both fragments injected through
   * the same instance get view model factories built for that same pair.
   */
  private static final class BadgeStatusListComponentImpl implements BadgeStatusListComponent {
    private final BadgeStatusListComponentImpl badgeStatusListComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final UserId arg0;

    private final BadgeStatusTab arg1;

    private BadgeStatusListComponentImpl(
        DaggerApplicationComponent applicationComponent,
        UserId arg0,
        BadgeStatusTab arg1) {
      this.applicationComponent = applicationComponent;
      this.arg0 = arg0;
      this.arg1 = arg1;
    }

    /**
     * GetProfileBadges and GetTitleStatus read the same profile repository provider but are
     * separate objects, rebuilt on every fragment injection.
     */
    private GetProfileBadges getProfileBadges() {
      return new GetProfileBadges(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    private BadgeListViewModel.Factory badgeListViewModelFactory() {
      return new BadgeListViewModel.Factory(arg0, arg1, getProfileBadges());
    }

    private GetTitleStatus getTitleStatus() {
      return new GetTitleStatus(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    private StatusListViewModel.Factory statusListViewModelFactory() {
      return new StatusListViewModel.Factory(arg0, arg1, getTitleStatus());
    }

    @Override
    public void inject(BadgeListFragment badgeListFragment) {
      injectBadgeListFragment(badgeListFragment);
    }

    @Override
    public void inject(StatusListFragment statusListFragment) {
      injectStatusListFragment(statusListFragment);
    }

    private BadgeListFragment injectBadgeListFragment(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectViewModelFactory(instance, badgeListViewModelFactory());
      return instance;
    }

    private StatusListFragment injectStatusListFragment(StatusListFragment instance) {
      StatusListFragment_MembersInjector.injectViewModelFactory(instance, statusListViewModelFactory());
      return instance;
    }
  }

  /**
   * Child of a tab component. It keeps the parent reference, but injection uses only the legacy
   * router from the core component.
   */
  private static final class TimelineStudyTalkTabComponentImpl implements TimelineStudyTalkTabComponent {
    private final TimelineStudyTalkTabComponentImpl timelineStudyTalkTabComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private TimelineStudyTalkTabComponentImpl(
        DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
    }

    @Override
    public void inject(TimelineStudyTalkTabFragment timelineStudyTalkTabFragment) {
      injectTimelineStudyTalkTabFragment(timelineStudyTalkTabFragment);
    }

    private TimelineStudyTalkTabFragment injectTimelineStudyTalkTabFragment(
        TimelineStudyTalkTabFragment instance) {
      TimelineStudyTalkTabFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  /**
   * Queried on every injectBillingReceiptSubmission call. Whether the same repository comes back
   * each time depends on how the provider was bound.
   */
  private Provider<BillingReceiptRepository> bindBillingReceiptRepositoryProvider;

  private BillingReceiptSubmission injectBillingReceiptSubmission(
      BillingReceiptSubmission instance) {
    BillingReceiptSubmission_MembersInjector.injectSubmitter(instance, bindBillingReceiptRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the receipt submission is injected into the application.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectSubmission(instance, billingReceiptSubmission());
    return instance;
  }

  /**
   * Takes no arguments. Its use cases and view model factory are rebuilt each time a tab fragment
   * is injected.
   */
  private static final class TimelineTabComponentImpl implements TimelineTabComponent {
    private final TimelineTabComponentImpl timelineTabComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private TimelineTabComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    private PostStudyTalk postStudyTalk() {
      return new PostStudyTalk(
          (StudyTalkRepository) applicationComponent.bindStudyTalkRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    private RemoteTimelineDataStore remoteTimelineDataStore() {
      return new RemoteTimelineDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
    }

    /**
     * Each call creates a new remote data store and repository over the core Retrofit instance.
     * GetTimelineBadges here, and GetTimeline, JoinShareNotebook and LeaveShareNotebook in
     * TimelineComponentImpl, each end up with their own repository object rather than a shared
     * one.
     */
    private TimelineDataRepository timelineDataRepository() {
      return new TimelineDataRepository(remoteTimelineDataStore());
    }

    private GetTimelineBadges getTimelineBadges() {
      return new GetTimelineBadges(timelineDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private TimelineTabEventTracker timelineTabEventTracker() {
      return new TimelineTabEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    /**
     * Arguments are positional and must match the factory constructor: application, rx bus, post
     * use case, badges use case, event tracker.
     */
    private TimelineTabViewModel.Factory timelineTabViewModelFactory() {
      return new TimelineTabViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()), postStudyTalk(), getTimelineBadges(), timelineTabEventTracker());
    }

    @Override
    public TimelineComponent.Factory newTimelineComponent() {
      // Passes this tab component as the parent, so the timeline component can call
      // timelineDataRepository() on it and reach the same core component.
      return new TimelineComponentFactory(applicationComponent, timelineTabComponentImpl);
    }

    @Override
    public TimelineStudyTalkTabComponent.Factory newTimelineStudyTalkTabComponent() {
      // Same parent hand-off as above, for the study talk tab child.
      return new TimelineStudyTalkTabComponentFactory(applicationComponent, timelineTabComponentImpl);
    }

    @Override
    public void inject(TimelineTabFragment timelineTabFragment) {
      injectTimelineTabFragment(timelineTabFragment);
    }

    /**
     * The menu router slot is filled from mailAddressFormRouter(). All four members come from the
     * core component or are freshly built, so their order here does not matter.
     */
    private TimelineTabFragment injectTimelineTabFragment(TimelineTabFragment instance) {
      TimelineTabFragment_MembersInjector.injectStudyTalkRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      TimelineTabFragment_MembersInjector.injectMenuRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      TimelineTabFragment_MembersInjector.injectViewModelFactory(instance, timelineTabViewModelFactory());
      TimelineTabFragment_MembersInjector.injectAccountDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }
  }

  /**
   * Created per timeline screen with its tab, filter view model and study talk tabs fixed at
   * construction. The objects built from them are rebuilt on every injection.
   */
  private static final class TimelineComponentImpl implements TimelineComponent {
    private final TimelineComponentImpl timelineComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final TimelineTabComponentImpl timelineTabComponentImpl;

    private final TimelineTab arg0;

    private final StudyTalkTabs arg2;

    private final StudyTalkFilterViewModel arg1;

    /**
     * Constructor parameters arrive as tab, filter view model, study talk tabs, but the fields are
     * named arg0, arg2, arg1. arg1 holds the filter view model and arg2 the study talk tabs, so
     * the field numbers do not follow the parameter order.
     */
    private TimelineComponentImpl(
        DaggerApplicationComponent applicationComponent,
        TimelineTabComponentImpl timelineTabComponentImpl,
        TimelineTab tab,
        StudyTalkFilterViewModel filterViewModel,
        StudyTalkTabs studyTalkTabs) {
      this.applicationComponent = applicationComponent;
      this.timelineTabComponentImpl = timelineTabComponentImpl;
      this.arg0 = tab;
      this.arg2 = studyTalkTabs;
      this.arg1 = filterViewModel;
    }

    /**
     * Collects seven core routers in the order the TimelineRouter constructor expects. Any one of
     * them being null aborts the whole injection.
     */
    private TimelineRouter timelineRouter() {
      return new TimelineRouter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.qaRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.messageModuleRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
    }

    /**
     * The tracker is built with arg0, so events it records belong to the tab this component was
     * created for.
     */
    private TimelineEventTracker timelineEventTracker() {
      return new TimelineEventTracker(arg0, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The timeline data comes from the parent tab component's repository builder. That builder
     * creates a new repository on each call, not one owned by this component.
     */
    private GetTimeline getTimeline() {
      return new GetTimeline(
          timelineTabComponentImpl.timelineDataRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * A separate notification data store over the same core Retrofit instance, rebuilt on every
     * call.
     */
    private RemoteNotificationDataStore remoteNotificationDataStore() {
      return new RemoteNotificationDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
    }

    private NotificationDataRepository notificationDataRepository() {
      return new NotificationDataRepository(remoteNotificationDataStore());
    }

    private UpdateNotificationStatus updateNotificationStatus() {
      return new UpdateNotificationStatus(notificationDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private JoinShareNotebook joinShareNotebook() {
      return new JoinShareNotebook(
          timelineTabComponentImpl.timelineDataRepository(),
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    private LeaveShareNotebook leaveShareNotebook() {
      return new LeaveShareNotebook(timelineTabComponentImpl.timelineDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Follow and Unfollow read the same profile repository provider but are independent instances.
     */
    private Follow follow() {
      return new Follow((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private Unfollow unfollow() {
      return new Unfollow((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private TimelineViewModel.Factory timelineViewModelFactory() {
      // Argument order is application, arg0 (tab), arg2 (study talk tabs), tracker, six use cases,
      // Follow, Unfollow, event publisher, arg1 (filter view model), account data store. Swapping
      // arg1 and arg2 would not compile, because the two have different types.
      return new TimelineViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), arg0, arg2, timelineEventTracker(), getBanners(), getTimeline(), updateNotificationStatus(), joinShareNotebook(), leaveShareNotebook(), follow(), unfollow(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), arg1, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(TimelineFragment timelineFragment) {
      injectTimelineFragment(timelineFragment);
    }
  }

  /**
   * Has no construction arguments, so newServiceComponent creates it directly instead of going
   * through a factory.
   */
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ServiceComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Both upload helpers draw from bindNotebookRepositoryProvider. Each is created anew for every
     * service injection.
     */
    private UploadNotebookPages uploadNotebookPages() {
      return new UploadNotebookPages((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get());
    }

    private ContentCommentImageUploadPresenter contentCommentImageUploadPresenter() {
      return new ContentCommentImageUploadPresenter((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get());
    }

    @Override
    public void inject(PagesUploadIntentService pagesUploadIntentService) {
      injectPagesUploadIntentService(pagesUploadIntentService);
    }

    @Override
    public void inject(
        ContentCommentImageUploadService contentCommentImageUploadService) {
      injectContentCommentImageUploadService(contentCommentImageUploadService);
    }

    private PagesUploadIntentService injectPagesUploadIntentService(
        PagesUploadIntentService instance) {
      PagesUploadIntentService_MembersInjector.injectMUploadNotebookPagesUseCase(instance, uploadNotebookPages());
      return instance;
    }

    private ContentCommentImageUploadService injectContentCommentImageUploadService(
        ContentCommentImageUploadService instance) {
      ContentCommentImageUploadService_MembersInjector.injectPresenter(instance, contentCommentImageUploadPresenter());
      return instance;
    }
  }

  /**
   * Each factory or builder gets the root component, so subcomponents created from it read the
   * same core component and providers.
   */
  @Override
  public MainComponent.Factory newMainComponent() {
    return new MainComponentFactory(applicationComponent);
  }

  @Override
  public BillingComponent.Factory newBillingComponent() {
    return new BillingComponentFactory(applicationComponent);
  }

  @Override
  public SearchComponent.Builder newSearchComponent() {
    return new SearchComponentBuilder(applicationComponent);
  }

  @Override
  public BannersComponent.Factory newBannerComponent() {
    return new BannersComponentFactory(applicationComponent);
  }

  @Override
  public NotebookComponent.Builder newNotebookComponent() {
    return new NotebookComponentBuilder(applicationComponent);
  }

  /**
   * Builder rather than factory. TimelineTabComponentImpl itself takes nothing but the root
   * component.
   */
  @Override
  public TimelineTabComponent.Builder newTimelineTabComponent() {
    return new TimelineTabComponentBuilder(applicationComponent);
  }

  @Override
  public BadgeStatusListComponent.Factory newBadgeListComponent() {
    return new BadgeStatusListComponentFactory(applicationComponent);
  }

  @Override
  public FcmComponent.Factory newFcmComponent() {
    return new FcmComponentFactory(applicationComponent);
  }

  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Returns a new service component on every call. Callers that need a single instance must keep
   * it themselves.
   */
  @Override
  public ServiceComponent newServiceComponent() {
    return new ServiceComponentImpl(applicationComponent);
  }
}
