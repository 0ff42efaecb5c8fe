package com.lorvinia.speedy.android;

import android.content.SharedPreferences;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.base.Analytics;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory;
import com.lorbelix.common.ApiParam;
import com.lorbelix.common.WebSocketClient;
import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.dm.DirectChatRouterImpl;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore;
import com.lorbelix.legacy.data.datasource.allsubjects.LocalAllSubjectsDataStore;
import com.lorbelix.legacy.data.datasource.explore.LocalExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore;
import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutEventTracker;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.RemoteMainDataStore;
import com.lorbelix.main.ui.explore.main.ExploreMainEventTracker;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksEventTracker;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingEventTracker;
import com.lorbelix.main.ui.explore.top.ExploreTopEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingCategoryEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingEventTracker;
import com.lorbelix.main.ui.search.result.SearchResultTabEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabEventTracker;
import com.lorbelix.main.ui.top.TopEventTracker;
import com.lorbelix.meets.router.MeetsRouterImpl;
import com.lorbelix.meets.router.SchoolListRouterImpl;
import com.lorbelix.menu.data.certified.datasource.RemoteCertifiedAuthorRepositoryDataStore;
import com.lorbelix.menu.data.certified.repository.CertifiedAuthorDataRepository;
import com.lorbelix.menu.data.mail.datasource.MailDataStore;
import com.lorbelix.menu.data.notification.datasource.RemoteNotificationDataStore;
import com.lorbelix.menu.data.notification.repository.NotificationDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.data.support.datasource.SupportMailFormDataStore;
import com.lorbelix.menu.data.violation.ViolationDataRepository;
import com.lorbelix.menu.data.violation.datasource.RemoteViolationDataStore;
import com.lorbelix.menu.domain.mail.MailRepository;
import com.lorbelix.menu.domain.support.SupportMailFormRepository;
import com.lorbelix.menu.domain.support.usecase.PostSupportMail;
import com.lorbelix.menu.mail.di.MailModule_Companion_ProvideMailDataStoreFactory;
import com.lorbelix.menu.mail.di.MailModule_Companion_ProvidesMailRepositoryFactory;
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormDataStoreFactory;
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormPresenterFactory;
import com.lorbelix.menu.support.di.SupportMailFormModule_Companion_ProvideSupportMailFormRepositoryFactory;
import com.lorbelix.menu.support.ui.SupportMailFormContract;
import com.lorbelix.message.data.MessageReactionDataRepository;
import com.lorbelix.message.data.datasource.RemoteMessageDataStore;
import com.lorbelix.message.router.MessageModuleRouterImpl;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore;
import com.lorbelix.notebook.data.datasource.hls.RemoteHlsVideoDataStore;
import com.lorbelix.photo.PhotoModuleRouterImpl;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.qa.router.QARouterImpl;
import com.lorbelix.studyrooms.ui.router.StudyRoomRouterImpl;
import com.lorbelix.video.router.VideoRouterImpl;
import com.lorvinia.speedy.android.di.ApplicationModule_Companion_ProvideApiParamFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated component that wires up the application's singleton dependencies: it builds
 * data stores, event trackers, routers and repositories, reusing shared providers where needed.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Every private factory method here builds a new object on each call, and so does every
   * dependency it builds beneath it. Callers share an object only when it is taken from one of the
   * Provider fields with get().
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * This field is final and set once. Every Context handed to the data stores and routers below
     * comes from this module, so they all receive the application-level Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The Provider fields are not final and have no initializer, so they stay null until assigned.
     * Any method below that calls get() on one of them throws NullPointerException if it runs
     * before that assignment.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

    private Provider<PostExecutionThread> bindPostExecutionThreadProvider;

    private Provider<ThreadExecutor> bindThreadExecutorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private RemoteUserRankingDateStore remoteUserRankingDateStore() {
      return new RemoteUserRankingDateStore(retrofit());
    }

    private UserRankingEventTracker userRankingEventTracker() {
      return new UserRankingEventTracker(firebaseAnalytics());
    }

    private RemoteMyPageDataStore remoteMyPageDataStore() {
      return new RemoteMyPageDataStore(retrofit());
    }

    private LocalMyPageDataStore localMyPageDataStore() {
      return new LocalMyPageDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteMainDataStore remoteMainDataStore() {
      return new RemoteMainDataStore(retrofit());
    }

    private LocalMainDataStore localMainDataStore() {
      return new LocalMainDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TopEventTracker topEventTracker() {
      return new TopEventTracker(firebaseAnalytics());
    }

    /**
     * ApiParam is derived only from the application Context, with no other input, and a new one is
     * produced on each call.
     */
    private ApiParam apiParam() {
      return ApplicationModule_Companion_ProvideApiParamFactory.provideApiParam(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemotePromotionDataSource remotePromotionDataSource() {
      return new RemotePromotionDataSource(retrofit());
    }

    private LocalPromotionDataStore localPromotionDataStore() {
      return new LocalPromotionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Routers take only the application Context, so they can be built without any activity being
     * present.
     */
    private QARouterImpl qARouterImpl() {
      return new QARouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VideoRouterImpl videoRouterImpl() {
      return new VideoRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteADDataStore remoteADDataStore() {
      return new RemoteADDataStore(retrofit());
    }

    /**
     * Wraps firebaseAnalytics(). Of the trackers below, ExploreNotebooks and
     * ProfileRegistrationPrompting take this wrapper, while the rest take the value of
     * firebaseAnalytics() directly.
     */
    private Analytics.FirebaseForGoogleAnalytics firebaseForGoogleAnalytics() {
      return CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory.provideFirebaseForGoogleAnalytics(firebaseAnalytics());
    }

    private SchoolListRouterImpl schoolListRouterImpl() {
      return new SchoolListRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MessageModuleRouterImpl messageModuleRouterImpl() {
      return new MessageModuleRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MailDataStore mailDataStore() {
      return MailModule_Companion_ProvideMailDataStoreFactory.provideMailDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), retrofit());
    }

    /**
     * Depends on mailDataStore(), which needs both the Context and retrofit(), so a new data store
     * backs each repository returned here.
     */
    private MailRepository mailRepository() {
      return MailModule_Companion_ProvidesMailRepositoryFactory.providesMailRepository(mailDataStore());
    }

    private RemoteNotificationDataStore remoteNotificationDataStore() {
      return new RemoteNotificationDataStore(retrofit());
    }

    /**
     * Each call wraps a freshly built RemoteNotificationDataStore. The certified author, violation
     * and message reaction repositories below follow the same one-store-per-repository pattern.
     */
    private NotificationDataRepository notificationDataRepository() {
      return new NotificationDataRepository(remoteNotificationDataStore());
    }

    private RemoteBillingDataStore remoteBillingDataStore() {
      return new RemoteBillingDataStore(retrofit());
    }

    private RemoteRelationshipDataStore remoteRelationshipDataStore() {
      return new RemoteRelationshipDataStore(retrofit());
    }

    private RemoteProfileDataStore remoteProfileDataStore() {
      return new RemoteProfileDataStore(retrofit());
    }

    private SupportMailFormDataStore supportMailFormDataStore() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormDataStoreFactory.provideSupportMailFormDataStore(retrofit());
    }

    private SupportMailFormRepository supportMailFormRepository() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormRepositoryFactory.provideSupportMailFormRepository(supportMailFormDataStore());
    }

    /**
     * The repository chain is rebuilt here, but both executors come from their Providers. Argument
     * order is repository, worker executor, then post-execution thread.
     */
    private PostSupportMail postSupportMail() {
      return new PostSupportMail(supportMailFormRepository(), bindThreadExecutorProvider.get(), bindPostExecutionThreadProvider.get());
    }

    /**
     * Each presenter() call rebuilds the whole chain: a data store from retrofit(), the repository
     * around it, PostSupportMail, then the presenter. That is four new objects per call.
     */
    private SupportMailFormContract.Presenter presenter() {
      return SupportMailFormModule_Companion_ProvideSupportMailFormPresenterFactory.provideSupportMailFormPresenter(postSupportMail());
    }

    private NotebookRecommendLayoutEventTracker notebookRecommendLayoutEventTracker() {
      // Three trackers also take the KinesisFirehoseClient from its provider: this one,
      // ExploreNotebooks and ExploreTop. Each tracker call builds a new tracker but reuses
      // whatever the provider returns.
      return new NotebookRecommendLayoutEventTracker(firebaseAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private RemoteExploreNotebookDataStore remoteExploreNotebookDataStore() {
      return new RemoteExploreNotebookDataStore(retrofit());
    }

    /**
     * apiParam() is built anew for every store created here, from the same application Context
     * that the store itself receives.
     */
    private LocalExploreNotebookDataStore localExploreNotebookDataStore() {
      return new LocalExploreNotebookDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), apiParam());
    }

    private ExploreMainEventTracker exploreMainEventTracker() {
      return new ExploreMainEventTracker(firebaseAnalytics());
    }

    private ExploreNotebooksEventTracker exploreNotebooksEventTracker() {
      return new ExploreNotebooksEventTracker(firebaseForGoogleAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private ProfileRegistrationPromptingEventTracker profileRegistrationPromptingEventTracker() {
      return new ProfileRegistrationPromptingEventTracker(firebaseForGoogleAnalytics());
    }

    private StudyRoomRouterImpl studyRoomRouterImpl() {
      return new StudyRoomRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ExploreTopEventTracker exploreTopEventTracker() {
      return new ExploreTopEventTracker(firebaseAnalytics(), kinesisFirehoseClientProvider.get());
    }

    private UserRankingCategoryEventTracker userRankingCategoryEventTracker() {
      return new UserRankingCategoryEventTracker(firebaseAnalytics());
    }

    private SearchResultTabEventTracker searchResultTabEventTracker() {
      return new SearchResultTabEventTracker(firebaseAnalytics());
    }

    private NotebookSearchResultTabEventTracker notebookSearchResultTabEventTracker() {
      return new NotebookSearchResultTabEventTracker(firebaseAnalytics());
    }

    private RemoteTrackingDataStore remoteTrackingDataStore() {
      return new RemoteTrackingDataStore(retrofit());
    }

    /**
     * This local store reads from the SharedPreferences provider instead of taking a Context like
     * the other local stores here.
     */
    private LocalTrackingDataStore localTrackingDataStore() {
      return new LocalTrackingDataStore(provideSharedPreferencesProvider.get());
    }

    private RemoteCertifiedAuthorRepositoryDataStore remoteCertifiedAuthorRepositoryDataStore() {
      return new RemoteCertifiedAuthorRepositoryDataStore(retrofit());
    }

    private CertifiedAuthorDataRepository certifiedAuthorDataRepository() {
      return new CertifiedAuthorDataRepository(remoteCertifiedAuthorRepositoryDataStore());
    }

    private RemoteViolationDataStore remoteViolationDataStore() {
      return new RemoteViolationDataStore(retrofit());
    }

    private ViolationDataRepository violationDataRepository() {
      return new ViolationDataRepository(remoteViolationDataStore());
    }

    private DirectChatRouterImpl directChatRouterImpl() {
      return new DirectChatRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This is the only factory that takes the Application itself rather than a Context, and the
     * only one that uses the OkHttpClient provider.
     */
    private WebSocketClient webSocketClient() {
      return new WebSocketClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideOkHttpClientProvider.get());
    }

    private PhotoModuleRouterImpl photoModuleRouterImpl() {
      return new PhotoModuleRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AccountDataRepository accountDataRepository() {
      return new AccountDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), remoteAccountDataStore());
    }

    /**
     * The suffix 2 separates this class from the imported
     * com.lorbelix.main.data.RemoteMainDataStore, which has the same simple name. Only one
     * of the two can be imported, so this one is written fully qualified.
     */
    private com.lorbelix.common.data.RemoteMainDataStore remoteMainDataStore2() {
      return new com.lorbelix.common.data.RemoteMainDataStore(retrofit());
    }

    private RemoteBookmarkDataStore remoteBookmarkDataStore() {
      return new RemoteBookmarkDataStore(retrofit());
    }

    private RemoteHlsVideoDataStore remoteHlsVideoDataStore() {
      return new RemoteHlsVideoDataStore(retrofit());
    }

    private MeetsRouterImpl meetsRouterImpl() {
      return new MeetsRouterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalAllSubjectsDataStore localAllSubjectsDataStore() {
      return new LocalAllSubjectsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteMessageDataStore remoteMessageDataStore() {
      return new RemoteMessageDataStore(retrofit());
    }

    private MessageReactionDataRepository messageReactionDataRepository() {
      return new MessageReactionDataRepository(remoteMessageDataStore());
    }
  }
}
