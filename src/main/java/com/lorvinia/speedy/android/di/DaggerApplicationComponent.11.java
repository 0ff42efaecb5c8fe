package com.lorvinia.speedy.android.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.common.data.datasource.json.explore.TextbookJson;
import com.lorbelix.common.domain.entity.SubjectId;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.legacy.di.ExploreSubjectFragmentComponent;
import com.lorbelix.legacy.di.FragmentComponent;
import com.lorbelix.legacy.domain.explore.repository.ExploreNotebookRepository;
import com.lorbelix.legacy.domain.notebook.usecase.GetExploreNotebooks;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupPresenter;
import com.lorbelix.main.ui.explore.TabData;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment_MembersInjector;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectEventTracker;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectViewModel;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog_MembersInjector;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment_MembersInjector;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment_MembersInjector;
import com.lorbelix.profile.badge.BadgeStatusTab;
import com.lorbelix.profile.di.BadgeStatusListComponent;
import com.lorbelix.shared.domain.usecase.GetSegment;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component that fills fragments and dialogs by pulling shared objects from coreComponent.
 * Every object taken from coreComponent goes through Preconditions.checkNotNullFromComponent, so a
 * null from CoreComponent throws NullPointerException at injection time instead of leaving a null
 * member.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference so that the static nested classes, which have no implicit outer instance, can
   * be handed this component explicitly.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private final CoreComponent coreComponent;

  /**
   * Fragment-level injector. It reaches shared objects through applicationComponent.coreComponent
   * and activity-scoped ones through activityComponentImpl, so both must be set before any inject
   * call.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Each public inject delegates to a private helper that sets members in order and returns the
     * same instance. The return value is not used here.
     */
    @Override
    public void inject(NotebookRecommendLayoutFragment fragment) {
      injectNotebookRecommendLayoutFragment(fragment);
    }

    @Override
    public void inject(NotebookShareGroupFragment fragment) {
      injectNotebookShareGroupFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchResultFragment fragment) {
      injectNotebookSearchResultFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchHistoryListFragment fragment) {
      injectNotebookSearchHistoryListFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchSuggestListFragment fragment) {
      injectNotebookSearchSuggestListFragment(fragment);
    }

    @Override
    public void inject(UserRankingCategoryFragment fragment) {
      injectUserRankingCategoryFragment(fragment);
    }

    @Override
    public void inject(SearchResultTabFragment fragment) {
      injectSearchResultTabFragment(fragment);
    }

    @Override
    public void inject(NotebookSearchResultTabFragment fragment) {
      injectNotebookSearchResultTabFragment(fragment);
    }

    @Override
    public void inject(ProfileRegistrationPromptingDialog dialog) {
      injectProfileRegistrationPromptingDialog(dialog);
    }

    @Override
    public void inject(LeaveGroupWorkerFragment fragment) {
      injectLeaveGroupWorkerFragment(fragment);
    }

    // Nothing to inject for this fragment.
    @Override
    public void inject(ExploreNotebooksFragment fragment) {
    }

    /**
     * Sets both routers, preferences and the account store from coreComponent, then a view model
     * factory. Each call builds a new factory through exploreTopViewModelFactory().
     */
    private ExploreTopFragment injectExploreTopFragment(ExploreTopFragment fragment) {
      ExploreTopFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreTopFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      ExploreTopFragment_MembersInjector.injectSharedPreference(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
      ExploreTopFragment_MembersInjector.injectAccountDataStore(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      ExploreTopFragment_MembersInjector.injectViewModelFactory(fragment, exploreTopViewModelFactory());
      return fragment;
    }

    private ExploreSchoolYearsDialogFragment injectExploreSchoolYearsDialogFragment(
        ExploreSchoolYearsDialogFragment fragment) {
      ExploreSchoolYearsDialogFragment_MembersInjector.injectPresenter(fragment, exploreSchoolYearsDialogFragmentPresenter());
      return fragment;
    }

    private ExploreTabOrderSettingsDialogFragment injectExploreTabOrderSettingsDialogFragment(
        ExploreTabOrderSettingsDialogFragment fragment) {
      ExploreTabOrderSettingsDialogFragment_MembersInjector.injectPresenter(fragment, exploreTabOrderSettingsDialogFragmentPresenter());
      return fragment;
    }

    /**
     * Settings come from the activity component, so fragments in the same activity can share what
     * exploreSettings() returns. The routers and the account store come from coreComponent.
     */
    private ExploreMainFragment injectExploreMainFragment(ExploreMainFragment fragment) {
      ExploreMainFragment_MembersInjector.injectSettings(fragment, activityComponentImpl.exploreSettings());
      ExploreMainFragment_MembersInjector.injectFactory(fragment, exploreMainViewModelFactory());
      ExploreMainFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreMainFragment_MembersInjector.injectMainRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      ExploreMainFragment_MembersInjector.injectMenuRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      ExploreMainFragment_MembersInjector.injectAccountDataStore(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return fragment;
    }

    private ExploreSettingsDialogFragment injectExploreSettingsDialogFragment(
        ExploreSettingsDialogFragment fragment) {
      ExploreSettingsDialogFragment_MembersInjector.injectPresenter(fragment, exploreSettingsPresenter());
      ExploreSettingsDialogFragment_MembersInjector.injectSettings(fragment, activityComponentImpl.exploreSettings());
      return fragment;
    }

    /**
     * The presenter is built on each injection. Explore settings and the notebook router are
     * looked up again on every call rather than cached in this class.
     */
    private NotebookRecommendLayoutFragment injectNotebookRecommendLayoutFragment(
        NotebookRecommendLayoutFragment fragment) {
      NotebookRecommendLayoutFragment_MembersInjector.injectPresenter(fragment, notebookRecommendLayoutFragmentPresenter());
      NotebookRecommendLayoutFragment_MembersInjector.injectExploreSettings(fragment, activityComponentImpl.exploreSettings());
      NotebookRecommendLayoutFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return fragment;
    }

    /**
     * A new NotebookShareGroupPresenter is created on every injection, so presenter state never
     * carries over between fragment instances.
     */
    private NotebookShareGroupFragment injectNotebookShareGroupFragment(
        NotebookShareGroupFragment fragment) {
      NotebookShareGroupFragment_MembersInjector.injectPresenter(fragment, new NotebookShareGroupPresenter());
      NotebookShareGroupFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return fragment;
    }

    private NotebookSearchResultFragment injectNotebookSearchResultFragment(
        NotebookSearchResultFragment fragment) {
      NotebookSearchResultFragment_MembersInjector.injectPresenter(fragment, notebookSearchResultPresenter());
      NotebookSearchResultFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.searchRouter()));
      NotebookSearchResultFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return fragment;
    }

    private NotebookSearchHistoryListFragment injectNotebookSearchHistoryListFragment(
        NotebookSearchHistoryListFragment fragment) {
      NotebookSearchHistoryListFragment_MembersInjector.injectPresenter(fragment, notebookSearchHistoryPresenter());
      NotebookSearchHistoryListFragment_MembersInjector.injectAccountDataString(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
      return fragment;
    }

    private NotebookSearchSuggestListFragment injectNotebookSearchSuggestListFragment(
        NotebookSearchSuggestListFragment fragment) {
      NotebookSearchSuggestListFragment_MembersInjector.injectPresenter(fragment, notebookSearchSuggestListPresenter());
      return fragment;
    }

    private UserRankingCategoryFragment injectUserRankingCategoryFragment(
        UserRankingCategoryFragment fragment) {
      // The event tracker comes from the root component itself, not from coreComponent, so it is
      // not null-checked here.
      UserRankingCategoryFragment_MembersInjector.injectEventTracker(fragment, applicationComponent.userRankingCategoryEventTracker());
      UserRankingCategoryFragment_MembersInjector.injectProfileRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return fragment;
    }

    private SearchResultTabFragment injectSearchResultTabFragment(SearchResultTabFragment fragment) {
      SearchResultTabFragment_MembersInjector.injectPresenter(fragment, searchResultTabPresenter());
      SearchResultTabFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.studyTalkRouter()));
      return fragment;
    }

    private NotebookSearchResultTabFragment injectNotebookSearchResultTabFragment(
        NotebookSearchResultTabFragment fragment) {
      NotebookSearchResultTabFragment_MembersInjector.injectViewModelFactory(fragment, notebookSearchResultTabViewModelFactory());
      return fragment;
    }

    private ProfileRegistrationPromptingDialog injectProfileRegistrationPromptingDialog(
        ProfileRegistrationPromptingDialog dialog) {
      ProfileRegistrationPromptingDialog_MembersInjector.injectEventTracker(dialog, applicationComponent.profileRegistrationPromptingEventTracker());
      // Both values are null-checked. The profile router fills the member the injector calls
      // profileModuleScope.
      ProfileRegistrationPromptingDialog_MembersInjector.injectStoreConfig(dialog, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.storeConfig()));
      ProfileRegistrationPromptingDialog_MembersInjector.injectProfileModuleScope(dialog, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      return dialog;
    }

    private LeaveGroupWorkerFragment injectLeaveGroupWorkerFragment(LeaveGroupWorkerFragment fragment) {
      // Hands over the Retrofit instance from coreComponent as is. Any service interfaces are
      // created from it by the fragment.
      LeaveGroupWorkerFragment_MembersInjector.injectRetrofit(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.retrofit()));
      return fragment;
    }
  }

  /**
   * Subcomponent for one subject tab. arg0 to arg3 are the values supplied when it was created,
   * and they stay fixed for its whole life.
   */
  private static final class ExploreSubjectFragmentComponentImpl implements ExploreSubjectFragmentComponent {
    private final ExploreSubjectFragmentComponentImpl exploreSubjectFragmentComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final TabData.ContentType arg0;

    private final GetExploreNotebooks.DefaultParams arg1;

    private final List<TextbookJson> arg2;

    private final SubjectId arg3;

    /**
     * Stores the creation arguments without null checks. A null here only surfaces later, when the
     * view model factory or GetExploreNotebooks uses it.
     */
    private ExploreSubjectFragmentComponentImpl(DaggerApplicationComponent applicationComponentParam,
        ActivityComponentImpl activityComponentImplParam,
        FragmentComponentImpl fragmentComponentImplParam,
        TabData.ContentType contentTypeParam, GetExploreNotebooks.DefaultParams paramsParam,
        List<TextbookJson> textbooksParam, SubjectId subjectIdParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityComponentImpl = activityComponentImplParam;
      this.fragmentComponentImpl = fragmentComponentImplParam;
      this.arg0 = contentTypeParam;
      this.arg1 = paramsParam;
      this.arg2 = textbooksParam;
      this.arg3 = subjectIdParam;
    }

    /**
     * Builds a new use case on every call. arg1 supplies the default query parameters, and the
     * executor pair comes from coreComponent. The cast narrows whatever the provider's get()
     * returns. A different bound type would fail here with ClassCastException.
     */
    private GetExploreNotebooks getExploreNotebooks() {
      return new GetExploreNotebooks((ExploreNotebookRepository) applicationComponent.bindExploreNotebookRepositoryProvider.get(), activityComponentImpl.exploreSettings(), arg1, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * arg1 is passed both into getExploreNotebooks() and directly to the factory, so the use case
     * and the view model start from the same default parameters. Each call creates a fresh use
     * case, and the delegate comes from the enclosing fragment component.
     */
    private ExploreSubjectViewModel.Factory exploreSubjectViewModelFactory() {
      return new ExploreSubjectViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()), arg0, getExploreNotebooks(), (ExploreSubjectEventTracker) activityComponentImpl.provideExploreSubjectEventTrackerProvider.get(), arg2, arg3, fragmentComponentImpl.exploreNotebooksControllerDelegateImpl(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()), arg1);
    }

    @Override
    public void inject(ExploreSubjectFragment fragment) {
      injectExploreSubjectFragment(fragment);
    }

    /**
     * The content view model factory and the full-screen ad factory are separate. The ad one comes
     * from the activity component, so it follows the activity's scope rather than this tab's.
     */
    private ExploreSubjectFragment injectExploreSubjectFragment(ExploreSubjectFragment fragment) {
      ExploreSubjectFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.sharedPreferences()));
      ExploreSubjectFragment_MembersInjector.injectNotebookRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      ExploreSubjectFragment_MembersInjector.injectMainRouter(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      ExploreSubjectFragment_MembersInjector.injectViewModelFactory(fragment, exploreSubjectViewModelFactory());
      ExploreSubjectFragment_MembersInjector.injectFullScreenAdViewModelFactory(fragment, activityComponentImpl.exploreSubjectFullScreenAdViewModelFactory());
      return fragment;
    }
  }

  /**
   * Adapts a CoreComponent accessor to Provider. get() asks coreComponent again on every call and
   * keeps no copy, so whatever caching exists lives in CoreComponent. The sibling Provider classes
   * below work the same way for their types.
   */
  private static final class com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient
      implements Provider<KinesisFirehoseClient> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_kinesisFirehoseClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Throws NullPointerException if the core component returns null. Callers never receive null
     * from this provider.
     */
    @Override
    public KinesisFirehoseClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_firebaseAnalytics
      implements Provider<FirebaseAnalytics> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_firebaseAnalytics(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_accountDataStore
      implements Provider<AccountDataStore> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_accountDataStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AccountDataStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.accountDataStore());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_sharedPreferences
      implements Provider<SharedPreferences> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_sharedPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_getSegment
      implements Provider<GetSegment> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_getSegment(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GetSegment get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSegment());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_applicationContext
      implements Provider<Context> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_applicationContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  private static final class com_lorbelix_base_di_CoreComponent_retrofit
      implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    com_lorbelix_base_di_CoreComponent_retrofit(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Creates a new FcmComponentImpl on every create() call. Nothing is shared between them except
   * the root component.
   */
  private static final class FcmComponentFactory implements FcmComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FcmComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FcmComponent create() {
      return new FcmComponentImpl(applicationComponent);
    }
  }

  private static final class BadgeStatusListComponentFactory implements BadgeStatusListComponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private BadgeStatusListComponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Both arguments must be non-null. Preconditions.checkNotNull throws NullPointerException
     * before the subcomponent is built, so a half-built component is never returned.
     */
    @Override
    public BadgeStatusListComponent create(UserId userId, BadgeStatusTab badgeStatusTab) {
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(badgeStatusTab);
      return new BadgeStatusListComponentImpl(applicationComponent, userId, badgeStatusTab);
    }
  }
}
