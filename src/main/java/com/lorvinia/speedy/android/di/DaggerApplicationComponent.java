package com.lorvinia.speedy.android.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.lorbelix.banner.data.datasource.LocalPromotionDataStore;
import com.lorbelix.banner.data.datasource.PromotionDataRepository;
import com.lorbelix.banner.data.datasource.RemotePromotionDataSource;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.billing.data.BillingReceiptSubmitter;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.processor.BillingReceiptSubmission;
import com.lorbelix.billing.processor.BillingReceiptSubmission_Factory;
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore;
import com.lorbelix.data.datasource.StudyTalkDataStore;
import com.lorbelix.data.repository.StudyTalkDataRepository;
import com.lorbelix.domain.StudyTalkRepository;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.legacy.data.CacheDataSource;
import com.lorbelix.legacy.data.WebDataSource;
import com.lorbelix.legacy.data.datasource.ad.RemoteADDataStore;
import com.lorbelix.legacy.data.datasource.explore.RemoteExploreNotebookDataStore;
import com.lorbelix.legacy.data.datasource.ranking.RemoteUserRankingDateStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.LocalSearchDataStore;
import com.lorbelix.legacy.data.datasource.search.notebooks.SearchDataStore;
import com.lorbelix.legacy.data.datasource.tracking.LocalTrackingDataStore;
import com.lorbelix.legacy.data.datasource.tracking.RemoteTrackingDataStore;
import com.lorbelix.legacy.data.repository.ADDataRepository;
import com.lorbelix.legacy.data.repository.ExploreNotebookDataRepository;
import com.lorbelix.legacy.data.repository.SearchDataRepository;
import com.lorbelix.legacy.data.repository.TrackingDataRepository;
import com.lorbelix.legacy.data.repository.UserRankingDataRepository;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.ranking.repository.UserRankingRepository;
import com.lorbelix.legacy.domain.search.repository.SearchRepository;
import com.lorbelix.legacy.domain.tracking.repository.TrackingRepository;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupEventTracker;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutEventTracker;
import com.lorbelix.legacy.ui.utils.ClearRemoteConfig;
import com.lorbelix.main.data.LocalMainDataStore;
import com.lorbelix.main.data.MainDataRepository;
import com.lorbelix.main.data.RemoteMainDataStore;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.main.ui.explore.main.ExploreMainEventTracker;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksEventTracker;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingEventTracker;
import com.lorbelix.main.ui.explore.top.ExploreTopEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingCategoryEventTracker;
import com.lorbelix.main.ui.ranking.UserRankingEventTracker;
import com.lorbelix.main.ui.search.result.SearchResultTabEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabEventTracker;
import com.lorbelix.main.ui.top.TopEventTracker;
import com.lorbelix.menu.data.point.BillingDataRepository;
import com.lorbelix.menu.data.point.datasource.RemoteBillingDataStore;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.notebook.data.BookmarkDataRepository;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.datasource.bookmark.RemoteBookmarkDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.qa.data.datasource.QAAnswerDataStore;
import com.lorbelix.qa.data.datasource.RemoteQAAnswerDataStore;
import com.lorbelix.qa.data.repository.QADataRepository;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.shared.domain.usecase.GetSegment;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide component whose collaborators come from the CoreComponent passed in through
 * factory(). The private helper methods below build a new object on every call and do not cache
 * it, so two calls never return the same instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<RemoteADDataStore> remoteADDataStoreProvider;

  private Provider<LocalTrackingDataStore> localTrackingDataStoreProvider;

  private Provider<ADDataRepository> aDDataRepositoryProvider;

  /**
   * Fields named bind... are typed by the domain interface, not the data class. A field like
   * billingDataRepositoryProvider holds the concrete class, so the two are separate entries even
   * when they describe the same repository.
   */
  private Provider<BillingRepository> bindBillingDataRepositoryProvider;

  private Provider<BillingDataRepository> billingDataRepositoryProvider;

  private Provider<RemoteMainDataStore> remoteMainDataStoreProvider;

  private Provider<LocalMainDataStore> localMainDataStoreProvider;

  private Provider<MainDataRepository> mainDataRepositoryProvider;

  private Provider<ExploreNotebookDataRepository>
      exploreNotebookDataRepositoryProvider;

  private Provider<RemoteInitializeDataStore> remoteInitializeDataStoreProvider;

  private Provider<InitializeDataRepository> initializeDataRepositoryProvider;

  private Provider<ClearRemoteConfig> provideClearRemoteConfigProvider;

  private Provider<RemoteStudyTalkDataStore> remoteStudyTalkDataStoreProvider;

  private Provider<StudyTalkDataRepository> studyTalkDataRepositoryProvider;

  private Provider<GetSegment> getSegmentProvider;

  private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  private Provider<RemoteBillingDataStore> remoteBillingDataStoreProvider;

  private Provider<BillingReceiptSubmitter> billingReceiptSubmitterProvider;

  private Provider<BillingReceiptRepository>
      bindBillingReceiptRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RemoteUserRankingDateStore> remoteUserRankingDateStoreProvider;

  private Provider<UserRankingDataRepository> userRankingDataRepositoryProvider;

  private Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider;

  private Provider<LocalNotebookDataStore> localNotebookDataStoreProvider;

  private Provider<NotebookDataRepository> notebookDataRepositoryProvider;

  private Provider<TrackingDataRepository> trackingDataRepositoryProvider;

  private Provider<RemoteTrackingDataStore> provideRemoteTrackingDataStoreProvider;

  private Provider<TrackingRepository> bindTrackingRepositoryProvider;

  private Provider<WebDataSource> provideWebDataSourceProvider;

  private Provider<CacheDataSource> provideCacheDataSourceProvider;

  private Provider<ProfileDataRepository> profileDataRepositoryProvider;

  private Provider<MyPageDataRepository> myPageDataRepositoryProvider;

  private Provider<BookmarkDataRepository>
      bookmarkDataRepositoryProvider;

  private Provider<QAAnswerDataStore> bindRemoteQAAnswerDataStoreProvider;

  private Provider<QADataRepository> qADataRepositoryProvider;

  private Provider<ADRepository> bindADRepositoryProvider;

  private Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider;

  private Provider<RelationshipDataRepository> relationshipDataRepositoryProvider;

  private Provider<BookmarkRepository> bindBookmarkRepositoryProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<AccountDataStore> accountDataStoreProvider;

  private Provider<AccountRepository> bindAccountRepositoryProvider;

  private Provider<ExploreNotebookRepository> bindExploreNotebookRepositoryProvider;

  private Provider<InitializeRepository> bindInitializeRepositoryProvider;

  private Provider<MainRepository> bindMainRepositoryProvider;

  private Provider<MyPageRepository> bindMyPageRepositoryProvider;

  private Provider<NotebookRepository> bindNotebookRepositoryProvider;

  private Provider<ProfileRepository> bindProfileRepositoryProvider;

  private Provider<PromotionRepository> bindPromotionRepositoryProvider;

  private Provider<QARepository> bindQARepositoryProvider;

  private Provider<RelationshipRepository> bindRelationshipRepositoryProvider;

  private Provider<SearchRepository> bindSearchRepositoryProvider;

  private Provider<StudyTalkDataStore> bindStudyTalkDataStoreProvider;

  private Provider<StudyTalkRepository> bindStudyTalkRepositoryProvider;

  private Provider<UserRankingRepository> bindUserRankingRepositoryProvider;

  private Provider<LocalMyPageDataStore> localMyPageDataStoreProvider;

  private Provider<LocalPromotionDataStore> localPromotionDataStoreProvider;

  private Provider<LocalSearchDataStore> localSearchDataStoreProvider;

  private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

  /**
   * This and the next field share the SearchDataStore type and are told apart only by name.
   * Swapping them would compile, but would route local search calls to the remote store or the
   * reverse.
   */
  private Provider<SearchDataStore> provideLocalSearchDataStoreProvider;

  private Provider<SearchDataStore> provideRemoteSearchDataStoreProvider;

  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  private Provider<RemoteBookmarkDataStore> remoteBookmarkDataStoreProvider;

  private Provider<RemoteExploreNotebookDataStore> remoteExploreNotebookDataStoreProvider;

  private Provider<RemoteMyPageDataStore> remoteMyPageDataStoreProvider;

  private Provider<RemoteProfileDataStore> remoteProfileDataStoreProvider;

  private Provider<RemotePromotionDataSource> remotePromotionDataSourceProvider;

  private Provider<RemoteQAAnswerDataStore> remoteQAAnswerDataStoreProvider;

  private Provider<SearchDataRepository> searchDataRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the same object as this, under its own name.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private final CoreComponent coreComponent;

  /**
   * The constructor is private, so factory() is the only way to get an instance. coreComponent is
   * stored before initialize runs, so the field already holds the core component when initialize
   * executes.
   */
  private DaggerApplicationComponent(CoreComponent coreComponent) {
    this.coreComponent = coreComponent;
    initialize(coreComponent);
  }

  /**
   * Each call returns a new Factory; nothing here shares one factory between callers.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  
  /**
   * The new submission is passed through injectBillingReceiptSubmission before being returned.
   * Returning the result of newInstance directly would skip that step. checkNotNullFromComponent
   * throws a NullPointerException if the core component returns a null context, so a missing
   * context fails here and not later inside the submission.
   */
  private BillingReceiptSubmission billingReceiptSubmission() {
    return injectBillingReceiptSubmission(
        BillingReceiptSubmission_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(coreComponent.applicationContext())));
  }

  
  /**
   * Every tracker below is built from the FirebaseAnalytics instance supplied by the core
   * component at call time. A null value throws a NullPointerException at construction instead of
   * failing on the first logged event.
   */
  private TopEventTracker topEventTracker() {
    return new TopEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  /**
   * Built straight from the core component's Retrofit instance, without going through
   * remoteMyPageDataStoreProvider. An object from this method is therefore a different instance
   * from one obtained via that field.
   */
  private RemoteMyPageDataStore remoteMyPageDataStore() {
    return new RemoteMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  
  private UserRankingEventTracker userRankingEventTracker() {
    return new UserRankingEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  private StickyPopupEventTracker stickyPopupEventTracker() {
    return new StickyPopupEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  /**
   * Sends to two sinks, Firebase and the Kinesis Firehose client. The constructor takes them in
   * this order, and both must be non-null.
   */
  private ExploreTopEventTracker exploreTopEventTracker() {
    return new ExploreTopEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  
  /**
   * Takes firebaseForGoogleAnalytics(), not firebaseAnalytics() like most trackers here. Replacing
   * it with the other accessor would still compile, because both appear to be accepted in this
   * position, so keep the accessor as written.
   */
  private ExploreNotebooksEventTracker exploreNotebooksEventTracker() {
    return new ExploreNotebooksEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseForGoogleAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  
  private ExploreMainEventTracker exploreMainEventTracker() {
    return new ExploreMainEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  /**
   * Like exploreTopEventTracker, this needs both the Firebase instance and the Kinesis Firehose
   * client, in that order.
   */
  private NotebookRecommendLayoutEventTracker notebookRecommendLayoutEventTracker() {
    return new NotebookRecommendLayoutEventTracker(
        Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()),
        Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()));
  }

  
  private UserRankingCategoryEventTracker userRankingCategoryEventTracker() {
    return new UserRankingCategoryEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  private SearchResultTabEventTracker searchResultTabEventTracker() {
    return new SearchResultTabEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  private NotebookSearchResultTabEventTracker notebookSearchResultTabEventTracker() {
    return new NotebookSearchResultTabEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  
  /**
   * Like exploreNotebooksEventTracker, this reads firebaseForGoogleAnalytics() rather than
   * firebaseAnalytics(). Keep that accessor when editing.
   */
  private ProfileRegistrationPromptingEventTracker profileRegistrationPromptingEventTracker() {
    return new ProfileRegistrationPromptingEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseForGoogleAnalytics()));
  }
}
