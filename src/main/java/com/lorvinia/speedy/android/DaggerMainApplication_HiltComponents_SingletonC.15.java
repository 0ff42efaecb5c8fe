package com.lorvinia.speedy.android;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.lorbelix.banner.di.BannersModule_Companion_ScreenFactory;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.pages.PromotionPageViewerEventTracker;
import com.lorbelix.banner.pages.PromotionPageViewerViewModel;
import com.lorbelix.banner.view.PromotionWebViewViewModel;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.initialize.setup.InitialAttributesSetupPresenter;
import com.lorbelix.legacy.data.ClearRepository;
import com.lorbelix.legacy.data.LocalDataSource;
import com.lorbelix.legacy.data.datasource.basic.LocalBasicDataStore;
import com.lorbelix.legacy.data.repository.BasicDataRepository;
import com.lorbelix.legacy.domain.ad.usecase.GetWalkthrough;
import com.lorbelix.legacy.domain.ranking.usecase.GetUserRanking;
import com.lorbelix.legacy.domain.update.usecase.GetVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.domain.update.usecase.SaveVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordEventTracker;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupEventTracker;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupPresenter;
import com.lorbelix.main.MainPresenter;
import com.lorbelix.main.domain.usecase.InsertOrUpdateSearchSuggestion;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectEventTracker;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFullScreenAdViewModel;
import com.lorbelix.main.ui.ranking.UserRankingPresenter;
import com.lorbelix.main.ui.top.TopViewModel;
import com.lorbelix.main.ui.viewer.AttachmentsPagerEventTracker;
import com.lorbelix.main.ui.viewer.AttachmentsPagerPresenter;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.main.ui.walkthrough.WalkthroughPresenter;
import com.lorbelix.meets.data.datasource.MeetsDataStore;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideMeetsDataStoreFactory;
import com.lorbelix.meets.di.MeetsActivityModule_Companion_ProvideMeetsRepositoryFactory;
import com.lorbelix.meets.domain.MeetsRepository;
import com.lorbelix.meets.domain.usecase.Conversion;
import com.lorbelix.meets.domain.usecase.GetDirectMessageId;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.UpdateInitialProfile;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp_Factory;
import com.lorbelix.profile.domain.usecase.personal.GetBadges;
import com.lorbelix.profile.root.ProfileRootViewModel;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.qa.domain.usecase.GetQuestionHlsVideo;
import com.lorbelix.ui.likedusers.LikedUsersDetailViewModel;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lorvinia.speedy.android.di.ActivityModule_Companion_ProvideAppUpdateManagerFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the component tree: the singleton component creates activity-retained components, which
 * create activity components, which create fragment components. Each child keeps references to all
 * of its ancestors so it can reach their bindings directly.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Collects the one required input for a fragment component. It carries the three ancestor
   * components unchanged into the FragmentCImpl it builds.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment fails here at once, rather than surfacing later from build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // build() fails if fragment(...) was never called. A builder can therefore never produce a
      // fragment component without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for the singleton component. The application context module is the only input, and
   * it is mandatory.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately. Calling this again replaces the earlier module, and the last value
     * set wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was not called before build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component scoped to the retained activity, so it outlives a single Activity instance. It owns
   * the retained lifecycle binding.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference so that helpers and providers can be handed this component the same way as
     * the other ancestors.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Wiring is done once, from the constructor, before any accessor can run.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle() call on this
      // component returns the same lifecycle object. Without the wrapper, each call would get a
      // fresh one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new activity-component builder on every call. Each one shares this retained
     * component as its parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class that serves several bindings, picking one by a numeric id. This
     * avoids one provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Chooses the binding in get(). It must match a case below, and T must be the type that case
       * returns, because the cast is unchecked.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 is the retained lifecycle. Adding a binding means adding a case here and passing
        // the new id where the provider is created.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no case is a wiring error, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a retained component. The SavedStateHandleHolder is required.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder(...) was not called. Null is already rejected by the
      // setter.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component scoped to a single Activity instance. Bindings here may depend on the activity
   * itself.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity this component was built for. screen() and appUpdateManager() are derived from
     * it, so they reflect this activity and no other.
     */
    private final Activity activity;

    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    private Provider<ExploreSubjectEventTracker> provideExploreSubjectEventTrackerProvider;

    private Provider<ProfileRootViewModel.Factory> factoryProvider;

    private Provider<LikedUsersDetailViewModel.Factory> factoryProvider2;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Called last in the constructor, after the ancestor references and the activity are
      // assigned, so that wiring can use them.
      initialize(activityParam);

    }

    /**
     * Every helper below builds a new object on each call, with no caching at this level. Only
     * values pulled from singletonCImpl providers can be shared across calls.
     */
    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      return new PromotionPageViewerEventTracker(singletonCImpl.firebaseAnalytics(), singletonCImpl.kinesisFirehoseClientProvider.get());
    }

    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    /**
     * Fully qualified because this Screen type is not imported.
     */
    private com.lorbelix.base.analytics.advertizement.Screen screen() {
      return BannersModule_Companion_ScreenFactory.screen(activity);
    }

    private PromotionWebViewViewModel.Factory promotionWebViewViewModelFactory() {
      return new PromotionWebViewViewModel.Factory(screen(), singletonCImpl.kinesisFirehoseClientProvider.get());
    }

    private GetSetup getSetup() {
      return new GetSetup(singletonCImpl.bindInitializeRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetPrefectures getPrefectures() {
      return GetPrefectures_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetDepartments getDepartments() {
      return new GetDepartments(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateInitialProfile updateInitialProfile() {
      return new UpdateInitialProfile(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Assembles the setup presenter from the application context plus three account use cases.
     * Each use case gets its own new instance.
     */
    private InitialAttributesSetupPresenter initialAttributesSetupPresenter() {
      return new InitialAttributesSetupPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getSetup(), singletonCImpl.accountDataStoreProvider.get(), getPrefectures(), getDepartments(), updateInitialProfile(), singletonCImpl.bindStoreConfigProvider.get());
    }

    private LinkStickerPopupEventTracker linkStickerPopupEventTracker() {
      return new LinkStickerPopupEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private LinkStickerPopupPresenter linkStickerPopupPresenter() {
      return new LinkStickerPopupPresenter(linkStickerPopupEventTracker());
    }

    private StickyPopupPresenter stickyPopupPresenter() {
      return new StickyPopupPresenter(singletonCImpl.stickyPopupEventTracker());
    }

    private KeywordEventTracker keywordEventTracker() {
      return new KeywordEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private KeywordPresenter keywordPresenter() {
      return new KeywordPresenter(keywordEventTracker());
    }

    private RequestSignUp requestSignUp() {
      return RequestSignUp_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RequestSignIn requestSignIn() {
      return RequestSignIn_Factory.newInstance(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Sign-up and sign-in each get a separate use case instance, although both draw on the same
     * account repository provider.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), requestSignUp(), requestSignIn(), singletonCImpl.provideClearRemoteConfigProvider.get(), singletonCImpl.firebaseAnalytics(), singletonCImpl.firebaseStore());
    }

    private LocalDataSource localDataSource() {
      return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * LocalDataSource is created anew for each repository. The web and cache sources come from the
     * singleton providers.
     */
    private ClearRepository clearRepository() {
      return new ClearRepository(singletonCImpl.provideWebDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), localDataSource());
    }

    private ExploreSettings exploreSettings() {
      return new ExploreSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetGrades getGrades() {
      return new GetGrades(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * exploreSettings() is rebuilt here, so this instance is distinct from the one
     * topViewModelFactory() passes in.
     */
    private GetUserRanking getUserRanking() {
      return new GetUserRanking(singletonCImpl.bindUserRankingRepositoryProvider.get(), exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UserRankingPresenter userRankingPresenter() {
      return new UserRankingPresenter(getGrades(), getUserRanking(), singletonCImpl.userRankingEventTracker());
    }

    private GetBadges getBadges() {
      return new GetBadges(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private RegisterDevice registerDevice() {
      return new RegisterDevice(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestion() {
      return new InsertOrUpdateSearchSuggestion(singletonCImpl.bindMainRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private LocalBasicDataStore localBasicDataStore() {
      return new LocalBasicDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Each call builds a new LocalBasicDataStore as well. Anyone holding a BasicDataRepository
     * holds their own local store wrapper over the shared preferences provider.
     */
    private BasicDataRepository basicDataRepository() {
      return new BasicDataRepository(localBasicDataStore(), singletonCImpl.remoteMyPageDataStore());
    }

    /**
     * This and saveVersionCodeForPendedAppUpdate() each call basicDataRepository(). One
     * TopViewModel.Factory therefore receives two separate repository instances for reading and
     * writing the pending version code.
     */
    private GetVersionCodeForPendedAppUpdate getVersionCodeForPendedAppUpdate() {
      return new GetVersionCodeForPendedAppUpdate(basicDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SaveVersionCodeForPendedAppUpdate saveVersionCodeForPendedAppUpdate() {
      return new SaveVersionCodeForPendedAppUpdate(basicDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The widest graph in this component: thirteen arguments, several of them fresh use cases.
     * Calling this twice builds two entirely separate sets of them.
     */
    private TopViewModel.Factory topViewModelFactory() {
      return new TopViewModel.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), clearRepository(), getBadges(), registerDevice(), insertOrUpdateSearchSuggestion(), singletonCImpl.topEventTracker(), singletonCImpl.provideEventPublisherProvider.get(), getVersionCodeForPendedAppUpdate(), saveVersionCodeForPendedAppUpdate(), singletonCImpl.bindStoreConfigProvider.get(), exploreSettings(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.apiParam());
    }

    private GetBanners getBanners() {
      return new GetBanners(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private ExploreSubjectFullScreenAdViewModel.Factory exploreSubjectFullScreenAdViewModelFactory() {
      return new ExploreSubjectFullScreenAdViewModel.Factory(getBanners());
    }

    private GetQuestionHlsVideo getQuestionHlsVideo() {
      return new GetQuestionHlsVideo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private AttachmentsPagerEventTracker attachmentsPagerEventTracker() {
      return new AttachmentsPagerEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private AttachmentsPagerPresenter attachmentsPagerPresenter() {
      return new AttachmentsPagerPresenter(getQuestionHlsVideo(), attachmentsPagerEventTracker());
    }

    private GetWalkthrough getWalkthrough() {
      return new GetWalkthrough(singletonCImpl.bindADRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private WalkthroughPresenter walkthroughPresenter() {
      return new WalkthroughPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), promotionPageViewerEventTracker(), getWalkthrough());
    }

    /**
     * Each call makes a new data store from the singleton retrofit().
     */
    private MeetsDataStore meetsDataStore() {
      return MeetsActivityModule_Companion_ProvideMeetsDataStoreFactory.provideMeetsDataStore(singletonCImpl.retrofit());
    }

    /**
     * Conversion and GetDirectMessageId each call this, so they do not share a MeetsRepository or
     * data store.
     */
    private MeetsRepository meetsRepository() {
      return MeetsActivityModule_Companion_ProvideMeetsRepositoryFactory.provideMeetsRepository(meetsDataStore());
    }

    private Conversion conversion() {
      return new Conversion(meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private com.lorbelix.domain.usecase.GetSchools getSchools() {
      return new com.lorbelix.domain.usecase.GetSchools(singletonCImpl.bindSchoolsRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetDirectMessageId getDirectMessageId() {
      return new GetDirectMessageId(meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built from this component's activity on each call, not from the application context.
     */
    private AppUpdateManager appUpdateManager() {
      return ActivityModule_Companion_ProvideAppUpdateManagerFactory.provideAppUpdateManager(activity);
    }
  }
}
