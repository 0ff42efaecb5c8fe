package com.lorvinia.speedy.android;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.lorbelix.banner.data.datasource.CachePromotionDataStore;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.base.JobExecutor;
import com.lorbelix.base.RxBus;
import com.lorbelix.base.UIThread;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreModule_Companion_ProvideAWSCredentialsRecorderFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideApolloClientFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideEventPublisherFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideEventTrackerFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideFirebaseRemoteConfigFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideOkHttpClientFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideSharedPreferencesFactory;
import com.lorbelix.base.di.CoreModule_Companion_ProvideSimpleCacheFactory;
import com.lorbelix.base.di.UseCaseModule_Companion_ProvideKtorClearWebApiFactory;
import com.lorbelix.base.remoteconfig.FirebaseStore;
import com.lorbelix.billing.data.BillingReceiptDataRepository;
import com.lorbelix.billing.data.DefaultBillingManager;
import com.lorbelix.billing.data.datasource.RemoteBillingReceiptDataStore;
import com.lorbelix.common.data.CacheCommonDataStore;
import com.lorbelix.common.data.CommonDataRepository;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore;
import com.lorbelix.data.list.datasource.RemoteSchoolDataStore;
import com.lorbelix.data.list.repository.SchoolsDataRepository;
import com.lorbelix.data.repository.StudyTalkDataRepository;
import com.lorbelix.dm.di.DMModule_Companion_ProvideDMDataStoreFactory;
import com.lorbelix.dm.di.DMModule_Companion_ProvidedDMRepositoryFactory;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore;
import com.lorbelix.legacy.data.datasource.explore.CacheExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.RemoteSearchDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.AllSubjectsDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.data.repository.SearchDataRepository;
import com.lorbelix.legacy.data.repository.TrackingDataRepository;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService;
import com.lorbelix.legacy.ui.camera.ContentCommentImageUploadService_MembersInjector;
import com.lorbelix.legacy.ui.services.upload.ContentCommentImageUploadPresenter;
import com.lorbelix.legacy.util.PagesUploadIntentService;
import com.lorbelix.legacy.util.PagesUploadIntentService_MembersInjector;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.di.DirectChatSettingsModule_Companion_ProvideDirectChatSettingsDataStoreFactory;
import com.lorbelix.menu.di.DirectChatSettingsModule_Companion_ProvidedDirectChatSettingsRepositoryFactory;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.HlsVideoDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore;
import com.lorbelix.notebook.domain.usecase.UploadNotebookPages;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.profile.di.RepositoryModule_Companion_ProvideDirectChatListDataStoreFactory;
import com.lorbelix.profile.di.RepositoryModule_Companion_ProvideDirectChatListRepositoryFactory;
import com.lorbelix.profile.domain.usecase.UpdateProfile;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore;
import com.lorbelix.qa.data.repository.QADataRepository;
import com.lorbelix.studyrooms.ui.di.StudyRoomModuleModule_Companion_ProvideStudyRoomsDataStoreFactory;
import com.lorbelix.studyrooms.ui.di.StudyRoomModuleModule_Companion_ProvideStudyRoomsRepositoryFactory;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.seal.StickersViewModel;
import com.lorvinia.speedy.android.di.ApplicationModule_Companion_ProvideClearRemoteConfigFactory;
import com.lorvinia.speedy.android.di.DataStoreModule_Companion_ProvideCacheDataSourceFactory;
import com.lorvinia.speedy.android.di.DataStoreModule_Companion_ProvideWebDataSourceFactory;
import com.lorvinia.speedy.android.fcm.CloudMessagingPresenter;
import com.lorvinia.speedy.android.fcm.FCMIntentService;
import com.lorvinia.speedy.android.fcm.FCMIntentService_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the application-wide component and the service and fragment components that are created
 * from it. Every nested component keeps a reference back to the one SingletonCImpl, so bindings
 * held there are reached through that same instance.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. It owns the providers and the helper methods that the
   * SwitchingProvider cases and the child components call.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Self-reference handed to each SwitchingProvider and child component, so they all resolve
     * bindings against this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings, chosen by id. get() keeps no cached value of its
     * own, so every call runs the matching case again and builds a new object. Any sharing depends
     * on how SingletonCImpl holds the provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Picks the case in get(). It must be one of 0 to 55, or get() throws an AssertionError.
       */
      private final int id;

      @Override
      public T get() {
        // Cases that need other bindings call those providers' get() only when this case runs.
        // This means the order in which providers are set up does not matter for construction, but
        // two bindings that need each other would recurse.
        switch (id) {
          // Each construction pairs the remote and local stores with a new CacheNotebookDataStore.
          // The cache belongs to this repository instance only.
          case 0: // com.lorbelix.notebook.data.NotebookDataRepository
          return (T) new NotebookDataRepository(singletonCImpl.remoteNotebookDataStore(), singletonCImpl.localNotebookDataStore(), new CacheNotebookDataStore());

          case 1:
          // The OkHttp client is built with the Bugsnag plugin from its provider. Case 42 builds
          // the Apollo client on top of provideOkHttpClientProvider, so a change here also affects
          // Apollo traffic.
          return (T) CoreModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBugsnagOkHttpPluginProvider.get());

          case 2:
          return (T) CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory.provideBugsnagOkHttpPlugin();

          case 3: // com.lorbelix.base.JobExecutor
          return (T) new JobExecutor();

          case 4: // com.lorbelix.base.UIThread
          return (T) new UIThread();

          case 5:
          // Case 38 reads these preferences through provideSharedPreferencesProvider.
          return (T) CoreModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.lorbelix.billing.data.BillingReceiptDataRepository
          // Both the receipt store and the billing manager come through the bind providers rather
          // than being constructed here, so swapping an implementation only changes the bind side.
          return (T) new BillingReceiptDataRepository(singletonCImpl.bindBillingReceiptDataStoreProvider.get(), singletonCImpl.bindBillingManagerProvider.get());

          case 7: // com.lorbelix.billing.data.datasource.RemoteBillingReceiptDataStore
          return (T) new RemoteBillingReceiptDataStore(singletonCImpl.retrofit());

          case 8: // com.lorbelix.billing.data.DefaultBillingManager
          return (T) new DefaultBillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient
          // Needs the account store and the AWS credentials recorder. Case 35 asks for this client
          // when building the event tracker, so creating the tracker pulls in this whole chain.
          return (T) new KinesisFirehoseClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.provideAWSCredentialsRecorderProvider.get());

          case 10: // com.lorbelix.base.account.AccountDataStore
          // getMyProfile() is evaluated every time this case runs, so each AccountDataStore gets
          // the value current at that moment.
          return (T) new AccountDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getMyProfile());

          case 11: // com.lorbelix.profile.data.AccountDataRepository
          return (T) new AccountDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteAccountDataStore());

          case 12:
          return (T) CoreModule_Companion_ProvideAWSCredentialsRecorderFactory.provideAWSCredentialsRecorder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.lorbelix.initialize.data.InitializeDataRepository
          // A new CacheInitializeDataStore is created on every construction. Its contents are not
          // shared with anything else.
          return (T) new InitializeDataRepository(singletonCImpl.remoteInitializeDataStore(), new CacheInitializeDataStore());

          case 14: // com.lorbelix.base.remoteconfig.FirebaseStore
          return (T) new FirebaseStore(singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 15:
          return (T) CoreModule_Companion_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 16:
          // The remote config is built from getSegment(), which is evaluated at construction time.
          return (T) ApplicationModule_Companion_ProvideClearRemoteConfigFactory.provideClearRemoteConfig(singletonCImpl.getSegment());

          case 17:
          return (T) UseCaseModule_Companion_ProvideKtorClearWebApiFactory.provideKtorClearWebApi(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.httpClient());

          case 18:
          // Combines the cache data source from its provider with a Retrofit instance from
          // retrofit().
          return (T) DataStoreModule_Companion_ProvideWebDataSourceFactory.provideWebDataSource(singletonCImpl.provideCacheDataSourceProvider.get(), singletonCImpl.retrofit());

          case 19:
          return (T) DataStoreModule_Companion_ProvideCacheDataSourceFactory.provideCacheDataSource();

          case 20: // com.lorbelix.qa.data.repository.QADataRepository
          // This case gets its own CacheCommonDataStore. Case 43 creates a separate one, so
          // entries written through QADataRepository are not visible to CommonDataRepository, and
          // the reverse holds too.
          return (T) new QADataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindRemoteQAAnswerDataStoreProvider.get(), new CacheCommonDataStore());

          case 21: // com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore
          return (T) new RemoteQAAnswerDataStore(singletonCImpl.retrofit());

          case 22: // com.lorbelix.legacy.data.repository.UserRankingDataRepository
          return (T) new UserRankingDataRepository(singletonCImpl.remoteUserRankingDateStore());

          case 23: // com.lorbelix.profile.data.MyPageDataRepository
          return (T) new MyPageDataRepository(singletonCImpl.remoteMyPageDataStore(), singletonCImpl.localMyPageDataStore());

          case 24: // com.lorbelix.main.data.MainDataRepository
          return (T) new MainDataRepository(singletonCImpl.remoteMainDataStore(), singletonCImpl.localMainDataStore());

          case 25:
          return (T) CoreModule_Companion_ProvideEventPublisherFactory.provideEventPublisher(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 26: // com.lorbelix.banner.data.datasource.PromotionDataRepository
          return (T) new PromotionDataRepository(singletonCImpl.remotePromotionDataSource(), new CachePromotionDataStore(), singletonCImpl.localPromotionDataStore());

          case 27: // com.lorbelix.legacy.data.repository.ADDataRepository
          return (T) new ADDataRepository(singletonCImpl.remoteADDataStore());

          case 28: // com.lorbelix.data.list.repository.SchoolsDataRepository
          return (T) new SchoolsDataRepository(singletonCImpl.bindSchoolsDataStoreProvider.get());

          case 29: // com.lorbelix.data.list.datasource.RemoteSchoolDataStore
          return (T) new RemoteSchoolDataStore(singletonCImpl.retrofit());

          case 30: // com.lorbelix.menu.data.point.BillingDataRepository
          return (T) new BillingDataRepository(singletonCImpl.remoteBillingDataStore());

          case 31: // com.lorbelix.profile.data.RelationshipDataRepository
          return (T) new RelationshipDataRepository(singletonCImpl.remoteRelationshipDataStore());

          case 32: // com.lorbelix.profile.data.ProfileDataRepository
          return (T) new ProfileDataRepository(singletonCImpl.remoteProfileDataStore(), new CacheProfileDataStore(), singletonCImpl.retrofit());

          case 33:
          return (T) CoreModule_Companion_ProvideSimpleCacheFactory.provideSimpleCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository
          return (T) new ExploreNotebookDataRepository(singletonCImpl.remoteExploreNotebookDataStore(), new CacheExploreNotebookDataStore(), singletonCImpl.localExploreNotebookDataStore());

          case 35:
          // The tracker receives the Kinesis client from its provider and a Firebase analytics
          // object from firebaseForGoogleAnalytics().
          return (T) CoreModule_Companion_ProvideEventTrackerFactory.provideEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseForGoogleAnalytics());

          case 36: // com.lorbelix.legacy.data.repository.SearchDataRepository
          return (T) new SearchDataRepository(singletonCImpl.bindRemoteSearchDataStoreProvider.get(), singletonCImpl.bindLocalSearchDataStoreProvider.get());

          case 37: // com.lorbelix.legacy.data.datasource.search.notebooks.RemoteSearchDataStore
          return (T) new RemoteSearchDataStore(singletonCImpl.retrofit());

          case 38: // com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore
          // Depends on case 5's shared preferences and the account store. Both come from
          // providers, so their construction follows this provider's rules.
          return (T) new LocalSearchDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.accountDataStoreProvider.get());

          case 39: // com.lorbelix.legacy.data.repository.TrackingDataRepository
          return (T) new TrackingDataRepository(singletonCImpl.remoteTrackingDataStore(), singletonCImpl.localTrackingDataStore());

          case 40:
          return (T) DMModule_Companion_ProvidedDMRepositoryFactory.providedDMRepository(singletonCImpl.provideDMDataStoreProvider.get());

          case 41:
          // The DM store uses both the Apollo client and webSocketClient(). Case 53 calls
          // webSocketClient() on its own as well.
          return (T) DMModule_Companion_ProvideDMDataStoreFactory.provideDMDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApolloClientProvider.get(), singletonCImpl.webSocketClient());

          case 42:
          return (T) CoreModule_Companion_ProvideApolloClientFactory.provideApolloClient(singletonCImpl.provideOkHttpClientProvider.get());

          case 43: // com.lorbelix.common.data.CommonDataRepository
          // Another new CacheCommonDataStore, separate from the one given to QADataRepository in
          // case 20.
          return (T) new CommonDataRepository(new CacheCommonDataStore(), singletonCImpl.remoteMainDataStore2());

          case 44: // com.lorbelix.data.repository.StudyTalkDataRepository
          return (T) new StudyTalkDataRepository(singletonCImpl.bindStudyTalkDataStoreProvider.get());

          case 45: // com.lorbelix.data.datasource.RemoteStudyTalkDataStore
          return (T) new RemoteStudyTalkDataStore(singletonCImpl.retrofit());

          case 46: // com.lorbelix.base.RxBus
          return (T) new RxBus();

          case 47: // com.lorbelix.notebook.data.BookmarkDataRepository
          return (T) new BookmarkDataRepository(singletonCImpl.remoteBookmarkDataStore());

          case 48: // com.lorbelix.notebook.data.HlsVideoDataRepository
          return (T) new HlsVideoDataRepository(singletonCImpl.remoteHlsVideoDataStore());

          case 49: // com.lorbelix.legacy.data.repository.AllSubjectsDataRepository
          return (T) new AllSubjectsDataRepository(singletonCImpl.localAllSubjectsDataStore());

          case 50:
          return (T) StudyRoomModuleModule_Companion_ProvideStudyRoomsRepositoryFactory.provideStudyRoomsRepository(singletonCImpl.provideStudyRoomsDataStoreProvider.get());

          case 51:
          return (T) StudyRoomModuleModule_Companion_ProvideStudyRoomsDataStoreFactory.provideStudyRoomsDataStore(singletonCImpl.retrofit());

          case 52:
          return (T) RepositoryModule_Companion_ProvideDirectChatListRepositoryFactory.provideDirectChatListRepository(singletonCImpl.provideDirectChatListDataStoreProvider.get());

          case 53:
          return (T) RepositoryModule_Companion_ProvideDirectChatListDataStoreFactory.provideDirectChatListDataStore(singletonCImpl.webSocketClient());

          case 54:
          return (T) DirectChatSettingsModule_Companion_ProvidedDirectChatSettingsRepositoryFactory.providedDirectChatSettingsRepository(singletonCImpl.provideDirectChatSettingsDataStoreProvider.get());

          case 55:
          return (T) DirectChatSettingsModule_Companion_ProvideDirectChatSettingsDataStoreFactory.provideDirectChatSettingsDataStore(singletonCImpl.provideApolloClientProvider.get());

          // Reached only when a SwitchingProvider was created with an id that has no case. The id
          // is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the per-service component. A service must be supplied before build().
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at the call that passes it, not later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, so a component cannot be built without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component. Objects made by its private methods are new on every call. Repositories
   * and executors come from the singleton's providers.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Builds a new presenter on each call. The notebook repository comes from the singleton's bind
     * provider.
     */
    private ContentCommentImageUploadPresenter contentCommentImageUploadPresenter() {
      return new ContentCommentImageUploadPresenter(singletonCImpl.bindNotebookRepositoryProvider.get());
    }

    private UploadNotebookPages uploadNotebookPages() {
      return new UploadNotebookPages(singletonCImpl.bindNotebookRepositoryProvider.get());
    }

    /**
     * Takes the account repository plus the background executor and the post-execution thread. All
     * three come from singleton providers.
     */
    private RegisterDevice registerDevice() {
      return new RegisterDevice(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Each call makes a new RegisterDevice through registerDevice(), so presenters never share
     * one.
     */
    private CloudMessagingPresenter cloudMessagingPresenter() {
      return new CloudMessagingPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), registerDevice());
    }

    @Override
    public void injectContentCommentImageUploadService(
        ContentCommentImageUploadService contentCommentImageUploadService) {
      // The public inject methods only forward to private versions that return the same instance
      // they were given.
      injectContentCommentImageUploadService2(contentCommentImageUploadService);
    }

    @Override
    public void injectPagesUploadIntentService(PagesUploadIntentService pagesUploadIntentService) {
      injectPagesUploadIntentService2(pagesUploadIntentService);
    }

    @Override
    public void injectFCMIntentService(FCMIntentService fcmIntentService) {
      injectFCMIntentService2(fcmIntentService);
    }

    private ContentCommentImageUploadService injectContentCommentImageUploadService2(
        ContentCommentImageUploadService instance) {
      ContentCommentImageUploadService_MembersInjector.injectPresenter(instance, contentCommentImageUploadPresenter());
      return instance;
    }

    private PagesUploadIntentService injectPagesUploadIntentService2(
        PagesUploadIntentService instance) {
      PagesUploadIntentService_MembersInjector.injectMUploadNotebookPagesUseCase(instance, uploadNotebookPages());
      return instance;
    }

    private FCMIntentService injectFCMIntentService2(FCMIntentService instance) {
      // Sets the presenter first and then the event publisher. Neither step reads the other, and
      // both fields are set before the instance is returned.
      FCMIntentService_MembersInjector.injectPresenter(instance, cloudMessagingPresenter());
      FCMIntentService_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. It keeps the singleton, activity-retained and activity components
   * along with the Fragment it was made for.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The view-model factory providers are not assigned in their declarations. They stay null
     * until initialize(...) sets them up.
     */
    private Provider<NotebookSearchViewModel.Factory> factoryProvider;

    private Provider<MenuBottomSheetDialogViewModel.Factory> factoryProvider2;

    private Provider<TimelineViewModel.Factory> factoryProvider3;

    private Provider<StickersViewModel.Factory> factoryProvider4;

    private Provider<NotebookDetailViewModel.Factory> factoryProvider5;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      fragment = fragmentParam;

      // The component references and the fragment are assigned before this call, so they are
      // already set when initialize runs.
      initialize(fragmentParam);

    }

    /**
     * Builds a new UpdateProfile on each call, using the account and relationship repositories
     * plus both threads from the singleton.
     */
    private UpdateProfile updateProfile() {
      return new UpdateProfile(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindRelationshipRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }
  }
}
