package com.lorvinia.speedy.android.di;

import com.lorbelix.banner.di.BannerViewComponent;
import com.lorbelix.banner.di.BannersViewComponent;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.HideBanner;
import com.lorbelix.banner.top.BannersView;
import com.lorbelix.banner.top.BannersViewModel;
import com.lorbelix.banner.top.BannersView_MembersInjector;
import com.lorbelix.banner.top.PromotionBannersEventTracker;
import com.lorbelix.banner.view.BannerView;
import com.lorbelix.banner.view.BannerViewModel;
import com.lorbelix.banner.view.BannerView_MembersInjector;
import com.lorbelix.base.analytics.advertizement.Screen;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.BillingSelectionActivity;
import com.lorbelix.billing.BillingSelectionActivity_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookDialogFragment;
import com.lorbelix.billing.PurchaseNotebookDialogFragment_MembersInjector;
import com.lorbelix.billing.PurchaseNotebookPresenter;
import com.lorbelix.billing.di.BillingComponent;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.common.domain.entity.Banner;
import com.lorbelix.initialize.domain.InitializeRepository;
import com.lorbelix.initialize.domain.usecase.GetSchools;
import com.lorbelix.initialize.domain.usecase.SearchSchoolsPublisher;
import com.lorbelix.main.domain.usecase.CanShowInterestContents;
import com.lorbelix.main.domain.usecase.FollowUsers;
import com.lorbelix.main.domain.usecase.GetHintImageURLs;
import com.lorbelix.main.domain.usecase.GetInAppMessage;
import com.lorbelix.main.domain.usecase.GetInterestContents;
import com.lorbelix.main.domain.usecase.GetRecommendUsers;
import com.lorbelix.main.domain.usecase.GetSelectedInterestContents;
import com.lorbelix.main.domain.usecase.MainRepository;
import com.lorbelix.main.domain.usecase.UpdateInterestContents;
import com.lorbelix.main.ui.di.MainComponent;
import com.lorbelix.main.ui.di.StartupAdComponent;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog_MembersInjector;
import com.lorbelix.main.ui.interest.InterestContentsFragment;
import com.lorbelix.main.ui.interest.InterestContentsFragment_MembersInjector;
import com.lorbelix.main.ui.interest.InterestContentsViewModel;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment_MembersInjector;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayManagerViewModel;
import com.lorbelix.main.ui.recommend.RecommendUserFragment;
import com.lorbelix.main.ui.recommend.RecommendUserFragment_MembersInjector;
import com.lorbelix.main.ui.recommend.RecommendUsersViewModel;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment_MembersInjector;
import com.lorbelix.main.ui.startupad.StartupAdViewModel;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity;
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity_MembersInjector;
import com.lorbelix.main.ui.viewer.AttachmentsPagerEventTracker;
import com.lorbelix.main.ui.viewer.AttachmentsPagerPresenter;
import com.lorbelix.menu.domain.point.BillingRepository;
import com.lorbelix.menu.domain.point.usecase.RequestPurchaseContent;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.search.di.SearchComponent;
import com.lorbelix.search.ui.school.list.SchoolsFragment;
import com.lorbelix.search.ui.school.list.SchoolsFragment_MembersInjector;
import com.lorbelix.search.ui.school.list.SchoolsPresenter;
import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every nested component below keeps this instance and reads coreComponent and the
   * bind*RepositoryProvider fields through it, so a child component can only be built from a live
   * parent.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class BannerViewComponentImpl implements BannerViewComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final Screen screen;

    /**
     * Only screenParam is kept; each call to bannerViewModelFactory() builds a new event tracker
     * and a new factory around that same screen.
     */
    private BannerViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screenParam) {
      this.applicationComponent = applicationComponent;
      this.screen = screenParam;
    }

    private BannerViewModel.Factory bannerViewModelFactory() {
      // checkNotNullFromComponent throws a NullPointerException the moment coreComponent returns
      // null for application(), so a missing binding fails at injection time rather than inside
      // the view model.
      return new BannerViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), screen, bannerViewEventTracker());
    }

    @Override
    public void inject(BannerView fragment) {
      injectBannerView(fragment);
    }

    /**
     * Members are set one after another; if bannerRouter() is null, the throw comes after
     * legacyRouter is already set, leaving the view partly injected.
     */
    private BannerView injectBannerView(BannerView instance) {
      BannerView_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      BannerView_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      BannerView_MembersInjector.injectFactory(instance, bannerViewModelFactory());
      return instance;
    }
  }

  private static final class BannersViewComponentImpl implements BannersViewComponent {
    private final BannersViewComponentImpl bannersViewComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final BannersComponentImpl bannersComponentImpl;

    private final Boolean enabled;

    private final Screen screen;

    private final BannersViewModel.ScreenInfo screenInfo;

    /**
     * enabled, screen and screenInfo are fixed for the life of this component, so every
     * BannersView injected through it gets a factory built on the same three values.
     */
    private BannersViewComponentImpl(DaggerApplicationComponent applicationComponent,
        BannersComponentImpl bannersComponentImpl, Screen screenParam, BannersViewModel.ScreenInfo screenInfoParam, Boolean enabledParam) {
      this.applicationComponent = applicationComponent;
      this.bannersComponentImpl = bannersComponentImpl;
      this.enabled = enabledParam;
      this.screen = screenParam;
      this.screenInfo = screenInfoParam;
    }

    /**
     * Each call builds a new GetBanners; the repository comes from whatever
     * bindPromotionRepositoryProvider returns, and the cast throws ClassCastException if that is
     * not a PromotionRepository.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private HideBanner hideBanner() {
      return new HideBanner((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The tracker takes the same screenInfo as the view model factory, so events are tagged with
     * the screen the banners were requested for.
     */
    private PromotionBannersEventTracker promotionBannersEventTracker() {
      return new PromotionBannersEventTracker(screenInfo, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    /**
     * getBanners, hideBanner and the tracker are created fresh on every call, so two injections
     * never share use case instances.
     */
    private BannersViewModel.Factory bannersViewModelFactory() {
      return new BannersViewModel.Factory(enabled, screen, screenInfo, getBanners(), hideBanner(), promotionBannersEventTracker());
    }

    @Override
    public void inject(BannersView fragment) {
      injectBannersView(fragment);
    }

    /**
     * bannerRouter is set before the factory is built, so a null router throws before any use case
     * is created.
     */
    private BannersView injectBannersView(BannersView instance) {
      BannersView_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      BannersView_MembersInjector.injectFactory(instance, bannersViewModelFactory());
      BannersView_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SearchComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * SearchSchoolsPublisher and GetSchools both read bindInitializeRepositoryProvider, so the
     * presenter's search and list paths use whatever repository that provider hands out on each
     * call.
     */
    private SearchSchoolsPublisher searchSchoolsPublisher() {
      return new SearchSchoolsPublisher((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetSchools getSchools() {
      return new GetSchools((InitializeRepository) applicationComponent.bindInitializeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private SchoolsPresenter schoolsPresenter() {
      return new SchoolsPresenter(searchSchoolsPublisher(), getSchools());
    }

    @Override
    public void inject(SchoolsFragment fragment) {
      injectSchoolsFragment(fragment);
    }

    /**
     * A new SchoolsPresenter is built per injection; a fragment recreated and injected again
     * receives a new presenter, not the earlier one.
     */
    private SchoolsFragment injectSchoolsFragment(SchoolsFragment instance) {
      SchoolsFragment_MembersInjector.injectPresenter(instance, schoolsPresenter());
      return instance;
    }
  }

  private static final class BillingComponentImpl implements BillingComponent {
    private final BillingComponentImpl billingComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private BillingComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * BillingSelectionActivity and PurchaseNotebookDialogFragment each call this, so they get
     * separate factory instances built on the same application and receipt repository provider.
     */
    private BillingProcessorViewModel.Factory billingProcessorViewModelFactory() {
      return new BillingProcessorViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), (BillingReceiptRepository) applicationComponent.bindBillingReceiptRepositoryProvider.get());
    }

    private RequestPurchaseContent requestPurchaseContent() {
      return new RequestPurchaseContent((BillingRepository) applicationComponent.bindBillingDataRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * RequestPurchaseContent is rebuilt for each presenter and reads
     * bindBillingDataRepositoryProvider, cast to BillingRepository.
     */
    private PurchaseNotebookPresenter purchaseNotebookPresenter() {
      return new PurchaseNotebookPresenter(requestPurchaseContent());
    }

    @Override
    public void inject(BillingSelectionActivity activity) {
      injectBillingSelectionActivity(activity);
    }

    @Override
    public void inject(PurchaseNotebookDialogFragment fragment) {
      injectPurchaseNotebookDialogFragment(fragment);
    }

    /**
     * The menu router slot is filled from mailAddressFormRouter(); changing what the core
     * component returns there changes both billing screens.
     */
    private BillingSelectionActivity injectBillingSelectionActivity(BillingSelectionActivity instance) {
      BillingSelectionActivity_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      BillingSelectionActivity_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
      return instance;
    }

    /**
     * Injection order matters on failure: if notebookRouter() or mailAddressFormRouter() is null,
     * the view model factory and presenter are already set when the NullPointerException is
     * thrown.
     */
    private PurchaseNotebookDialogFragment injectPurchaseNotebookDialogFragment(
        PurchaseNotebookDialogFragment instance) {
      PurchaseNotebookDialogFragment_MembersInjector.injectViewModelFactory(instance, billingProcessorViewModelFactory());
      PurchaseNotebookDialogFragment_MembersInjector.injectPresenter(instance, purchaseNotebookPresenter());
      PurchaseNotebookDialogFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      PurchaseNotebookDialogFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private MainComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    private AttachmentsPagerEventTracker attachmentsPagerEventTracker() {
      return new AttachmentsPagerEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private AttachmentsPagerPresenter attachmentsPagerPresenter() {
      return new AttachmentsPagerPresenter(attachmentsPagerEventTracker());
    }

    /**
     * Every main use case takes the repository plus threadExecutor() and postExecutionThread();
     * the two are checked separately, so either one being null stops injection.
     */
    private GetRecommendUsers getRecommendUsers() {
      return new GetRecommendUsers((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private FollowUsers followUsers() {
      return new FollowUsers((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private RecommendUsersViewModel.Factory recommendUsersViewModelFactory() {
      return new RecommendUsersViewModel.Factory(getRecommendUsers(), followUsers());
    }

    private CreateNotebook createNotebook() {
      return new CreateNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory makeNotebookPromotionViewModelFactory() {
      return new MakeNotebookPromotionDialog.MakeNotebookPromotionViewModel.Factory(createNotebook());
    }

    private GetInterestContents getInterestContents() {
      return new GetInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateInterestContents updateInterestContents() {
      return new UpdateInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private InterestContentsViewModel.Factory interestContentsViewModelFactory() {
      return new InterestContentsViewModel.Factory(getInterestContents(), updateInterestContents());
    }

    private GetHintImageURLs getHintImageURLs() {
      return new GetHintImageURLs((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private CanShowInterestContents canShowInterestContents() {
      return new CanShowInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetSelectedInterestContents getSelectedInterestContents() {
      return new GetSelectedInterestContents((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetInAppMessage getInAppMessage() {
      return new GetInAppMessage((MainRepository) applicationComponent.bindMainRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as the banner list's GetBanners, but a separate instance; the launch
     * overlay and the banner list do not share one.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Six dependencies are resolved in argument order, so the first null among application(), the
     * use cases' executors and eventPublisher() is the one reported.
     */
    private LaunchOverlayManagerViewModel.Factory launchOverlayManagerViewModelFactory() {
      return new LaunchOverlayManagerViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), getHintImageURLs(), canShowInterestContents(), getSelectedInterestContents(), getInAppMessage(), getBanners(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Each call returns a new factory holding this MainComponentImpl, so every startup ad
     * component built from it shares this parent's bindings.
     */
    @Override
    public StartupAdComponent.Factory newStartupAdComponent() {
      return new StartupAdComponentFactory(applicationComponent, mainComponentImpl);
    }

    @Override
    public void inject(AttachmentsPagerActivity activity) {
      injectAttachmentsPagerActivity(activity);
    }

    @Override
    public void inject(RecommendUserFragment fragment) {
      injectRecommendUserFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookPromotionDialog dialogFragment) {
      injectMakeNotebookPromotionDialog(dialogFragment);
    }

    @Override
    public void inject(InterestContentsFragment f) {
      injectInterestContentsFragment(f);
    }

    @Override
    public void inject(LaunchOverlayFragment f) {
      injectLaunchOverlayFragment(f);
    }

    @Override
    public void inject(TutoringSchoolsFragment f) {
      injectTutoringSchoolsFragment(f);
    }

    private AttachmentsPagerActivity injectAttachmentsPagerActivity(
        AttachmentsPagerActivity instance) {
      AttachmentsPagerActivity_MembersInjector.injectPresenter(instance, attachmentsPagerPresenter());
      return instance;
    }

    private RecommendUserFragment injectRecommendUserFragment(RecommendUserFragment instance) {
      RecommendUserFragment_MembersInjector.injectViewModelFactory(instance, recommendUsersViewModelFactory());
      return instance;
    }

    private MakeNotebookPromotionDialog injectMakeNotebookPromotionDialog(
        MakeNotebookPromotionDialog instance) {
      MakeNotebookPromotionDialog_MembersInjector.injectViewModelFactory(instance, makeNotebookPromotionViewModelFactory());
      MakeNotebookPromotionDialog_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private InterestContentsFragment injectInterestContentsFragment(
        InterestContentsFragment instance) {
      InterestContentsFragment_MembersInjector.injectViewModelFactory(instance, interestContentsViewModelFactory());
      return instance;
    }

    /**
     * legacyRouter and mainRouter are checked before the factory is built; a null mainRouter
     * leaves legacyRouter set and no view model factory.
     */
    private LaunchOverlayFragment injectLaunchOverlayFragment(LaunchOverlayFragment instance) {
      LaunchOverlayFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      LaunchOverlayFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      LaunchOverlayFragment_MembersInjector.injectViewModelFactory(instance, launchOverlayManagerViewModelFactory());
      return instance;
    }

    /**
     * Only the account data store is injected here; a null accountDataStore() throws before the
     * fragment receives anything.
     */
    private TutoringSchoolsFragment injectTutoringSchoolsFragment(TutoringSchoolsFragment instance) {
      TutoringSchoolsFragment_MembersInjector.injectAccountDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }
  }

  private static final class StartupAdComponentImpl implements StartupAdComponent {
    private final StartupAdComponentImpl startupAdComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final MainComponentImpl mainComponentImpl;

    private final Banner banner;

    private final Screen screen;

    /**
     * banner and screen are fixed when the component is created, so showing a different banner
     * needs a new component from newStartupAdComponent().
     */
    private StartupAdComponentImpl(DaggerApplicationComponent applicationComponent,
        MainComponentImpl mainComponentImpl, Banner banner, Screen screen) {
      this.applicationComponent = applicationComponent;
      this.mainComponentImpl = mainComponentImpl;
      this.banner = banner;
      this.screen = screen;
    }

    /**
     * Reads kinesisFirehoseClient() on each call and checks it for null, so the client must be
     * available whenever a factory is requested.
     */
    private StartupAdViewModel.Factory startupAdViewModelFactory() {
      return new StartupAdViewModel.Factory(banner, screen, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()));
    }
  }
}
