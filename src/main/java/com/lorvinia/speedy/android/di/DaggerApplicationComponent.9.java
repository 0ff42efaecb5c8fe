package com.lorvinia.speedy.android.di;

import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.pages.PromotionPageViewerEventTracker;
import com.lorbelix.banner.pages.PromotionPageViewerViewModel;
import com.lorbelix.initialize.InitialSetupActivity;
import com.lorbelix.initialize.InitialSetupActivity_MembersInjector;
import com.lorbelix.initialize.InitialSetupPresenter;
import com.lorbelix.initialize.di.InitializeComponent;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity;
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity_MembersInjector;
import com.lorbelix.initialize.setup.InitialAttributesSetupPresenter;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment_MembersInjector;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPagePresenter;
import com.lorbelix.legacy.data.CacheDataSource;
import com.lorbelix.legacy.data.ClearRepository;
import com.lorbelix.legacy.data.LocalDataSource;
import com.lorbelix.legacy.data.WebDataSource;
import com.lorbelix.legacy.data.datasource.basic.LocalBasicDataStore;
import com.lorbelix.legacy.data.repository.BasicDataRepository;
import com.lorbelix.legacy.di.ActivityComponent;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory;
import com.lorbelix.legacy.di.ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory;
import com.lorbelix.legacy.di.FragmentComponent;
import com.lorbelix.legacy.domain.ad.repository.ADRepository;
import com.lorbelix.legacy.domain.ad.usecase.GetWalkthrough;
import com.lorbelix.legacy.domain.ranking.repository.UserRankingRepository;
import com.lorbelix.legacy.domain.ranking.usecase.GetUserRanking;
import com.lorbelix.legacy.domain.update.usecase.GetVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.domain.update.usecase.SaveVersionCodeForPendedAppUpdate;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordEventTracker;
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupEventTracker;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupPresenter;
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupPresenter;
import com.lorbelix.legacy.ui.utils.ClearRemoteConfig;
import com.lorbelix.main.MainActivity;
import com.lorbelix.main.MainPresenter;
import com.lorbelix.main.domain.usecase.InsertOrUpdateSearchSuggestion;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.main.ui.di.StartupAdComponent;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectEventTracker;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFullScreenAdViewModel;
import com.lorbelix.main.ui.explore.units.NotebookListActivity;
import com.lorbelix.main.ui.ranking.UserRankingPresenter;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment_MembersInjector;
import com.lorbelix.main.ui.top.TopActivity;
import com.lorbelix.main.ui.top.TopViewModel;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.main.ui.walkthrough.WalkthroughPresenter;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.profile.domain.usecase.GetDepartments;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.UpdateInitialProfile;
import com.lorbelix.profile.domain.usecase.UpdateProfile;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice;
import com.lorbelix.profile.domain.usecase.lunch.RegisterDevice_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignIn_Factory;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp;
import com.lorbelix.profile.domain.usecase.lunch.RequestSignUp_Factory;
import com.lorbelix.profile.domain.usecase.personal.GetBadges;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.qa.domain.usecase.GetGrades;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Child components keep a reference back to this instance and read its providers
 * and `coreComponent`, so every child made from one root shares that root's bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to child components. It matches the name the child classes use for their
   * back-reference.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Child component for the full-screen startup ad. It holds no state of its own beyond the parent
   * reference, so each `inject` call resolves dependencies again.
   */
  private static final class StartupAdComponentImpl implements StartupAdComponent {
    private final DaggerApplicationComponent applicationComponent;

    private StartupAdComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FullScreenAdFragment fullScreenAdFragment) {
      injectFullScreenAdFragment(fullScreenAdFragment);
    }

    private FullScreenAdFragment injectFullScreenAdFragment(FullScreenAdFragment instance) {
      // `checkNotNullFromComponent` throws `NullPointerException` if the core component returns
      // null. A missing dependency therefore fails here, at injection time, instead of later
      // inside the fragment.
      FullScreenAdFragment_MembersInjector.injectPublisher(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
      FullScreenAdFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      FullScreenAdFragment_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      // The fragment's injectors run in this order. The fragment only sees its fields set after
      // all four calls finish.
      FullScreenAdFragment_MembersInjector.injectViewModelFactory(instance, startupAdViewModelFactory());
      return instance;
    }
  }

  /**
   * Child component for the initial-setup screens. It only builds objects and keeps no scoped
   * providers, so nothing here is cached between `inject` calls.
   */
  private static final class InitializeComponentImpl implements InitializeComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final InitializeComponentImpl initializeComponentImpl = this;

    private InitializeComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Unscoped: every call returns a new `GetSetup`. The attributes presenter and the first-page
     * presenter each get their own instance, even within a single screen.
     */
    private GetSetup getSetup() {
      return new GetSetup((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetPrefectures getPrefectures() {
      return GetPrefectures_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetDepartments getDepartments() {
      return new GetDepartments((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateInitialProfile updateInitialProfile() {
      return new UpdateInitialProfile((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * One call builds four new use cases (`GetSetup`, `GetPrefectures`, `GetDepartments`,
     * `UpdateInitialProfile`). Three of them pull `AccountRepository` from the root provider.
     * Whether those three share an instance depends on that provider's scoping, not on this
     * method.
     */
    private InitialAttributesSetupPresenter initialAttributesSetupPresenter() {
      return new InitialAttributesSetupPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSetup(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), getPrefectures(), getDepartments(), updateInitialProfile(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
    }

    private UpdateProfile updateProfile() {
      return new UpdateProfile((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), (RelationshipRepository) applicationComponent.bindRelationshipRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private InitialSetupFirstPagePresenter initialSetupFirstPagePresenter() {
      // This builds a second, independent `GetSetup`, separate from the one in the attributes
      // presenter. State held inside one is not visible to the other.
      return new InitialSetupFirstPagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSetup(), updateProfile());
    }

    @Override
    public void inject(InitialAttributesSetupActivity initialAttributesSetupActivity) {
      injectInitialAttributesSetupActivity(initialAttributesSetupActivity);
    }

    @Override
    public void inject(InitialSetupActivity initialSetupActivity) {
      injectInitialSetupActivity(initialSetupActivity);
    }

    @Override
    public void inject(InitialSetupFirstPageFragment initialSetupFirstPageFragment) {
      injectInitialSetupFirstPageFragment(initialSetupFirstPageFragment);
    }

    /**
     * Every injection creates a fresh presenter. Re-injecting an activity, for example after
     * recreation, replaces its presenter instead of reusing the old one.
     */
    private InitialAttributesSetupActivity injectInitialAttributesSetupActivity(InitialAttributesSetupActivity instance) {
      InitialAttributesSetupActivity_MembersInjector.injectPresenter(instance, initialAttributesSetupPresenter());
      InitialAttributesSetupActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      InitialAttributesSetupActivity_MembersInjector.injectSearchRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.searchRouter()));
      InitialAttributesSetupActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
      return instance;
    }

    private InitialSetupActivity injectInitialSetupActivity(InitialSetupActivity instance) {
      // `InitialSetupPresenter` has no constructor dependencies, so it is created directly. Each
      // injection still gets a new instance.
      InitialSetupActivity_MembersInjector.injectPresenter(instance, new InitialSetupPresenter());
      InitialSetupActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    private InitialSetupFirstPageFragment injectInitialSetupFirstPageFragment(InitialSetupFirstPageFragment instance) {
      InitialSetupFirstPageFragment_MembersInjector.injectPresenter(instance, initialSetupFirstPagePresenter());
      InitialSetupFirstPageFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }
  }

  /**
   * Activity-level child component. Unlike the other children it holds two `DoubleCheck`
   * providers, so those two objects live exactly as long as this component instance.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned in `initialize()`, which the constructor calls. These fields are only non-null once
     * construction finishes.
     */
    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    private Provider<ExploreSubjectEventTracker> provideExploreSubjectEventTrackerProvider;

    /**
     * `applicationComponent` has to be set before `initialize()`, because `initialize()` reads the
     * root's Firebase and Firehose providers. Reversing the two steps would pass null providers to
     * the tracker factory.
     */
    private ActivityComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();
    }

    /**
     * A new `LocalDataSource` is built per call over the application context. Each
     * `ClearRepository` gets its own.
     */
    private LocalDataSource localDataSource() {
      return new LocalDataSource(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()));
    }

    private ClearRepository clearRepository() {
      // The web and cache sources come from root providers, so their lifetime follows the root's
      // scoping. The local source is always new.
      return new ClearRepository((WebDataSource) applicationComponent.provideWebDataSourceProvider.get(), (CacheDataSource) applicationComponent.provideCacheDataSourceProvider.get(), localDataSource());
    }

    private GetBadges getBadges() {
      return new GetBadges((MyPageRepository) applicationComponent.bindMyPageRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private RegisterDevice registerDevice() {
      return RegisterDevice_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private InsertOrUpdateSearchSuggestion insertOrUpdateSearchSuggestion() {
      return new InsertOrUpdateSearchSuggestion((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private LocalBasicDataStore localBasicDataStore() {
      return new LocalBasicDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
    }

    /**
     * Unscoped: each call builds a new `LocalBasicDataStore` and a new repository. For example,
     * one `topViewModelFactory()` call creates two `BasicDataRepository` objects, one for the
     * getter use case and one for the saver. Both read the same shared preferences.
     */
    private BasicDataRepository basicDataRepository() {
      return new BasicDataRepository(localBasicDataStore(), applicationComponent.remoteMyPageDataStore());
    }

    private GetVersionCodeForPendedAppUpdate getVersionCodeForPendedAppUpdate() {
      return new GetVersionCodeForPendedAppUpdate(basicDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private SaveVersionCodeForPendedAppUpdate saveVersionCodeForPendedAppUpdate() {
      return new SaveVersionCodeForPendedAppUpdate(basicDataRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Each call returns a new `ExploreSettings`. The top view model and the user-ranking use case
     * hold separate instances over the same application context.
     */
    private ExploreSettings exploreSettings() {
      return new ExploreSettings(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()));
    }

    private TopViewModel.Factory topViewModelFactory() {
      // Building this factory creates a whole object graph on every call: a repository, five use
      // cases and `ExploreSettings`. Calling it repeatedly multiplies that work.
      return new TopViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), clearRepository(), getBadges(), registerDevice(), insertOrUpdateSearchSuggestion(), applicationComponent.topEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), getVersionCodeForPendedAppUpdate(), saveVersionCodeForPendedAppUpdate(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()), exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ExploreSubjectFullScreenAdViewModel.Factory exploreSubjectFullScreenAdViewModelFactory(
        ) {
      return new ExploreSubjectFullScreenAdViewModel.Factory(getBanners());
    }

    private RequestSignUp requestSignUp() {
      return RequestSignUp_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private RequestSignIn requestSignIn() {
      return RequestSignIn_Factory.newInstance((AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private MainPresenter mainPresenter() {
      // `ClearRemoteConfig` is cast from the root provider. The cast holds only as long as that
      // provider keeps supplying that type.
      return new MainPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), requestSignUp(), requestSignIn(), (ClearRemoteConfig) applicationComponent.provideClearRemoteConfigProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private PromotionPageViewerEventTracker promotionPageViewerEventTracker() {
      // Each event tracker built here is new. `walkthroughPresenter()` and
      // `promotionPageViewerViewModelFactory()` never share one.
      return new PromotionPageViewerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }

    private PromotionPageViewerViewModel.Factory promotionPageViewerViewModelFactory() {
      return new PromotionPageViewerViewModel.Factory(promotionPageViewerEventTracker());
    }

    private GetWalkthrough getWalkthrough() {
      return new GetWalkthrough((ADRepository) applicationComponent.bindADRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private WalkthroughPresenter walkthroughPresenter() {
      return new WalkthroughPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), promotionPageViewerEventTracker(), getWalkthrough());
    }

    private GetGrades getGrades() {
      return new GetGrades((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetUserRanking getUserRanking() {
      // The ranking use case receives its own `ExploreSettings` instance, separate from the one
      // the top view model gets.
      return new GetUserRanking((UserRankingRepository) applicationComponent.bindUserRankingRepositoryProvider.get(), exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UserRankingPresenter userRankingPresenter() {
      return new UserRankingPresenter(getGrades(), getUserRanking(), applicationComponent.userRankingEventTracker());
    }

    private KeywordEventTracker keywordEventTracker() {
      return new KeywordEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private KeywordPresenter keywordPresenter() {
      return new KeywordPresenter(keywordEventTracker());
    }

    private LinkStickerPopupEventTracker linkStickerPopupEventTracker() {
      return new LinkStickerPopupEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private LinkStickerPopupPresenter linkStickerPopupPresenter() {
      return new LinkStickerPopupPresenter(linkStickerPopupEventTracker());
    }

    private StickyPopupPresenter stickyPopupPresenter() {
      // The sticky-popup tracker comes from the root component. The keyword and link-sticker
      // trackers, by contrast, are built locally from Firebase Analytics on every call.
      return new StickyPopupPresenter(applicationComponent.stickyPopupEventTracker());
    }

    /**
     * Runs once, from the constructor. `DoubleCheck.provider` wraps each factory so the first
     * `get()` creates the object and later calls on this component return that same instance, with
     * thread-safe initialization.
     */
    private void initialize() {
      // The walkthrough visibility observer is memoized per activity component. A new
      // `ActivityComponentImpl` gets a new observer, so visibility state does not carry across
      // components.
      this.provideWalkthoroughVisiblityObserverProvider = DoubleCheck.provider(ActivityModule_Companion_ProvideWalkthoroughVisiblityObserverFactory.create());
      // The tracker factory receives the root's providers, not resolved values. Firebase Analytics
      // and Firehose are resolved only when this tracker is first requested, and then cached for
      // this component's lifetime.
      this.provideExploreSubjectEventTrackerProvider = DoubleCheck.provider(ActivityModule_Companion_ProvideExploreSubjectEventTrackerFactory.create(applicationComponent.firebaseAnalyticsProvider, applicationComponent.kinesisFirehoseClientProvider));
    }

    @Override
    public FragmentComponent.Builder newFragmentComponent() {
      // Fragment components are built with both this activity component and the root. Fragments
      // therefore share this component's memoized observer and tracker.
      return new FragmentComponentBuilder(applicationComponent, activityComponentImpl);
    }

    @Override
    public void inject(TopActivity topActivity) {
      injectTopActivity(topActivity);
    }

    @Override
    public void inject(NotebookListActivity notebookListActivity) {
      injectNotebookListActivity(notebookListActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }
}
