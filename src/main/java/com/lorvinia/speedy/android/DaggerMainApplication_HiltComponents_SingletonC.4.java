package com.lorvinia.speedy.android;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.apollographql.apollo.ApolloClient;
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.base.JobExecutor;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.remoteconfig.FirebaseStore;
import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.billing.data.BillingManager;
import com.lorbelix.billing.data.BillingReceiptDataRepository;
import com.lorbelix.billing.data.DefaultBillingManager;
import com.lorbelix.billing.data.datasource.BillingReceiptDataStore;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.data.CommonDataRepository;
import com.lorbelix.common.data.CommonRepository;
import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.data.list.datasource.SchoolsDataStore;
import com.lorbelix.dm.data.datastore.DMDataStore;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.domain.repository.SchoolsRepository;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.legacy.data.CacheDataSource;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.AllSubjectsDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.allsubjects.repository.AllSubjectsRepository;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.ranking.repository.UserRankingRepository;
import com.lorbelix.legacy.domain.search.repository.SearchRepository;
import com.lorbelix.legacy.domain.tracking.repository.TrackingRepository;
import com.lorbelix.legacy.ui.utils.ClearRemoteConfig;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.menu.data.directchat.datastore.DirectChatSettingsDataStore;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.HlsVideoDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.HlsVideoRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.DirectChatListDataStore;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.DirectChatListRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.ui.share.SharePopupContract;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Application-wide Dagger component for MainApplication. It owns every singleton-scoped binding
 * listed below, and the application keeps a single instance of it for its whole lifetime.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * One instance exists per application. Every provider wrapped in DoubleCheck here holds its
   * instance for as long as this object lives, so those objects share the application's lifetime.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Each field is assigned exactly once in initialize(). A provider left null would fail on its
     * first get(), so a new binding needs both a field and an assignment there.
     */
    private Provider<BugsnagOkHttpPlugin> provideBugsnagOkHttpPluginProvider;

    private Provider<NotebookDataRepository> notebookDataRepositoryProvider;

    private Provider<NotebookRepository> bindNotebookRepositoryProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private Provider<ThreadExecutor> bindThreadExecutorProvider;

    private Provider<PostExecutionThread> bindPostExecutionThreadProvider;

    private Provider<BillingReceiptDataStore> bindBillingReceiptDataStoreProvider;

    private Provider<DefaultBillingManager> defaultBillingManagerProvider;

    private Provider<BillingManager> bindBillingManagerProvider;

    private Provider<BillingReceiptDataRepository> billingReceiptDataRepositoryProvider;

    private Provider<BillingReceiptRepository> bindBillingReceiptRepositoryProvider;

    private Provider<AccountDataRepository> accountDataRepositoryProvider;

    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

    private Provider<AccountDataStore> accountDataStoreProvider;

    private Provider<KinesisFirehoseRecorder> provideAWSCredentialsRecorderProvider;

    private Provider<InitializeDataRepository> initializeDataRepositoryProvider;

    private Provider<InitializeRepository> bindInitializeRepositoryProvider;

    private Provider<FirebaseStore> firebaseStoreProvider;

    private Provider<StoreConfig> bindStoreConfigProvider;

    private Provider<ClearRemoteConfig> provideClearRemoteConfigProvider;

    private Provider<CacheDataSource> provideCacheDataSourceProvider;

    private Provider<QAAnswerDataStore> bindRemoteQAAnswerDataStoreProvider;

    private Provider<QARepository> bindQARepositoryProvider;

    private Provider<UserRankingRepository> bindUserRankingRepositoryProvider;

    private Provider<MyPageDataRepository> myPageDataRepositoryProvider;

    private Provider<MyPageRepository> bindMyPageRepositoryProvider;

    private Provider<MainDataRepository> mainDataRepositoryProvider;

    private Provider<MainRepository> bindMainRepositoryProvider;

    private Provider<EventPublisher> provideEventPublisherProvider;

    private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

    private Provider<PromotionRepository> bindPromotionRepositoryProvider;

    private Provider<ADDataRepository> aDDataRepositoryProvider;

    private Provider<ADRepository> bindADRepositoryProvider;

    private Provider<SchoolsDataStore> bindSchoolsDataStoreProvider;

    private Provider<SchoolsRepository> bindSchoolsRepositoryProvider;

    private Provider<BillingDataRepository> billingDataRepositoryProvider;

    private Provider<BillingRepository> bindBillingDataRepositoryProvider;

    private Provider<RelationshipRepository> bindRelationshipRepositoryProvider;

    private Provider<ProfileDataRepository> profileDataRepositoryProvider;

    private Provider<ProfileRepository> bindProfileRepositoryProvider;

    private Provider<ExploreNotebookDataRepository> exploreNotebookDataRepositoryProvider;

    private Provider<ExploreNotebookRepository> bindExploreNotebookRepositoryProvider;

    private Provider<SearchDataStore> bindRemoteSearchDataStoreProvider;

    private Provider<LocalSearchDataStore> localSearchDataStoreProvider;

    private Provider<SearchDataStore> bindLocalSearchDataStoreProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<TrackingRepository> bindTrackingRepositoryProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<DMDataStore> provideDMDataStoreProvider;

    private Provider<CommonDataRepository> commonDataRepositoryProvider;

    private Provider<CommonRepository> bindCommonRepositoryProvider;

    private Provider<StudyTalkDataStore> bindStudyTalkDataStoreProvider;

    private Provider<StudyTalkRepository> bindStudyTalkRepositoryProvider;

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

    private Provider<HlsVideoDataRepository> hlsVideoDataRepositoryProvider;

    private Provider<HlsVideoRepository> bindHlsVideoRepositoryProvider;

    private Provider<AllSubjectsDataRepository> allSubjectsDataRepositoryProvider;

    private Provider<AllSubjectsRepository> bindAllSubjectsRepositoryProvider;

    private Provider<DirectChatListDataStore> provideDirectChatListDataStoreProvider;

    private Provider<DirectChatListRepository> provideDirectChatListRepositoryProvider;

    private Provider<DirectChatSettingsDataStore> provideDirectChatSettingsDataStoreProvider;

    /**
     * The raw (Provider) casts below let a provider of a concrete class fill a field typed by its
     * interface. That produces unchecked warnings, which this suppresses.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider memoizes the first instance with thread-safe double-checked locking.
      // Every later get() returns that same object, and a second wrapper would create a second
      // singleton.
      this.provideBugsnagOkHttpPluginProvider = DoubleCheck.provider(new SwitchingProvider<BugsnagOkHttpPlugin>(singletonCImpl, 2));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      // Pattern used throughout: the concrete class gets an unscoped SwitchingProvider, and only
      // the interface binding on the next line is wrapped in DoubleCheck. Injecting
      // NotebookRepository therefore shares one instance, but calling get() directly on this field
      // builds a new one each time.
      this.notebookDataRepositoryProvider = new SwitchingProvider<NotebookDataRepository>(singletonCImpl, 0);
      this.bindNotebookRepositoryProvider = DoubleCheck.provider((Provider) notebookDataRepositoryProvider);
      this.jobExecutorProvider = new SwitchingProvider<JobExecutor>(singletonCImpl, 3);
      this.bindThreadExecutorProvider = DoubleCheck.provider((Provider) jobExecutorProvider);
      this.uIThreadProvider = new SwitchingProvider(singletonCImpl, 4);
      this.bindPostExecutionThreadProvider = DoubleCheck.provider((Provider) uIThreadProvider);
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
      // The DoubleCheck wrapper on the interface is what makes it a singleton. Wrapping the
      // concrete provider as well would not add a second instance, but removing the wrapper on the
      // interface would.
      this.remoteBillingReceiptDataStoreProvider = new SwitchingProvider(singletonCImpl, 7);
      this.bindBillingReceiptDataStoreProvider = DoubleCheck.provider((Provider) remoteBillingReceiptDataStoreProvider);
      this.defaultBillingManagerProvider = new SwitchingProvider<DefaultBillingManager>(singletonCImpl, 8);
      this.bindBillingManagerProvider = DoubleCheck.provider((Provider) defaultBillingManagerProvider);
      this.billingReceiptDataRepositoryProvider = new SwitchingProvider<BillingReceiptDataRepository>(singletonCImpl, 6);
      this.bindBillingReceiptRepositoryProvider = DoubleCheck.provider((Provider) billingReceiptDataRepositoryProvider);
      this.accountDataRepositoryProvider = new SwitchingProvider<AccountDataRepository>(singletonCImpl, 11);
      this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) accountDataRepositoryProvider);
      // Here the scope sits on the provider itself because no separate interface binding exists.
      // Calling get() on this field always returns the shared instance.
      this.accountDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataStore>(singletonCImpl, 10));
      this.provideAWSCredentialsRecorderProvider = DoubleCheck.provider(new SwitchingProvider<KinesisFirehoseRecorder>(singletonCImpl, 12));
      this.kinesisFirehoseClientProvider = DoubleCheck.provider(new SwitchingProvider<KinesisFirehoseClient>(singletonCImpl, 9));
      this.initializeDataRepositoryProvider = new SwitchingProvider<InitializeDataRepository>(singletonCImpl, 13);
      this.bindInitializeRepositoryProvider = DoubleCheck.provider((Provider) initializeDataRepositoryProvider);
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // Two singleton providers expose the same object. bindStoreConfigProvider memoizes it, while
      // firebaseStoreProvider builds a fresh one on each get().
      this.firebaseStoreProvider = new SwitchingProvider<FirebaseStore>(singletonCImpl, 14);
      this.bindStoreConfigProvider = DoubleCheck.provider((Provider) firebaseStoreProvider);
      this.provideKtorClearWebApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
      this.provideClearRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<ClearRemoteConfig>(singletonCImpl, 16));
      this.provideCacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource>(singletonCImpl, 19));
      this.provideWebDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
      this.remoteQAAnswerDataStoreProvider = new SwitchingProvider(singletonCImpl, 21);
      this.bindRemoteQAAnswerDataStoreProvider = DoubleCheck.provider((Provider) remoteQAAnswerDataStoreProvider);
      this.qADataRepositoryProvider = new SwitchingProvider(singletonCImpl, 20);
      this.bindQARepositoryProvider = DoubleCheck.provider((Provider) qADataRepositoryProvider);
      this.userRankingDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 22);
      this.bindUserRankingRepositoryProvider = DoubleCheck.provider((Provider) userRankingDataRepositoryProvider);
      this.myPageDataRepositoryProvider = new SwitchingProvider<MyPageDataRepository>(singletonCImpl, 23);
      this.bindMyPageRepositoryProvider = DoubleCheck.provider((Provider) myPageDataRepositoryProvider);
      this.mainDataRepositoryProvider = new SwitchingProvider<MainDataRepository>(singletonCImpl, 24);
      this.bindMainRepositoryProvider = DoubleCheck.provider((Provider) mainDataRepositoryProvider);
      this.provideEventPublisherProvider = DoubleCheck.provider(new SwitchingProvider<EventPublisher>(singletonCImpl, 25));
      this.promotionDataRepositoryProvider = new SwitchingProvider<PromotionDataRepository>(singletonCImpl, 26);
      this.bindPromotionRepositoryProvider = DoubleCheck.provider((Provider) promotionDataRepositoryProvider);
      this.aDDataRepositoryProvider = new SwitchingProvider<ADDataRepository>(singletonCImpl, 27);
      this.bindADRepositoryProvider = DoubleCheck.provider((Provider) aDDataRepositoryProvider);
      this.remoteSchoolDataStoreProvider = new SwitchingProvider(singletonCImpl, 29);
      this.bindSchoolsDataStoreProvider = DoubleCheck.provider((Provider) remoteSchoolDataStoreProvider);
      this.schoolsDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 28);
      this.bindSchoolsRepositoryProvider = DoubleCheck.provider((Provider) schoolsDataRepositoryProvider);
      this.billingDataRepositoryProvider = new SwitchingProvider<BillingDataRepository>(singletonCImpl, 30);
      this.bindBillingDataRepositoryProvider = DoubleCheck.provider((Provider) billingDataRepositoryProvider);
      this.relationshipDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 31);
      this.bindRelationshipRepositoryProvider = DoubleCheck.provider((Provider) relationshipDataRepositoryProvider);
      this.profileDataRepositoryProvider = new SwitchingProvider<ProfileDataRepository>(singletonCImpl, 32);
      this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) profileDataRepositoryProvider);
      this.provideSimpleCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.exploreNotebookDataRepositoryProvider = new SwitchingProvider<ExploreNotebookDataRepository>(singletonCImpl, 34);
      this.bindExploreNotebookRepositoryProvider = DoubleCheck.provider((Provider) exploreNotebookDataRepositoryProvider);
      this.provideEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      // Two distinct SearchDataStore bindings follow, one remote and one local. They share a type,
      // so each field has to stay paired with its own id. Swapping them still compiles but gives
      // the search repository the wrong store.
      this.remoteSearchDataStoreProvider = new SwitchingProvider(singletonCImpl, 37);
      this.bindRemoteSearchDataStoreProvider = DoubleCheck.provider((Provider) remoteSearchDataStoreProvider);
      this.localSearchDataStoreProvider = new SwitchingProvider<LocalSearchDataStore>(singletonCImpl, 38);
      this.bindLocalSearchDataStoreProvider = DoubleCheck.provider((Provider) localSearchDataStoreProvider);
      // The search repository binding is created after both data stores. Those stores only need to
      // be assigned before its first get(), not before this line.
      this.searchDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 36);
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchDataRepositoryProvider);
      this.trackingDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 39);
      this.bindTrackingRepositoryProvider = DoubleCheck.provider((Provider) trackingDataRepositoryProvider);
      this.provideApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 42));
      this.provideDMDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DMDataStore>(singletonCImpl, 41));
      // The ids are not ordered by dependency. For example, 40 is created after 42 and 41, which
      // it may use. Ids are only labels for the binding a SwitchingProvider builds.
      this.providedDMRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.commonDataRepositoryProvider = new SwitchingProvider<CommonDataRepository>(singletonCImpl, 43);
      this.bindCommonRepositoryProvider = DoubleCheck.provider((Provider) commonDataRepositoryProvider);
      this.remoteStudyTalkDataStoreProvider = new SwitchingProvider(singletonCImpl, 45);
      this.bindStudyTalkDataStoreProvider = DoubleCheck.provider((Provider) remoteStudyTalkDataStoreProvider);
      this.studyTalkDataRepositoryProvider = new SwitchingProvider(singletonCImpl, 44);
      this.bindStudyTalkRepositoryProvider = DoubleCheck.provider((Provider) studyTalkDataRepositoryProvider);
      this.rxBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      this.bookmarkDataRepositoryProvider = new SwitchingProvider<BookmarkDataRepository>(singletonCImpl, 47);
      this.bindBookmarkRepositoryProvider = DoubleCheck.provider((Provider) bookmarkDataRepositoryProvider);
      this.hlsVideoDataRepositoryProvider = new SwitchingProvider<HlsVideoDataRepository>(singletonCImpl, 48);
      this.bindHlsVideoRepositoryProvider = DoubleCheck.provider((Provider) hlsVideoDataRepositoryProvider);
      this.allSubjectsDataRepositoryProvider = new SwitchingProvider<AllSubjectsDataRepository>(singletonCImpl, 49);
      this.bindAllSubjectsRepositoryProvider = DoubleCheck.provider((Provider) allSubjectsDataRepositoryProvider);
      this.provideStudyRoomsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      this.provideStudyRoomsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideDirectChatListDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatListDataStore>(singletonCImpl, 53));
      this.provideDirectChatListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatListRepository>(singletonCImpl, 52));
      this.provideDirectChatSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DirectChatSettingsDataStore>(singletonCImpl, 55));
      this.providedDirectChatSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
    }

    /**
     * Field injection for the application object. It delegates to injectMainApplication2 and
     * discards its return value.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means nothing contributes this flag, so Hilt keeps its default Fragment
      // getContext behaviour.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The builder receives this component, so activity-retained components created from it can
      // reach these singletons instead of creating their own.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components likewise share this component's singletons through the reference passed
      // in.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public SharePopupContract.Presenter sharePopupPresenter() {
      // Lets code that is not field-injected obtain the share popup presenter from this component.
      return sharePopupPresenter2();
    }

    @Override
    public NotebookRouter notebookRouter() {
      // Gives code outside injection a NotebookRouter built from this component's bindings.
      return notebookRouterImpl();
    }

    /**
     * Each get() here triggers the first construction of that singleton if nothing has asked for
     * it yet. The billing receipt repository, for instance, pulls in its data store and billing
     * manager at this point. Calling this twice reuses the same instances because all three
     * providers are memoized.
     */
    private MainApplication injectMainApplication2(MainApplication instance) {
      // The preferences are injected first. This is only the order of the setter calls, since none
      // of these three providers depends on another setter having run.
      MainApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      MainApplication_MembersInjector.injectBugsnagOkHttpPlugin(instance, provideBugsnagOkHttpPluginProvider.get());
      MainApplication_MembersInjector.injectBillingReceiptRepository(instance, bindBillingReceiptRepositoryProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding. The id picks what it builds, and the
     * back-reference gives it access to the component's other provider fields when an instance is
     * requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * This must be unique per binding, and it must match the binding that its field's declared
       * type expects. A wrong id yields an object of the wrong class, which only fails when the
       * instance is cast at use.
       */
      private final int id;

      /**
       * Storing the component here, rather than copying provider references, lets this be created
       * before the providers it depends on are assigned.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
