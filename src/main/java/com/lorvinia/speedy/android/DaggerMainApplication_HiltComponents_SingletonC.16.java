package com.lorvinia.speedy.android;

import android.app.Activity;
import android.net.Uri;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.di.NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectEventTracker;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideEventTrackerFactory;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideSchoolActionsRouterPresenterFactory;
import com.lorbelix.menu.domain.mail.usecase.GetMailAddress;
import com.lorbelix.menu.domain.mail.usecase.UpdateMailAddress;
import com.lorbelix.menu.domain.notification.usecase.GetNotificationStatus;
import com.lorbelix.menu.domain.notification.usecase.UpdateNotificationStatus;
import com.lorbelix.menu.domain.point.usecase.GetPointHistory;
import com.lorbelix.menu.domain.point.usecase.RequestCancelSubscription;
import com.lorbelix.menu.mail.ui.MailAddressFormPresenter;
import com.lorbelix.menu.notification.SettingNotificationPresenter;
import com.lorbelix.menu.point.PointHistoryPresenter;
import com.lorbelix.menu.qr.QrCodePresenter;
import com.lorbelix.menu.qr.reader.QrCodeReaderPresenter;
import com.lorbelix.menu.searchid.SearchIdPresenter;
import com.lorbelix.menu.searchid.form.SearchIdFormPresenter;
import com.lorbelix.menu.signin.SignInPresenter;
import com.lorbelix.menu.signup.SignUpPresenter;
import com.lorbelix.menu.subscription.SubscriptionPlanPresenter;
import com.lorbelix.notebook.domain.usecase.GetLikedUsers;
import com.lorbelix.photo.detail.view.PreviewPagerViewModel;
import com.lorbelix.photo.detail.view.RepositoryModule;
import com.lorbelix.photo.detail.view.RepositoryModule_Companion_ProvideAlbumFactory;
import com.lorbelix.photo.detail.view.RepositoryModule_Companion_ProvideDefaultDisplayUriFactory;
import com.lorbelix.photo.entity.Album;
import com.lorbelix.photo.repository.LocalPhotoRepository;
import com.lorbelix.profile.domain.usecase.AddMutualFollower;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.GetQrCode;
import com.lorbelix.profile.domain.usecase.GetSearchId;
import com.lorbelix.profile.domain.usecase.IsEnableSearchId;
import com.lorbelix.profile.domain.usecase.RegisterSearchId;
import com.lorbelix.profile.domain.usecase.SearchFriend;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.profile.domain.usecase.UpdateSearchableAccount;
import com.lorbelix.profile.domain.usecase.menu.SetEmailAndPassword;
import com.lorbelix.profile.root.ProfileRootViewModel;
import com.lorbelix.qa.domain.usecase.AddQAAnswer;
import com.lorbelix.qa.domain.usecase.AddQAAnswerReply;
import com.lorbelix.qa.domain.usecase.AddQAQuestion;
import com.lorbelix.qa.domain.usecase.DeleteQAAnswer;
import com.lorbelix.qa.domain.usecase.DeleteQAResponse;
import com.lorbelix.qa.domain.usecase.GetCountries;
import com.lorbelix.qa.domain.usecase.GetQAAnswer;
import com.lorbelix.qa.domain.usecase.GetQAQuestion;
import com.lorbelix.qa.domain.usecase.GetQATags;
import com.lorbelix.qa.domain.usecase.GetQAVideoUploadLeft;
import com.lorbelix.qa.domain.usecase.PollVideoAnswerResponseUntilActive;
import com.lorbelix.qa.domain.usecase.RequestFetchSubjectsUseCaseImpl;
import com.lorbelix.qa.domain.usecase.UpdateBestQAAnswer;
import com.lorbelix.qa.domain.usecase.UpdateQALike;
import com.lorbelix.qa.domain.usecase.UpdateQAQuestion;
import com.lorbelix.qa.ui.QAMenuManager;
import com.lorbelix.qa.ui.detail.QuestionDetailEventTracker;
import com.lorbelix.qa.ui.input.QAInputEventTracker;
import com.lorbelix.qa.ui.input.QAInputPresenter;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter;
import com.lorbelix.qa.ui.reply.ReplyAnswerPresenter_Factory;
import com.lorbelix.timeline.data.datasource.RemoteTimelineDataStore;
import com.lorbelix.timeline.data.repository.TimelineDataRepository;
import com.lorbelix.ui.bookmark.BookmarkListContract;
import com.lorbelix.ui.likedusers.LikedUsersDetailViewModel;
import com.lorbelix.video.MediaSourceProvider;
import com.lorbelix.video.di.PlayerModule_Companion_ProvideDataSourceFactoryFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Dagger/Hilt component tree for MainApplication. Only the activity-level component is shown.
 * Singleton-wide bindings are read through singletonCImpl, so every activity shares them.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * One instance per Activity. Unscoped bindings below build a fresh object on every call. Only
   * the four Provider fields hold their value for this component's lifetime.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider so it can call back into this component's private factory
     * methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private Provider<ProfileRootViewModel.Factory> factoryProvider;

    private Provider<LikedUsersDetailViewModel.Factory> factoryProvider2;

    private Provider<ExploreSubjectEventTracker> provideExploreSubjectEventTrackerProvider;

    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    /**
     * The providers are lazy, so assignment order does not affect construction order. All four
     * must be assigned before anything calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // DoubleCheck locks, so at most one observer exists per activity component, even with
      // concurrent first calls.
      this.provideWalkthoroughVisiblityObserverProvider = DoubleCheck.provider(new SwitchingProvider<WalkthoroughVisibilityObserver>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // SingleCheck caches after the first get() but does not lock. Racing first calls may each
      // build a factory, so building one must have no lasting side effects.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRootViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<LikedUsersDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      // Same per-activity single instance as the walkthrough observer. Every caller in this
      // activity shares one tracker.
      this.provideExploreSubjectEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ExploreSubjectEventTracker>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    /**
     * Unscoped: every presenter() call builds a new tracker around the shared analytics object.
     */
    private ActionValidationCheckerContract.EventTracker eventTracker() {
      return MeetsActivityModule_Companion_ProvideEventTrackerFactory.provideEventTracker(activity, singletonCImpl.firebaseForGoogleAnalytics());
    }

    /**
     * Each call builds new collaborators; only the event publisher and account data store come
     * from singleton-wide providers.
     */
    private ActionValidationCheckerContract.Presenter presenter() {
      return MeetsActivityModule_Companion_ProvideSchoolActionsRouterPresenterFactory.provideSchoolActionsRouterPresenter(activity, conversion(), getSchools(), getDirectMessageId(), eventTracker(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * Use cases in this component take (repository, thread executor, post-execution thread) in
     * that order. Both threads come from singleton providers, so all use cases run on the same
     * executors.
     */
    private GetMailAddress getMailAddress() {
      return new GetMailAddress(singletonCImpl.mailRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateMailAddress updateMailAddress() {
      return new UpdateMailAddress(singletonCImpl.mailRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Presenters get the application context, not the Activity, so they keep no reference to this
     * activity.
     */
    private MailAddressFormPresenter mailAddressFormPresenter() {
      return new MailAddressFormPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getMailAddress(), updateMailAddress());
    }

    private UpdateNotificationStatus updateNotificationStatus() {
      return new UpdateNotificationStatus(singletonCImpl.notificationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNotificationStatus getNotificationStatus() {
      return new GetNotificationStatus(singletonCImpl.notificationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Two separate use case objects over the same notification repository instance.
     */
    private SettingNotificationPresenter settingNotificationPresenter() {
      return new SettingNotificationPresenter(updateNotificationStatus(), getNotificationStatus());
    }

    private GetPointHistory getPointHistory() {
      return new GetPointHistory(singletonCImpl.bindBillingDataRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PointHistoryPresenter pointHistoryPresenter() {
      return new PointHistoryPresenter(getPointHistory());
    }

    private GetQrCode getQrCode() {
      return new GetQrCode(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QrCodePresenter qrCodePresenter() {
      return new QrCodePresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getQrCode());
    }

    private AddMutualFollower addMutualFollower() {
      return new AddMutualFollower(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QrCodeReaderPresenter qrCodeReaderPresenter() {
      return new QrCodeReaderPresenter(addMutualFollower());
    }

    private SearchFriend searchFriend() {
      return new SearchFriend(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchIdPresenter searchIdPresenter() {
      // addMutualFollower() builds a new instance here. It is not shared with the one
      // qrCodeReaderPresenter() builds.
      return new SearchIdPresenter(searchFriend(), addMutualFollower());
    }

    private IsEnableSearchId isEnableSearchId() {
      return new IsEnableSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RegisterSearchId registerSearchId() {
      return new RegisterSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetSearchId getSearchId() {
      return new GetSearchId(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateSearchableAccount updateSearchableAccount() {
      return new UpdateSearchableAccount(singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchIdFormPresenter searchIdFormPresenter() {
      return new SearchIdFormPresenter(isEnableSearchId(), registerSearchId(), getSearchId(), updateSearchableAccount());
    }

    private GetProfile getProfile() {
      return new GetProfile(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SignInPresenter signInPresenter() {
      // requestSignIn() and registerDevice() are called fresh here, so each presenter gets its own
      // instances. The account data store is the shared singleton one.
      return new SignInPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), requestSignIn(), registerDevice(), getProfile(), singletonCImpl.accountDataStoreProvider.get());
    }

    private SetEmailAndPassword setEmailAndPassword() {
      return new SetEmailAndPassword(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SignUpPresenter signUpPresenter() {
      return new SignUpPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), setEmailAndPassword());
    }

    private RequestCancelSubscription requestCancelSubscription() {
      return new RequestCancelSubscription(singletonCImpl.bindBillingDataRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SubscriptionPlanPresenter subscriptionPlanPresenter() {
      return new SubscriptionPlanPresenter(requestCancelSubscription());
    }

    /**
     * The limit depends on the Activity passed in. It is re-read on every call, so each
     * PreviewPagerViewModel.Factory sees the current activity's value.
     */
    private int integer() {
      return RepositoryModule.Companion.provideLimit(activity);
    }

    private Uri uri() {
      return RepositoryModule_Companion_ProvideDefaultDisplayUriFactory.provideDefaultDisplayUri(activity);
    }

    /**
     * Like the limit and default URI, the album is derived from this Activity at call time and
     * never cached.
     */
    private Album album() {
      return RepositoryModule_Companion_ProvideAlbumFactory.provideAlbum(activity);
    }

    /**
     * Only the application context is passed in, so the repository does not depend on which
     * activity created it.
     */
    private LocalPhotoRepository localPhotoRepository() {
      return new LocalPhotoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Argument order must match the constructor: limit, default display URI, album, repository. A
     * new factory is built on each call.
     */
    private PreviewPagerViewModel.Factory previewPagerViewModelFactory() {
      return new PreviewPagerViewModel.Factory(integer(), uri(), album(), localPhotoRepository());
    }

    private GetCountries getCountries() {
      return new GetCountries(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateQALike updateQALike() {
      return new UpdateQALike(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQAQuestion getQAQuestion() {
      return new GetQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAAnswer addQAAnswer() {
      return new AddQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAQuestion addQAQuestion() {
      return new AddQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateQAQuestion updateQAQuestion() {
      return new UpdateQAQuestion(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQATags getQATags() {
      return new GetQATags(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * A new tracker per call, over the shared analytics instance.
     */
    private QAInputEventTracker qAInputEventTracker() {
      return new QAInputEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private GetQAVideoUploadLeft getQAVideoUploadLeft() {
      return new GetQAVideoUploadLeft(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Eleven constructor arguments in a fixed order. getGrades() is resolved elsewhere in this
     * component; each call builds the whole use case set anew.
     */
    private QAInputPresenter qAInputPresenter() {
      return new QAInputPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getCountries(), updateQALike(), getQAQuestion(), addQAAnswer(), addQAQuestion(), updateQAQuestion(), getQATags(), getGrades(), qAInputEventTracker(), getQAVideoUploadLeft());
    }

    /**
     * Unlike most QA use cases, this one takes no executor pair, only the context and the shared
     * QA repository.
     */
    private RequestFetchSubjectsUseCaseImpl requestFetchSubjectsUseCaseImpl() {
      return new RequestFetchSubjectsUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindQARepositoryProvider.get());
    }

    private QAMenuManager qAMenuManager() {
      // The router comes from the singleton component, so QA menus in every activity share one
      // router.
      return new QAMenuManager(singletonCImpl.menuModuleRouterImpl());
    }

    private GetQAAnswer getQAAnswer() {
      return new GetQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteQAAnswer deleteQAAnswer() {
      return new DeleteQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private DeleteQAResponse deleteQAResponse() {
      return new DeleteQAResponse(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateBestQAAnswer updateBestQAAnswer() {
      return new UpdateBestQAAnswer(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AddQAAnswerReply addQAAnswerReply() {
      return new AddQAAnswerReply(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PollVideoAnswerResponseUntilActive pollVideoAnswerResponseUntilActive() {
      return new PollVideoAnswerResponseUntilActive(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built through ReplyAnswerPresenter_Factory.newInstance rather than a plain constructor, with
     * ten arguments in fixed order. getQAQuestion() and updateQALike() here are separate instances
     * from those given to qAInputPresenter().
     */
    private ReplyAnswerPresenter replyAnswerPresenter() {
      return ReplyAnswerPresenter_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getQAAnswer(), getQAQuestion(), deleteQAAnswer(), deleteQAResponse(), updateQALike(), updateBestQAAnswer(), addQAAnswerReply(), getQuestionHlsVideo(), pollVideoAnswerResponseUntilActive());
    }

    /**
     * Takes the IO coroutine dispatcher instead of the executor pair the other use cases receive.
     */
    private GetLikedUsers getLikedUsers() {
      return new GetLikedUsers(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Follow and Unfollow share the singleton profile repository with getProfile(), but each call
     * builds a new use case.
     */
    private Follow follow() {
      return new Follow(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private Unfollow unfollow() {
      return new Unfollow(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The simple cache is one instance app-wide. The DataSource.Factory is built per call from
     * this Activity, so factories for different activities all read and write the same cache.
     */
    private DataSource.Factory dataSourceFactory() {
      return PlayerModule_Companion_ProvideDataSourceFactoryFactory.provideDataSourceFactory(activity, singletonCImpl.provideSimpleCacheProvider.get());
    }

    /**
     * A new provider wraps a new data source factory on each call. Nothing here is cached per
     * activity.
     */
    private MediaSourceProvider mediaSourceProvider() {
      return new MediaSourceProvider(dataSourceFactory());
    }

    private QuestionDetailEventTracker questionDetailEventTracker() {
      return new QuestionDetailEventTracker(singletonCImpl.firebaseAnalytics());
    }

    /**
     * Reuses the singleton Retrofit instance; only the data store object is new per call.
     */
    private RemoteTimelineDataStore remoteTimelineDataStore() {
      return new RemoteTimelineDataStore(singletonCImpl.retrofit());
    }

    /**
     * Each repository gets its own remote data store, so nothing is shared between two
     * repositories built here.
     */
    private TimelineDataRepository timelineDataRepository() {
      return new TimelineDataRepository(remoteTimelineDataStore());
    }

    /**
     * The suffix only separates this BookmarkListContract tracker from eventTracker() above. Both
     * wrap the same firebaseForGoogleAnalytics() object.
     */
    private BookmarkListContract.EventTracker eventTracker2() {
      return NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory.provideBookmarkListEventTracker(singletonCImpl.firebaseForGoogleAnalytics());
    }
  }
}
