/*
 * Holds the app's core dependency graph and hands out shared services: the Application,
 * preferences, HTTP clients, analytics, remote config, account data, a media cache and routers.
 * Builder.build() checks that a RouterModule and an Application were given, creates a
 * UseCaseModule and calls the constructor, which runs initialize() once to wire every provider
 * field. Accessors that read a DoubleCheck-wrapped provider return the same object on every call.
 * The other accessors, and those that call static factory methods directly, build a new object
 * each time. Router accessors delegate to the RouterModule on every call.
 */
package com.lorbelix.base.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.lorbelix.base.Analytics;
import com.lorbelix.base.JobExecutor_Factory;
import com.lorbelix.base.RxBus;
import com.lorbelix.base.UIThread_Factory;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient_Factory;
import com.lorbelix.base.remoteconfig.FirebaseStore;
import com.lorbelix.base.remoteconfig.FirebaseStore_Factory;
import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.InitializeRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MainRouter;
import com.lorbelix.base.router.MeetsRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.MessageModuleRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.PhotoModuleRouter;
import com.lorbelix.base.router.ProfileModuleRouter;
import com.lorbelix.base.router.QARouter;
import com.lorbelix.base.router.SchoolListRouter;
import com.lorbelix.base.router.SearchRouter;
import com.lorbelix.base.router.StudyTalkRouter;
import com.lorbelix.base.router.TimelineRouter;
import com.lorbelix.base.router.VideoRouter;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.common.domain.executor.PostExecutionThread;
import com.lorbelix.common.domain.executor.ThreadExecutor;
import com.lorbelix.profile.data.AccountDataRepository;
import com.lorbelix.profile.data.AccountDataRepository_Factory;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore_Factory;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.usecase.GetMyProfile;
import com.lorbelix.profile.domain.usecase.GetMyProfile_Factory;
import com.lorbelix.shared.data.ClearWebApi;
import com.lorbelix.shared.data.datastore.AppDataStore;
import com.lorbelix.shared.domain.AppRepository;
import com.lorbelix.shared.domain.usecase.GetSegment;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Wraps the builder's Application so that factories taking a provider can receive it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Read directly by application(), retrofit() and firebaseAnalytics(), which need the plain
   * object rather than a provider.
   */
  private final Application application;

  /**
   * Unscoped; it is only used through bindStoreConfigProvider, which keeps the first FirebaseStore
   * it builds.
   */
  private Provider<FirebaseStore> firebaseStoreProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  /**
   * Cached binding of the concrete repository to the AccountRepository interface, so every
   * GetMyProfile built here shares one repository.
   */
  private Provider<AccountRepository> bindAccountRepositoryProvider;

  /**
   * Unscoped: each get() builds a new GetMyProfile over the cached repository and the two cached
   * executors.
   */
  private Provider<GetMyProfile> getMyProfileProvider;

  private final DaggerCoreComponent coreComponent = this;

  /**
   * Read only by getSegment().
   */
  private final UseCaseModule useCaseModule;

  /**
   * Source of every router accessor below.
   */
  private final RouterModule routerModule;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<EventPublisher> provideEventPublisherProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped, so each get() builds a new Retrofit over the shared OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  /**
   * Cached; shared by accountDataStore() and the Kinesis client factory.
   */
  private Provider<AccountDataStore> provideAccountDataStoreProvider;

  private Provider<KinesisFirehoseRecorder> provideAWSCredentialsRecorderProvider;

  private Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  /**
   * Unscoped; in this class it is read only by the cached ClearWebApi provider, so it is asked for
   * a client just once.
   */
  private Provider<HttpClient> provideHttpClientProvider;

  /**
   * Cached; shared by clearWebApi() and by every AppDataStore that appDataStore() builds.
   */
  private Provider<ClearWebApi> provideKtorClearWebApiProvider;

  private Provider<ThreadExecutor> bindThreadExecutorProvider;

  private Provider<PostExecutionThread> bindPostExecutionThreadProvider;

  private Provider<StoreConfig> bindStoreConfigProvider;

  private Provider<SimpleCache> provideSimpleCacheProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * router module or application.
   */
  private DaggerCoreComponent(RouterModule routerModuleParam,
      UseCaseModule useCaseModuleParam, Application applicationParam) {
    this.application = applicationParam;
    this.useCaseModule = useCaseModuleParam;
    this.routerModule = routerModuleParam;
    // Wires every provider field; each accessor depends on this having run.
    initialize(routerModuleParam, useCaseModuleParam, applicationParam);

  }

  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AppDataStore on each call over the cached ClearWebApi; nothing here is stored in
   * a field.
   */
  private AppDataStore appDataStore() {
    return CoreModule_Companion_ProvideAppDataStoreFactory.provideAppDataStore(provideKtorClearWebApiProvider.get());
  }

  /**
   * Called only by getSegment(), so each GetSegment gets its own repository and data store.
   */
  private AppRepository appRepository() {
    return CoreModule_Companion_ProvideAppRepositoryFactory.provideAppRepository(appDataStore());
  }

  /**
   * The unchecked suppression covers the raw Provider casts that bind implementation factories to
   * interface types such as ThreadExecutor, StoreConfig and AccountRepository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RouterModule routerModuleParam,
      final UseCaseModule useCaseModuleParam, final Application applicationParam) {
    // The assignments run in dependency order, because each factory is handed provider fields
    // already set above it. Moving a line above one of its inputs would pass that factory a null
    // provider, which fails only when get() is first called.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the first get() create the value; every later get() returns that same
    // object.
    this.provideApplicationContextProvider = DoubleCheck.provider(CoreModule_Companion_ProvideApplicationContextFactory.create(applicationProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CoreModule_Companion_ProvideSharedPreferencesFactory.create(applicationProvider));
    // The raw casts bind the JobExecutor and UIThread factories to the ThreadExecutor and
    // PostExecutionThread types.
    this.bindThreadExecutorProvider = DoubleCheck.provider((Provider) JobExecutor_Factory.create());
    this.bindPostExecutionThreadProvider = DoubleCheck.provider((Provider) UIThread_Factory.create());
    // One cached OkHttpClient is shared by okHttpClient(), retrofit(), the Retrofit provider and
    // the Ktor HttpClient provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(CoreModule_Companion_ProvideOkHttpClientFactory.create(applicationProvider, CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory.create()));
    this.provideEventPublisherProvider = DoubleCheck.provider(CoreModule_Companion_ProvideEventPublisherFactory.create(applicationProvider));
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(CoreModule_Companion_ProvideFirebaseRemoteConfigFactory.create());
    this.firebaseStoreProvider = FirebaseStore_Factory.create(provideFirebaseRemoteConfigProvider);
    // The cache sits on the StoreConfig binding, not on FirebaseStore, so storeConfig() always
    // returns the first FirebaseStore built.
    this.bindStoreConfigProvider = DoubleCheck.provider((Provider) firebaseStoreProvider);
    this.provideRetrofitProvider = CoreModule_Companion_ProvideRetrofitFactory.create(applicationProvider, provideOkHttpClientProvider);
    // Account chain: Retrofit feeds RemoteAccountDataStore, which feeds AccountDataRepository;
    // nothing in it is cached until the AccountRepository binding.
    this.remoteAccountDataStoreProvider = RemoteAccountDataStore_Factory.create(provideApplicationContextProvider, provideRetrofitProvider);
    this.accountDataRepositoryProvider = AccountDataRepository_Factory.create(provideApplicationContextProvider, remoteAccountDataStoreProvider);
    this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) accountDataRepositoryProvider);
    this.getMyProfileProvider = GetMyProfile_Factory.create(bindAccountRepositoryProvider, bindThreadExecutorProvider, bindPostExecutionThreadProvider);
    // Because the AccountDataStore is cached, the GetMyProfile it is built from is created only
    // once for it.
    this.provideAccountDataStoreProvider = DoubleCheck.provider(CoreModule_Companion_ProvideAccountDataStoreFactory.create(getMyProfileProvider));
    this.provideAWSCredentialsRecorderProvider = DoubleCheck.provider(CoreModule_Companion_ProvideAWSCredentialsRecorderFactory.create(applicationProvider));
    // The Kinesis client needs the context, the account data store and the Firehose recorder, so
    // the account chain above must already be wired when this line runs.
    this.kinesisFirehoseClientProvider = DoubleCheck.provider(KinesisFirehoseClient_Factory.create(provideApplicationContextProvider, provideAccountDataStoreProvider, provideAWSCredentialsRecorderProvider));
    this.provideRxBusProvider = DoubleCheck.provider(CoreModule_Companion_ProvideRxBusFactory.create());
    this.provideHttpClientProvider = CoreModule_Companion_ProvideHttpClientFactory.create(provideOkHttpClientProvider);
    this.provideKtorClearWebApiProvider = DoubleCheck.provider(CoreModule_Companion_ProvideKtorClearWebApiFactory.create(applicationProvider, provideHttpClientProvider));
    this.provideSimpleCacheProvider = DoubleCheck.provider(CoreModule_Companion_ProvideSimpleCacheFactory.create(applicationProvider));
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public Context applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return bindThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return bindPostExecutionThreadProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    // Builds a new Retrofit on each call from the plain Application and the cached OkHttpClient,
    // bypassing provideRetrofitProvider.
    return CoreModule_Companion_ProvideRetrofitFactory.provideRetrofit(application, provideOkHttpClientProvider.get());
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    // Not cached: each call asks the module for FirebaseAnalytics again.
    return CoreModule_Companion_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(application);
  }

  @Override
  public Analytics.FirebaseForGoogleAnalytics firebaseForGoogleAnalytics() {
    // Wraps a fresh firebaseAnalytics() result on each call.
    return CoreModule_Companion_ProvideFirebaseForGoogleAnalyticsFactory.provideFirebaseForGoogleAnalytics(firebaseAnalytics());
  }

  @Override
  public EventPublisher eventPublisher() {
    return provideEventPublisherProvider.get();
  }

  @Override
  public StoreConfig storeConfig() {
    return bindStoreConfigProvider.get();
  }

  @Override
  public KinesisFirehoseClient kinesisFirehoseClient() {
    return kinesisFirehoseClientProvider.get();
  }

  @Override
  public RxBus rxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public ClearWebApi clearWebApi() {
    return provideKtorClearWebApiProvider.get();
  }

  @Override
  public GetSegment getSegment() {
    // Each call builds a new GetSegment over a new AppRepository and AppDataStore, all sharing the
    // one cached ClearWebApi.
    return UseCaseModule_ProvideGetSegmentFactory.provideGetSegment(useCaseModule, appRepository());
  }

  @Override
  public SimpleCache simpleCache() {
    return provideSimpleCacheProvider.get();
  }

  @Override
  public AccountDataStore accountDataStore() {
    return provideAccountDataStoreProvider.get();
  }

  @Override
  public CoroutineDispatcher coroutineDispatcher() {
    // Taken straight from the module on each call, with no provider or cache.
    return CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher();
  }

  @Override
  public StudyTalkRouter studyTalkRouter() {
    // Router accessors call the builder's RouterModule on every call and cache nothing here, so
    // whether routers are shared depends on that module.
    return RouterModule_ProvideStudyTalkRouterFactory.provideStudyTalkRouter(routerModule);
  }

  @Override
  public ProfileModuleRouter profileRouter() {
    return RouterModule_ProvideProfileRouterFactory.provideProfileRouter(routerModule);
  }

  @Override
  public MenuModuleRouter mailAddressFormRouter() {
    return RouterModule_ProvideMailAddressFormRouterFactory.provideMailAddressFormRouter(routerModule);
  }

  @Override
  public SearchRouter searchRouter() {
    return RouterModule_ProvideSearchRouterFactory.provideSearchRouter(routerModule);
  }

  @Override
  public MeetsRouter schoolActionRouter() {
    return RouterModule_ProvideSchoolActionsRouterFactory.provideSchoolActionsRouter(routerModule);
  }

  @Override
  public SchoolListRouter schoolListRouter() {
    return RouterModule_ProvideSchoolListRouterFactory.provideSchoolListRouter(routerModule);
  }

  @Override
  public LegacyRouter legacyRouter() {
    return RouterModule_ProvideLegacyRouterFactory.provideLegacyRouter(routerModule);
  }

  @Override
  public QARouter qaRouter() {
    return RouterModule_ProvideQARouterFactory.provideQARouter(routerModule);
  }

  @Override
  public VideoRouter videoRouter() {
    return RouterModule_ProvideVideoRouterFactory.provideVideoRouter(routerModule);
  }

  @Override
  public TimelineRouter timelineRouter() {
    return RouterModule_ProvideTimelineRouterFactory.provideTimelineRouter(routerModule);
  }

  @Override
  public NotebookRouter notebookRouter() {
    return RouterModule_ProvideNotebookRouterFactory.provideNotebookRouter(routerModule);
  }

  @Override
  public PhotoModuleRouter photoModuleRouter() {
    return RouterModule_ProvidePhotoModuleRouterFactory.providePhotoModuleRouter(routerModule);
  }

  @Override
  public MessageModuleRouter messageModuleRouter() {
    return RouterModule_ProvideMessageModuleRouterFactory.provideMessageModuleRouter(routerModule);
  }

  @Override
  public InitializeRouter initializeRouter() {
    return RouterModule_ProvideInitializeRouterFactory.provideInitializeRouter(routerModule);
  }

  @Override
  public MainRouter mainRouter() {
    return RouterModule_ProvideMainRouterFactory.provideMainRouter(routerModule);
  }

  @Override
  public BillingRouter billingRouter() {
    return RouterModule_ProvideBillingRouterFactory.provideBillingRouter(routerModule);
  }

  @Override
  public BannerRouter bannerRouter() {
    return RouterModule_ProvideBannerRouterFactory.provideBannerRouter(routerModule);
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns the builder for
   * chaining.
   */
  private static final class Builder implements CoreComponent.Builder {
    private RouterModule routerModule;

    private Application application;

    private Builder() {
    }

    @Override
    public Builder routerModule(RouterModule routerModule) {
      this.routerModule = Preconditions.checkNotNull(routerModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(routerModule, RouterModule.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new UseCaseModule is created here because the builder has no setter for it.
      return new DaggerCoreComponent(routerModule, new UseCaseModule(), application);
    }
  }
}
