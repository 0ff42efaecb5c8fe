package com.lorvinia.speedy.android.di;
import com.lorbelix.banner.pages.PromotionPageViewerActivity;
import com.lorbelix.banner.pages.PromotionPageViewerActivity_MembersInjector;
import com.lorbelix.legacy.di.ActivityComponent;
import com.lorbelix.legacy.di.ExploreSubjectFragmentComponent;
import com.lorbelix.legacy.di.FragmentComponent;
import com.lorbelix.legacy.domain.explore.usecase.GetTopNotebooks;
import com.lorbelix.legacy.domain.ranking.usecase.GetBestUserRanking;
import com.lorbelix.legacy.domain.search.repository.SearchRepository;
import com.lorbelix.legacy.domain.search.usecase.GetSearchHistories;
import com.lorbelix.legacy.domain.search.usecase.GetSearchSuggestions;
import com.lorbelix.legacy.domain.search.usecase.PostSelectedSuggestSchool;
import com.lorbelix.legacy.domain.search.usecase.SearchNotebooks;
import com.lorbelix.legacy.domain.tracking.repository.TrackingRepository;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity;
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity_MembersInjector;
import com.lorbelix.legacy.notebook.StickyPopupActivity;
import com.lorbelix.legacy.notebook.StickyPopupActivity_MembersInjector;
import com.lorbelix.legacy.ui.camera.correction.ImageCorrectionActivity;
import com.lorbelix.legacy.ui.keyword.KeywordActivity;
import com.lorbelix.legacy.ui.keyword.KeywordActivity_MembersInjector;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragmentPresenter;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity_MembersInjector;
import com.lorbelix.main.MainActivity;
import com.lorbelix.main.MainActivity_MembersInjector;
import com.lorbelix.main.ui.WhatsNewActivity;
import com.lorbelix.main.ui.WhatsNewActivity_MembersInjector;
import com.lorbelix.main.ui.explore.main.ExploreMainDataStore;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainViewModel;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksControllerDelegateImpl;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDataStore;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsPresenter;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragmentPresenter;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment;
import com.lorbelix.main.ui.explore.top.ExploreTopViewModel;
import com.lorbelix.main.ui.explore.units.NotebookListActivity;
import com.lorbelix.main.ui.explore.units.NotebookListActivity_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingActivity;
import com.lorbelix.main.ui.ranking.UserRankingActivity_MembersInjector;
import com.lorbelix.main.ui.search.SearchActivity;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryEventTracker;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryPresenter;
import com.lorbelix.main.ui.search.result.SearchResultTabPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultEventTracker;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultPresenter;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabViewModel;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListPresenter;
import com.lorbelix.main.ui.top.TopActivity;
import com.lorbelix.main.ui.top.TopActivity_MembersInjector;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity;
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity_MembersInjector;
import com.lorbelix.main.ui.walkthrough.WalkthoroughVisibilityObserver;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.notebook.domain.usecase.GetRecommendNotebooks;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to every nested component, so code in FragmentComponentImpl and
   * ActivityComponentImpl reaches application-level bindings through one field. The nested classes
   * are static, so they hold no implicit link to this object.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Fragment-level component. It reads application bindings through applicationComponent and
   * activity bindings through the ActivityComponentImpl it was constructed with.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Private, so instances are made only from code inside DaggerApplicationComponent, which must
     * supply both parents.
     */
    private FragmentComponentImpl(DaggerApplicationComponent applicationComponent,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Unscoped: every call builds a new GetBestUserRanking, so each factory that needs one gets
     * its own instance.
     */
    private GetBestUserRanking getBestUserRanking() {
      // checkNotNullFromComponent throws NullPointerException when a coreComponent method returns
      // null. A missing executor therefore fails here rather than being passed on into the use
      // case.
      return new GetBestUserRanking(activityComponentImpl.clearRepository(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetTopNotebooks getTopNotebooks() {
      // Arguments follow this constructor's own order, with settings before the repository. That
      // is the reverse of getBestUserRanking, so keep each call matched to its constructor when
      // editing.
      return new GetTopNotebooks(activityComponentImpl.exploreSettings(), activityComponentImpl.clearRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * A new UpdateNotebookLike is built on each call. exploreNotebooksControllerDelegateImpl and
     * notebookRecommendLayoutFragmentPresenter therefore never share one.
     */
    private UpdateNotebookLike updateNotebookLike() {
      // The provider's result is cast to the interface the use case takes. If the binding supplied
      // another type, this would throw ClassCastException when this method runs.
      return new UpdateNotebookLike((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ExploreNotebooksControllerDelegateImpl exploreNotebooksControllerDelegateImpl() {
      return new ExploreNotebooksControllerDelegateImpl(updateNotebookLike(), applicationComponent.exploreNotebooksEventTracker());
    }

    private ExploreTopViewModel.Factory exploreTopViewModelFactory() {
      // Each call builds a fresh factory along with fresh use cases and a fresh delegate.
      // Arguments are evaluated left to right, so a null sharedPreferences throws before
      // getBestUserRanking or getTopNotebooks is built.
      return new ExploreTopViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()), getBestUserRanking(), getTopNotebooks(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), applicationComponent.exploreTopEventTracker(), exploreNotebooksControllerDelegateImpl());
    }

    private ExploreSchoolYearsDialogFragmentPresenter exploreSchoolYearsDialogFragmentPresenter() {
      return new ExploreSchoolYearsDialogFragmentPresenter((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), activityComponentImpl.exploreSettings());
    }

    private ExploreTabOrderSettingsDialogFragmentPresenter exploreTabOrderSettingsDialogFragmentPresenter(
        ) {
      return new ExploreTabOrderSettingsDialogFragmentPresenter(activityComponentImpl.clearRepository());
    }

    private ExploreMainDataStore exploreMainDataStore() {
      // Receives the application context, not an activity, so this data store does not keep the
      // hosting activity reachable.
      return new ExploreMainDataStore(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), activityComponentImpl.clearRepository(), activityComponentImpl.exploreSettings());
    }

    private CreateNotebook createNotebook() {
      return new CreateNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ExploreMainViewModel.Factory exploreMainViewModelFactory() {
      // The event publisher and account store are null-checked as the factory is built, after the
      // data store and CreateNotebook already exist.
      return new ExploreMainViewModel.Factory(exploreMainDataStore(), createNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), applicationComponent.exploreMainEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private ExploreSettingsDataStore exploreSettingsDataStore() {
      return new ExploreSettingsDataStore(activityComponentImpl.exploreSettings());
    }

    private ExploreSettingsPresenter exploreSettingsPresenter() {
      return new ExploreSettingsPresenter(activityComponentImpl.insertOrUpdateSearchSuggestion(), activityComponentImpl.getGrades(), activityComponentImpl.exploreSettings(), exploreSettingsDataStore());
    }

    private GetRecommendNotebooks getRecommendNotebooks() {
      return new GetRecommendNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetPublicContents getPublicContents() {
      return new GetPublicContents((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookRecommendLayoutFragmentPresenter notebookRecommendLayoutFragmentPresenter() {
      // Builds its own recommendation, public-content and like use cases. None are shared with the
      // explore-top path.
      return new NotebookRecommendLayoutFragmentPresenter(getRecommendNotebooks(), getPublicContents(), updateNotebookLike(), applicationComponent.notebookRecommendLayoutEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private SearchNotebooks searchNotebooks() {
      return new SearchNotebooks(activityComponentImpl.exploreSettings(), activityComponentImpl.clearRepository(), (SearchRepository) applicationComponent.bindSearchRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookSearchResultEventTracker notebookSearchResultEventTracker() {
      // Built per call from the Kinesis Firehose client and the Firebase Analytics handle, rather
      // than taken from applicationComponent like searchResultTabEventTracker().
      return new NotebookSearchResultEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private NotebookSearchResultPresenter notebookSearchResultPresenter() {
      return new NotebookSearchResultPresenter(searchNotebooks(), notebookSearchResultEventTracker(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private NotebookSearchHistoryEventTracker notebookSearchHistoryEventTracker() {
      // Takes only the Firebase Analytics handle, with no Firehose client.
      return new NotebookSearchHistoryEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private GetSearchHistories getSearchHistories() {
      return new GetSearchHistories(activityComponentImpl.clearRepository(), (SearchRepository) applicationComponent.bindSearchRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookSearchHistoryPresenter notebookSearchHistoryPresenter() {
      return new NotebookSearchHistoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), notebookSearchHistoryEventTracker(), getSearchHistories(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private GetSearchSuggestions getSearchSuggestions() {
      // Mixes activity-level bindings (repository and settings) with an application-level
      // AccountRepository, which is cast the same way as the other repository providers.
      return new GetSearchSuggestions(activityComponentImpl.clearRepository(), (AccountRepository) applicationComponent.bindAccountRepositoryProvider.get(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private PostSelectedSuggestSchool postSelectedSuggestSchool() {
      return new PostSelectedSuggestSchool((TrackingRepository) applicationComponent.bindTrackingRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookSearchSuggestListPresenter notebookSearchSuggestListPresenter() {
      return new NotebookSearchSuggestListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getSearchSuggestions(), postSelectedSuggestSchool(), activityComponentImpl.exploreSettings(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }

    private SearchResultTabPresenter searchResultTabPresenter() {
      return new SearchResultTabPresenter(applicationComponent.searchResultTabEventTracker());
    }

    private NotebookSearchResultTabViewModel.Factory notebookSearchResultTabViewModelFactory() {
      return new NotebookSearchResultTabViewModel.Factory(applicationComponent.notebookSearchResultTabEventTracker());
    }

    @Override
    public ExploreSubjectFragmentComponent.Factory newExploreSubjectFragmentComponent() {
      // Passes all three levels so the subject-level component can resolve application, activity
      // and fragment bindings. A new factory is returned on each call.
      return new ExploreSubjectFragmentComponentFactory(applicationComponent, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(ExploreTopFragment target) {
      injectExploreTopFragment(target);
    }

    @Override
    public void inject(ExploreSchoolYearsDialogFragment target) {
      injectExploreSchoolYearsDialogFragment(target);
    }

    @Override
    public void inject(ExploreTabOrderSettingsDialogFragment target) {
      injectExploreTabOrderSettingsDialogFragment(target);
    }

    @Override
    public void inject(ExploreMainFragment target) {
      injectExploreMainFragment(target);
    }

    @Override
    public void inject(ExploreSettingsDialogFragment target) {
      injectExploreSettingsDialogFragment(target);
    }
  }

  /**
   * Activity-level component. Its inject helpers set members one by one and return the same
   * instance they were given.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Held as a Provider and read through get() on each WalkThroughActivity injection. Whether
     * repeated calls return one observer depends on how the provider was built.
     */
    private Provider<WalkthoroughVisibilityObserver> provideWalkthoroughVisiblityObserverProvider;

    /**
     * Members are set in the order written, each resolved just before its setter. If a
     * coreComponent router is null, checkNotNullFromComponent throws partway and the fields
     * already set stay set.
     */
    private TopActivity injectTopActivity(TopActivity instance) {
      // Both view-model factories are built anew for every TopActivity injected.
      TopActivity_MembersInjector.injectViewModelFactory(instance, topViewModelFactory());
      TopActivity_MembersInjector.injectFullScreenAdViewModelFactory(instance, exploreSubjectFullScreenAdViewModelFactory());
      TopActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      TopActivity_MembersInjector.injectTimelineRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.timelineRouter()));
      TopActivity_MembersInjector.injectQaRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.qaRouter()));
      TopActivity_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      TopActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      TopActivity_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      return instance;
    }

    private NotebookListActivity injectNotebookListActivity(NotebookListActivity instance) {
      // The repository and settings come from this activity component, while the router comes from
      // coreComponent.
      NotebookListActivity_MembersInjector.injectMClearRepository(instance, clearRepository());
      NotebookListActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      NotebookListActivity_MembersInjector.injectMExploreSettings(instance, exploreSettings());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter is built before the initialize router is checked, so a null router throws
      // after mainPresenter() has already run.
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectInitializeRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.initializeRouter()));
      return instance;
    }

    private PromotionPageViewerActivity injectPromotionPageViewerActivity(
        PromotionPageViewerActivity instance) {
      // The view-model factory is built first, then the two routers are null-checked in turn.
      PromotionPageViewerActivity_MembersInjector.injectFactory(instance, promotionPageViewerViewModelFactory());
      PromotionPageViewerActivity_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      PromotionPageViewerActivity_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      // The observer is fetched and set before walkthroughPresenter() runs, since this statement
      // completes before the next begins.
      WalkThroughActivity_MembersInjector.injectObserver(instance, provideWalkthoroughVisiblityObserverProvider.get());
      WalkThroughActivity_MembersInjector.injectPresenter(instance, walkthroughPresenter());
      return instance;
    }

    private UserRankingActivity injectUserRankingActivity(UserRankingActivity instance) {
      UserRankingActivity_MembersInjector.injectPresenter(instance, userRankingPresenter());
      return instance;
    }

    private KeywordActivity injectKeywordActivity(KeywordActivity instance) {
      KeywordActivity_MembersInjector.injectPresenter(instance, keywordPresenter());
      return instance;
    }

    private LinkStickerPopupActivity injectLinkStickerPopupActivity(LinkStickerPopupActivity instance) {
      LinkStickerPopupActivity_MembersInjector.injectPresenter(instance, linkStickerPopupPresenter());
      return instance;
    }

    private StickyPopupActivity injectStickyPopupActivity(StickyPopupActivity instance) {
      StickyPopupActivity_MembersInjector.injectPresenter(instance, stickyPopupPresenter());
      return instance;
    }

    private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      // The only member set here is the mail-form router, taken from coreComponent and
      // null-checked.
      WhatsNewActivity_MembersInjector.injectSupportMailFormRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    private NotebookShareGroupActivity injectNotebookShareGroupActivity(
        NotebookShareGroupActivity instance) {
      NotebookShareGroupActivity_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    @Override
    public void inject(PromotionPageViewerActivity target) {
      injectPromotionPageViewerActivity(target);
    }

    @Override
    public void inject(WalkThroughActivity target) {
      injectWalkThroughActivity(target);
    }

    @Override
    public void inject(UserRankingActivity target) {
      injectUserRankingActivity(target);
    }

    @Override
    public void inject(KeywordActivity target) {
      injectKeywordActivity(target);
    }

    @Override
    public void inject(LinkStickerPopupActivity target) {
      injectLinkStickerPopupActivity(target);
    }

    @Override
    public void inject(StickyPopupActivity target) {
      injectStickyPopupActivity(target);
    }

    @Override
    public void inject(ImageCorrectionActivity target) {
    }

    @Override
    public void inject(WhatsNewActivity target) {
      injectWhatsNewActivity(target);
    }

    @Override
    public void inject(SearchActivity target) {
    }

    @Override
    public void inject(NotebookShareGroupActivity target) {
      injectNotebookShareGroupActivity(target);
    }
  }
}
