package com.lorvinia.speedy.android.di;

import android.content.Context;

import com.lorbelix.banner.data.datasource.CachePromotionDataStore_Factory;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore_Factory;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.PromotionDataRepository_Factory;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource_Factory;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.billing.data.BillingReceiptSubmitter;
import com.lorbelix.billing.data.BillingReceiptSubmitter_Factory;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore_Factory;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.data.repository.StudyTalkDataRepository_Factory;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.InitializeDataRepository_Factory;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore_Factory;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore_Factory;
import com.lorbelix.initialize.di.InitializeComponent;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.legacy.data.CacheDataSource;
import com.lorbelix.legacy.data.WebDataSource;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore_Factory;
import com.lorbelix.legacy.data.datasource.explore.CacheExploreNotebookDataStore_Factory;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore_Factory;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore_Factory;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore_Factory;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore_Factory;
import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.ADDataRepository_Factory;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository_Factory;
import com.lorbelix.legacy.data.repository.SearchDataRepository_Factory;
import com.lorbelix.legacy.data.repository.TrackingDataRepository_Factory;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository_Factory;
import com.lorbelix.legacy.di.ActivityComponent;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.ranking.repository.UserRankingRepository;
import com.lorbelix.legacy.domain.search.repository.SearchRepository;
import com.lorbelix.legacy.domain.tracking.repository.TrackingRepository;
import com.lorbelix.legacy.ui.utils.ClearRemoteConfig;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.LocalMainDataStore_Factory;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.data.MainDataRepository_Factory;
import com.lorbelix.main.data.RemoteMainDataStore;
import com.lorbelix.main.data.RemoteMainDataStore_Factory;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.BillingDataRepository_Factory;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore_Factory;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.BookmarkDataRepository_Factory;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository_Factory;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore_Factory;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.AccountDataRepository_Factory;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository_Factory;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository_Factory;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository_Factory;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore_Factory;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore_Factory;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore_Factory;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore_Factory;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore_Factory;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore_Factory;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore_Factory;
import com.lorbelix.qa.data.repository.QADataRepository;
import com.lorbelix.qa.data.repository.QADataRepository_Factory;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.shared.domain.usecase.GetSegment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping one Provider field per binding. Every field stays
 * null until initialize runs, so nothing may be resolved before that. The unchecked and raw-type
 * warnings are suppressed for the raw Provider casts in initialize, which reuse an
 * implementation's provider as the provider of its interface.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ADDataRepository> aDDataRepositoryProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<AccountDataStore> accountDataStoreProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<BillingDataRepository> billingDataRepositoryProvider;

  private Provider<BillingReceiptSubmitter> billingReceiptSubmitterProvider;

  private Provider<ADRepository> bindADRepositoryProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<BillingRepository> bindBillingDataRepositoryProvider;

  private Provider<BillingReceiptRepository> bindBillingReceiptRepositoryProvider;

  private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

  private Provider<ExploreNotebookRepository> bindExploreNotebookRepositoryProvider;

  private Provider<InitializeRepository> bindInitializeRepositoryProvider;

  private Provider<MainRepository> bindMainRepositoryProvider;

  private Provider<MyPageRepository> bindMyPageRepositoryProvider;

  private Provider<NotebookRepository> bindNotebookRepositoryProvider;

  private Provider<ProfileRepository> bindProfileRepositoryProvider;

  private Provider<PromotionRepository> bindPromotionRepositoryProvider;

  private Provider<QARepository> bindQARepositoryProvider;

  private Provider<RelationshipRepository> bindRelationshipRepositoryProvider;

  private Provider<QAAnswerDataStore> bindRemoteQAAnswerDataStoreProvider;

  private Provider<SearchRepository> bindSearchRepositoryProvider;

  private Provider<StudyTalkDataStore> bindStudyTalkDataStoreProvider;

  private Provider<StudyTalkRepository> bindStudyTalkRepositoryProvider;

  private Provider<TrackingRepository> bindTrackingRepositoryProvider;

  private Provider<UserRankingRepository> bindUserRankingRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ExploreNotebookDataRepository> exploreNotebookDataRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<GetSegment> getSegmentProvider;

  private Provider<InitializeDataRepository> initializeDataRepositoryProvider;

  private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  private Provider<LocalMainDataStore> localMainDataStoreProvider;

  private Provider<LocalMyPageDataStore> localMyPageDataStoreProvider;

  private Provider<LocalNotebookDataStore> localNotebookDataStoreProvider;

  private Provider<LocalPromotionDataStore> localPromotionDataStoreProvider;

  private Provider<LocalSearchDataStore> localSearchDataStoreProvider;

  private Provider<LocalTrackingDataStore> localTrackingDataStoreProvider;

  private Provider<MainDataRepository> mainDataRepositoryProvider;

  private Provider<MyPageDataRepository> myPageDataRepositoryProvider;

  private Provider<NotebookDataRepository> notebookDataRepositoryProvider;

  private Provider<ProfileDataRepository> profileDataRepositoryProvider;

  private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ClearRemoteConfig> provideClearRemoteConfigProvider;

  private Provider<SearchDataStore> provideLocalSearchDataStoreProvider;

  private Provider<SearchDataStore> provideRemoteSearchDataStoreProvider;

  private Provider<RemoteTrackingDataStore> provideRemoteTrackingDataStoreProvider;

  private Provider<WebDataSource> provideWebDataSourceProvider;

  private Provider<QADataRepository> qADataRepositoryProvider;

  private Provider<RelationshipDataRepository> relationshipDataRepositoryProvider;

  private Provider<RemoteADDataStore> remoteADDataStoreProvider;

  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  private Provider<RemoteBillingDataStore> remoteBillingDataStoreProvider;

  private Provider<RemoteBookmarkDataStore> remoteBookmarkDataStoreProvider;

  private Provider<RemoteExploreNotebookDataStore> remoteExploreNotebookDataStoreProvider;

  private Provider<RemoteInitializeDataStore> remoteInitializeDataStoreProvider;

  private Provider<RemoteMainDataStore> remoteMainDataStoreProvider;

  private Provider<RemoteMyPageDataStore> remoteMyPageDataStoreProvider;

  private Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider;

  private Provider<RemoteProfileDataStore> remoteProfileDataStoreProvider;

  private Provider<RemotePromotionDataSource> remotePromotionDataSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  // Wires every provider in dependency order. A factory receives the provider references when it
  // is created, so each field must be assigned before any later line passes it on. A field used
  // before its assignment would hand a null provider to that factory, and resolving the dependency
  // would then fail. Keep this order when adding or moving lines.
  private void initialize(final CoreComponent coreComponentParam) {
    // The Retrofit instance comes from the CoreComponent passed in and is not built here. Every
    // remote data store below shares it.
    this.retrofitProvider = new com_lorbelix_base_di_CoreComponent_retrofit(coreComponentParam);
    this.billingReceiptSubmitterProvider = BillingReceiptSubmitter_Factory.create(this.retrofitProvider);
    // DoubleCheck.provider caches the first instance it gets and returns that same object on each
    // later call, even across threads. Each bind* field uses this to give one repository per
    // component. The raw cast re-types the implementation's provider as a provider of its
    // interface.
    this.bindBillingReceiptRepositoryProvider = DoubleCheck.provider((Provider) this.billingReceiptSubmitterProvider);
    // The cache data source is cached with DoubleCheck, so the web data source on the next line
    // and any other user share one cache.
    this.provideCacheDataSourceProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideCacheDataSourceFactory.create());
    // Both arguments must already be assigned: the cache provider on the line above and
    // retrofitProvider at the top.
    this.provideWebDataSourceProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideWebDataSourceFactory.create(this.provideCacheDataSourceProvider, this.retrofitProvider));
    this.remoteMyPageDataStoreProvider = RemoteMyPageDataStore_Factory.create(this.retrofitProvider);
    // Context is taken from CoreComponent. Several local data stores and the account, notebook and
    // QA wiring below read it, so it must be assigned before them.
    this.applicationContextProvider = new com_lorbelix_base_di_CoreComponent_applicationContext(coreComponentParam);
    this.localMyPageDataStoreProvider = LocalMyPageDataStore_Factory.create(this.applicationContextProvider);
    // This factory is not cached. Every get() on myPageDataRepositoryProvider builds a new
    // repository with new remote and local stores. Only the DoubleCheck wrapper on the next line
    // limits the interface binding to one instance.
    this.myPageDataRepositoryProvider = MyPageDataRepository_Factory.create(this.remoteMyPageDataStoreProvider, this.localMyPageDataStoreProvider);
    this.bindMyPageRepositoryProvider = DoubleCheck.provider((Provider) this.myPageDataRepositoryProvider);
    this.remoteAccountDataStoreProvider = RemoteAccountDataStore_Factory.create(this.applicationContextProvider, this.retrofitProvider);
    this.accountDataRepositoryProvider = AccountDataRepository_Factory.create(this.applicationContextProvider, this.remoteAccountDataStoreProvider);
    this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) this.accountDataRepositoryProvider);
    this.remoteMainDataStoreProvider = RemoteMainDataStore_Factory.create(this.retrofitProvider);
    this.localMainDataStoreProvider = LocalMainDataStore_Factory.create(this.applicationContextProvider);
    this.mainDataRepositoryProvider = MainDataRepository_Factory.create(this.remoteMainDataStoreProvider, this.localMainDataStoreProvider);
    this.bindMainRepositoryProvider = DoubleCheck.provider((Provider) this.mainDataRepositoryProvider);
    this.remotePromotionDataSourceProvider = RemotePromotionDataSource_Factory.create(this.retrofitProvider);
    this.localPromotionDataStoreProvider = LocalPromotionDataStore_Factory.create(this.applicationContextProvider);
    // CachePromotionDataStore_Factory is created inline and not cached, so each new
    // PromotionDataRepository gets its own cache store. The repository is cached on the next line,
    // so in practice one cache exists: 1 repository × 1 cache store.
    this.promotionDataRepositoryProvider = PromotionDataRepository_Factory.create(this.remotePromotionDataSourceProvider, CachePromotionDataStore_Factory.create(), this.localPromotionDataStoreProvider);
    this.bindPromotionRepositoryProvider = DoubleCheck.provider((Provider) this.promotionDataRepositoryProvider);
    this.getSegmentProvider = new com_lorbelix_base_di_CoreComponent_getSegment(coreComponentParam);
    // Remote config is built once from GetSegment, which CoreComponent supplies.
    this.provideClearRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideClearRemoteConfigFactory.create(this.getSegmentProvider));
    this.remoteADDataStoreProvider = RemoteADDataStore_Factory.create(this.retrofitProvider);
    this.aDDataRepositoryProvider = ADDataRepository_Factory.create(this.remoteADDataStoreProvider);
    this.bindADRepositoryProvider = DoubleCheck.provider((Provider) this.aDDataRepositoryProvider);
    this.remoteQAAnswerDataStoreProvider = RemoteQAAnswerDataStore_Factory.create(this.retrofitProvider);
    // Here the data store itself is cached, unlike most stores in this method. Any
    // QADataRepository built from this provider shares one QAAnswerDataStore.
    this.bindRemoteQAAnswerDataStoreProvider = DoubleCheck.provider((Provider) this.remoteQAAnswerDataStoreProvider);
    // Takes the cached store provider from the line above, so that line must run first.
    this.qADataRepositoryProvider = QADataRepository_Factory.create(this.applicationContextProvider, this.bindRemoteQAAnswerDataStoreProvider);
    this.bindQARepositoryProvider = DoubleCheck.provider((Provider) this.qADataRepositoryProvider);
    this.remoteUserRankingDateStoreProvider = RemoteUserRankingDateStore_Factory.create(this.retrofitProvider);
    this.userRankingDataRepositoryProvider = UserRankingDataRepository_Factory.create(this.remoteUserRankingDateStoreProvider);
    this.bindUserRankingRepositoryProvider = DoubleCheck.provider((Provider) this.userRankingDataRepositoryProvider);
    this.remoteNotebookDataStoreProvider = RemoteNotebookDataStore_Factory.create(this.applicationContextProvider, this.retrofitProvider);
    this.localNotebookDataStoreProvider = LocalNotebookDataStore_Factory.create(this.applicationContextProvider);
    // The notebook repository gets a new CacheNotebookDataStore each time the unscoped factory
    // runs. The DoubleCheck on the next line keeps that to one.
    this.notebookDataRepositoryProvider = NotebookDataRepository_Factory.create(this.remoteNotebookDataStoreProvider, this.localNotebookDataStoreProvider, CacheNotebookDataStore_Factory.create());
    this.bindNotebookRepositoryProvider = DoubleCheck.provider((Provider) this.notebookDataRepositoryProvider);
    this.remoteProfileDataStoreProvider = RemoteProfileDataStore_Factory.create(this.retrofitProvider);
    // Besides its data stores, the profile repository receives the Retrofit provider directly.
    this.profileDataRepositoryProvider = ProfileDataRepository_Factory.create(this.remoteProfileDataStoreProvider, CacheProfileDataStore_Factory.create(), this.retrofitProvider);
    this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) this.profileDataRepositoryProvider);
    // Both search stores are bound as SearchDataStore, so they share one type. The compiler cannot
    // catch them being swapped.
    this.provideRemoteSearchDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideRemoteSearchDataStoreFactory.create(this.retrofitProvider));
    this.sharedPreferencesProvider = new com_lorbelix_base_di_CoreComponent_sharedPreferences(coreComponentParam);
    this.accountDataStoreProvider = new com_lorbelix_base_di_CoreComponent_accountDataStore(coreComponentParam);
    // Needs sharedPreferencesProvider and accountDataStoreProvider from CoreComponent, which are
    // assigned on the two lines above.
    this.localSearchDataStoreProvider = LocalSearchDataStore_Factory.create(this.applicationContextProvider, this.sharedPreferencesProvider, this.accountDataStoreProvider);
    this.provideLocalSearchDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideLocalSearchDataStoreFactory.create(this.localSearchDataStoreProvider));
    // Argument order matters: the remote store comes first and the local store second. Both are
    // Provider<SearchDataStore>, so swapping them still compiles but reverses their roles.
    this.searchDataRepositoryProvider = SearchDataRepository_Factory.create(this.provideRemoteSearchDataStoreProvider, this.provideLocalSearchDataStoreProvider);
    this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) this.searchDataRepositoryProvider);
    this.provideRemoteTrackingDataStoreProvider = DoubleCheck.provider(DataStoreModule_Companion_ProvideRemoteTrackingDataStoreFactory.create(this.retrofitProvider));
    // Tracking's local store reads only SharedPreferences, which must already be assigned above.
    this.localTrackingDataStoreProvider = LocalTrackingDataStore_Factory.create(this.sharedPreferencesProvider);
    this.trackingDataRepositoryProvider = TrackingDataRepository_Factory.create(this.provideRemoteTrackingDataStoreProvider, this.localTrackingDataStoreProvider);
    this.bindTrackingRepositoryProvider = DoubleCheck.provider((Provider) this.trackingDataRepositoryProvider);
    this.remoteExploreNotebookDataStoreProvider = RemoteExploreNotebookDataStore_Factory.create(this.retrofitProvider);
    this.exploreNotebookDataRepositoryProvider = ExploreNotebookDataRepository_Factory.create(this.remoteExploreNotebookDataStoreProvider, CacheExploreNotebookDataStore_Factory.create());
    this.bindExploreNotebookRepositoryProvider = DoubleCheck.provider((Provider) this.exploreNotebookDataRepositoryProvider);
    // Analytics and Firehose clients are taken from CoreComponent here.
    this.firebaseAnalyticsProvider = new com_lorbelix_base_di_CoreComponent_firebaseAnalytics(coreComponentParam);
    this.kinesisFirehoseClientProvider = new com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient(coreComponentParam);
    this.remoteInitializeDataStoreProvider = RemoteInitializeDataStore_Factory.create(this.retrofitProvider);
    this.initializeDataRepositoryProvider = InitializeDataRepository_Factory.create(this.remoteInitializeDataStoreProvider, CacheInitializeDataStore_Factory.create());
    this.bindInitializeRepositoryProvider = DoubleCheck.provider((Provider) this.initializeDataRepositoryProvider);
    this.remoteRelationshipDataStoreProvider = RemoteRelationshipDataStore_Factory.create(this.retrofitProvider);
    this.relationshipDataRepositoryProvider = RelationshipDataRepository_Factory.create(this.remoteRelationshipDataStoreProvider);
    this.bindRelationshipRepositoryProvider = DoubleCheck.provider((Provider) this.relationshipDataRepositoryProvider);
    this.remoteBillingDataStoreProvider = RemoteBillingDataStore_Factory.create(this.retrofitProvider);
    this.billingDataRepositoryProvider = BillingDataRepository_Factory.create(this.remoteBillingDataStoreProvider);
    this.bindBillingDataRepositoryProvider = DoubleCheck.provider((Provider) this.billingDataRepositoryProvider);
    this.remoteBookmarkDataStoreProvider = RemoteBookmarkDataStore_Factory.create(this.retrofitProvider);
    this.bookmarkDataRepositoryProvider = BookmarkDataRepository_Factory.create(this.remoteBookmarkDataStoreProvider);
    this.bindBookmarkRepositoryProvider = DoubleCheck.provider((Provider) this.bookmarkDataRepositoryProvider);
    this.remoteStudyTalkDataStoreProvider = RemoteStudyTalkDataStore_Factory.create(this.retrofitProvider);
    // The StudyTalk store is cached before the repository is built, so the repository on the next
    // line reuses one remote store.
    this.bindStudyTalkDataStoreProvider = DoubleCheck.provider((Provider) this.remoteStudyTalkDataStoreProvider);
    this.studyTalkDataRepositoryProvider = StudyTalkDataRepository_Factory.create(this.bindStudyTalkDataStoreProvider);
    this.bindStudyTalkRepositoryProvider = DoubleCheck.provider((Provider) this.studyTalkDataRepositoryProvider);
  }

  // Each call returns a new builder tied to this component. Activity-level objects built from it
  // can reach the application bindings wired above.
  @Override
  public ActivityComponent.Builder newActivityComponent() {
    return new ActivityComponentBuilder(applicationComponent);
  }

  // Each call returns a new factory for InitializeComponent, tied to this component.
  @Override
  public InitializeComponent.Factory newInitializeComponent() {
    return new InitializeComponentFactory(applicationComponent);
  }
}
