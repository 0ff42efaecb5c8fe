package com.lorvinia.speedy.android;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment_MembersInjector;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment_MembersInjector;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog_MembersInjector;
import com.lorbelix.main.ui.interest.InterestContentsFragment;
import com.lorbelix.main.ui.interest.InterestContentsFragment_MembersInjector;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment_MembersInjector;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment_MembersInjector;
import com.lorbelix.main.ui.recommend.RecommendUserFragment;
import com.lorbelix.main.ui.recommend.RecommendUserFragment_MembersInjector;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment_MembersInjector;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment_MembersInjector;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment_MembersInjector;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment_MembersInjector;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment_MembersInjector;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment_MembersInjector;
import com.lorbelix.meets.list.ui.SchoolListFragment;
import com.lorbelix.meets.list.ui.SchoolListFragment_MembersInjector;
import com.lorbelix.menu.RootMenuPreferenceFragment;
import com.lorbelix.menu.RootMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.account.ByeByeFragment;
import com.lorbelix.menu.account.ByeByeFragment_MembersInjector;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog_MembersInjector;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment_MembersInjector;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment_MembersInjector;
import com.lorbelix.menu.violation.ViolationReportFormFragment;
import com.lorbelix.menu.violation.ViolationReportFormFragment_MembersInjector;
import com.lorbelix.message.MessagesListFragment;
import com.lorbelix.message.MessagesListFragment_MembersInjector;
import com.lorbelix.photo.detail.view.PreviewFragment;
import com.lorbelix.photo.detail.view.PreviewFragment_MembersInjector;
import com.lorbelix.profile.badge.BadgeListFragment;
import com.lorbelix.profile.badge.BadgeListFragment_MembersInjector;
import com.lorbelix.profile.badge.StatusListFragment;
import com.lorbelix.profile.badge.StatusListFragment_MembersInjector;
import com.lorbelix.profile.block.BlockListFragment;
import com.lorbelix.profile.block.BlockListFragment_MembersInjector;
import com.lorbelix.profile.container.directchat.DirectChatFragment;
import com.lorbelix.profile.container.directchat.DirectChatFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.list.NoteListFragment;
import com.lorbelix.profile.container.notebook.list.NoteListFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog_MembersInjector;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment_MembersInjector;
import com.lorbelix.profile.container.qa.QAFilterFragment;
import com.lorbelix.profile.container.qa.QAFilterFragment_MembersInjector;
import com.lorbelix.profile.container.qa.list.QAListFragment;
import com.lorbelix.profile.container.qa.list.QAListFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Hilt component graph for the application. Member injection for each fragment reads from
 * singletonCImpl for app-wide bindings and from activityCImpl for bindings tied to the hosting
 * activity.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Parent component. Every singletonCImpl.*Provider.get() and singletonCImpl.*Impl() call
     * resolves app-wide bindings through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Enclosing activity component. PreviewFragment and QAFilterFragment take their factories from
     * it rather than from this component.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Used by both NoteListFragment and NotebookSearchDialog. Any change to this binding affects
     * both screens.
     */
    private Provider<NotebookSearchViewModel.Factory> factoryProvider;

    /**
     * Only ExploreTopFragment has its account store set through
     * ExploreNotebooksFragment_MembersInjector. ExploreTopFragment must stay assignable to the
     * type that injector accepts, or this line stops compiling.
     */
    private ExploreTopFragment injectExploreTopFragment2(ExploreTopFragment instance) {
      ExploreNotebooksFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      ExploreTopFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ExploreTopFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      ExploreTopFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      ExploreTopFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ExploreTopFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      ExploreTopFragment_MembersInjector.injectStudyRoomRouter(instance, singletonCImpl.studyRoomRouterImpl());
      // ExploreTopFragment receives two separate factories: this one for its own view model and
      // bannersViewModelFactory() for banners.
      ExploreTopFragment_MembersInjector.injectViewModelFactory(instance, exploreTopViewModelFactory());
      ExploreTopFragment_MembersInjector.injectBannersViewModelFactory(instance, bannersViewModelFactory());
      return instance;
    }

    private MakeNotebookPromotionDialog injectMakeNotebookPromotionDialog2(
        MakeNotebookPromotionDialog instance) {
      MakeNotebookPromotionDialog_MembersInjector.injectViewModelFactory(instance, makeNotebookPromotionViewModelFactory());
      MakeNotebookPromotionDialog_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private InterestContentsFragment injectInterestContentsFragment2(
        InterestContentsFragment instance) {
      InterestContentsFragment_MembersInjector.injectViewModelFactory(instance, interestContentsViewModelFactory());
      return instance;
    }

    private LaunchOverlayFragment injectLaunchOverlayFragment2(LaunchOverlayFragment instance) {
      LaunchOverlayFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      // A new MainRouterImpl is built on every injection. Each LaunchOverlayFragment instance
      // therefore holds its own router, not one taken from singletonCImpl.
      LaunchOverlayFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      LaunchOverlayFragment_MembersInjector.injectViewModelFactory(instance, launchOverlayManagerViewModelFactory());
      return instance;
    }

    private UserRankingCategoryFragment injectUserRankingCategoryFragment2(
        UserRankingCategoryFragment instance) {
      // This tracker comes from the singleton component, while the view model factories elsewhere
      // come from this fragment component.
      UserRankingCategoryFragment_MembersInjector.injectEventTracker(instance, singletonCImpl.userRankingCategoryEventTracker());
      UserRankingCategoryFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      UserRankingCategoryFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      UserRankingCategoryFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private RecommendUserFragment injectRecommendUserFragment2(RecommendUserFragment instance) {
      RecommendUserFragment_MembersInjector.injectViewModelFactory(instance, recommendUsersViewModelFactory());
      return instance;
    }

    private TutoringSchoolsFragment injectTutoringSchoolsFragment2(TutoringSchoolsFragment instance) {
      TutoringSchoolsFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private NotebookSearchHistoryListFragment injectNotebookSearchHistoryListFragment2(
        NotebookSearchHistoryListFragment instance) {
      NotebookSearchHistoryListFragment_MembersInjector.injectPresenter(instance, notebookSearchHistoryPresenter());
      // The account data store is passed through injectAccountDataString. The setter name differs
      // from the injectAccountDataStore used by the other fragments.
      NotebookSearchHistoryListFragment_MembersInjector.injectAccountDataString(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private SearchResultTabFragment injectSearchResultTabFragment2(
        SearchResultTabFragment instance) {
      SearchResultTabFragment_MembersInjector.injectPresenter(instance, searchResultTabPresenter());
      // This search result tab receives the studyTalk router under the plain name "router".
      // NotebookSearchResultFragment uses the same setter name for the search router.
      SearchResultTabFragment_MembersInjector.injectRouter(instance, singletonCImpl.studyTalkRouterImpl());
      return instance;
    }

    private NotebookSearchResultFragment injectNotebookSearchResultFragment2(
        NotebookSearchResultFragment instance) {
      NotebookSearchResultFragment_MembersInjector.injectPresenter(instance, notebookSearchResultPresenter());
      NotebookSearchResultFragment_MembersInjector.injectRouter(instance, singletonCImpl.searchRouterImpl());
      NotebookSearchResultFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookSearchResultTabFragment injectNotebookSearchResultTabFragment2(
        NotebookSearchResultTabFragment instance) {
      NotebookSearchResultTabFragment_MembersInjector.injectViewModelFactory(instance, notebookSearchResultTabViewModelFactory());
      return instance;
    }

    private NoteBoxSearchResultFragment injectNoteBoxSearchResultFragment2(
        NoteBoxSearchResultFragment instance) {
      NoteBoxSearchResultFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxSearchResultFragment_MembersInjector.injectViewModelFactory(instance, noteBoxSearchResultViewModelFactory());
      return instance;
    }

    private NotebookSearchSuggestListFragment injectNotebookSearchSuggestListFragment2(
        NotebookSearchSuggestListFragment instance) {
      NotebookSearchSuggestListFragment_MembersInjector.injectPresenter(instance, notebookSearchSuggestListPresenter());
      return instance;
    }

    private FullScreenAdFragment injectFullScreenAdFragment2(FullScreenAdFragment instance) {
      // The publisher is read from a singleton provider. Every FullScreenAdFragment instance
      // publishes through whatever that provider returns, not through a per-fragment object.
      FullScreenAdFragment_MembersInjector.injectPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      FullScreenAdFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      FullScreenAdFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      FullScreenAdFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      FullScreenAdFragment_MembersInjector.injectViewModelFactory(instance, startupAdViewModelFactory());
      return instance;
    }

    private DirectMessagePurposesChoiceFragment injectDirectMessagePurposesChoiceFragment2(
        DirectMessagePurposesChoiceFragment instance) {
      // presenter() and presenter2() are two distinct bindings.
      // DirectMessagePurposesChoiceFragment and SchoolListFragment must keep their own numbered
      // variant.
      DirectMessagePurposesChoiceFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private SchoolListFragment injectSchoolListFragment2(SchoolListFragment instance) {
      SchoolListFragment_MembersInjector.injectPresenter(instance, presenter2());
      SchoolListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private RootMenuPreferenceFragment injectRootMenuPreferenceFragment2(
        RootMenuPreferenceFragment instance) {
      RootMenuPreferenceFragment_MembersInjector.injectViewModelFactory(instance, applicationMenuViewModelFactory());
      RootMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      RootMenuPreferenceFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private ByeByeFragment injectByeByeFragment2(ByeByeFragment instance) {
      ByeByeFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private ConfirmAccountDeleteDialog injectConfirmAccountDeleteDialog2(
        ConfirmAccountDeleteDialog instance) {
      ConfirmAccountDeleteDialog_MembersInjector.injectViewModelFactory(instance, confirmAccountDeleteViewModelFactory());
      return instance;
    }

    private CertifiedAuthorWorkerFragment injectCertifiedAuthorWorkerFragment2(
        CertifiedAuthorWorkerFragment instance) {
      CertifiedAuthorWorkerFragment_MembersInjector.injectUseCase(instance, requestAuthorCertificate());
      return instance;
    }

    private HowToUseMenuPreferenceFragment injectHowToUseMenuPreferenceFragment2(
        HowToUseMenuPreferenceFragment instance) {
      HowToUseMenuPreferenceFragment_MembersInjector.injectPresenter(instance, howToUseMenuPresenter());
      HowToUseMenuPreferenceFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      HowToUseMenuPreferenceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      HowToUseMenuPreferenceFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private ViolationReportFormFragment injectViolationReportFormFragment2(
        ViolationReportFormFragment instance) {
      ViolationReportFormFragment_MembersInjector.injectViewModelFactory(instance, violationReportFormViewModelFactory());
      return instance;
    }

    private MessagesListFragment injectMessagesListFragment2(MessagesListFragment instance) {
      MessagesListFragment_MembersInjector.injectPresenter(instance, messagesListPresenter());
      MessagesListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      MessagesListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
      // The view model factory is resolved by the activity component, not by this fragment
      // component.
      PreviewFragment_MembersInjector.injectViewModelFactory(instance, activityCImpl.previewPagerViewModelFactory());
      return instance;
    }

    private BadgeListFragment injectBadgeListFragment2(BadgeListFragment instance) {
      BadgeListFragment_MembersInjector.injectViewModelFactory(instance, badgeListViewModelFactory());
      return instance;
    }

    private StatusListFragment injectStatusListFragment2(StatusListFragment instance) {
      StatusListFragment_MembersInjector.injectViewModelFactory(instance, statusListViewModelFactory());
      return instance;
    }

    private BlockListFragment injectBlockListFragment2(BlockListFragment instance) {
      BlockListFragment_MembersInjector.injectViewModelFactory(instance, blockListViewModelFactory());
      return instance;
    }

    private DirectChatFragment injectDirectChatFragment2(DirectChatFragment instance) {
      DirectChatFragment_MembersInjector.injectDirectChatRouter(instance, singletonCImpl.directChatRouterImpl());
      return instance;
    }

    private NotebookFilterFragment injectNotebookFilterFragment2(NotebookFilterFragment instance) {
      // viewModelFactory() feeds the filter view model here. QAFilterFragment uses
      // viewModelFactory2() and QAListFragment uses viewModelFactory3(). The numbered variants are
      // different bindings and cannot be swapped.
      NotebookFilterFragment_MembersInjector.injectFilterViewModelFactory(instance, viewModelFactory());
      NotebookFilterFragment_MembersInjector.injectProfileViewModelFactory(instance, profileViewModelFactory());
      // userId() is also injected into NoteBoxFilterFragment and QAFilterFragment. The three
      // filter screens get their user id from the same method of this component.
      NotebookFilterFragment_MembersInjector.injectUserId(instance, userId());
      // Sets the screen the notebook filter starts on. QAFilterFragment gets its own starting
      // screen from defaultMyQAScreenQAScreen().
      NotebookFilterFragment_MembersInjector.injectInitMyNoteScreen(instance, defaultMyNoteScreenMyNoteScreen());
      return instance;
    }

    private NoteListFragment injectNoteListFragment2(NoteListFragment instance) {
      // The search factory comes from the shared factoryProvider field, while the note list and
      // profile factories are built by method calls.
      NoteListFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      NoteListFragment_MembersInjector.injectNoteListViewModelFactory(instance, noteListViewModelFactory());
      NoteListFragment_MembersInjector.injectProfileViewModelFactory(instance, profileViewModelFactory());
      // The legacy router is injected under the setter name injectRouter. The search and notebook
      // routers have their own setters.
      NoteListFragment_MembersInjector.injectRouter(instance, singletonCImpl.legacyRouterImpl());
      NoteListFragment_MembersInjector.injectSearchRouter(instance, singletonCImpl.searchRouterImpl());
      NoteListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookSearchDialog injectNotebookSearchDialog2(NotebookSearchDialog instance) {
      // Same provider as NoteListFragment's search factory. Both read factoryProvider.get(), so a
      // change to its binding reaches both.
      NotebookSearchDialog_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private NoteBoxFilterFragment injectNoteBoxFilterFragment2(NoteBoxFilterFragment instance) {
      NoteBoxFilterFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxFilterFragment_MembersInjector.injectUserId(instance, userId());
      // noteListFilterViewModelFactory() also backs NoteBoxFragment's filter factory. The note box
      // list and its filter screen use the same filter binding.
      NoteBoxFilterFragment_MembersInjector.injectViewModelFactory(instance, noteListFilterViewModelFactory());
      return instance;
    }

    private NoteBoxFragment injectNoteBoxFragment2(NoteBoxFragment instance) {
      // NoteBoxFragment receives two factories: one for the list view model and one for the filter
      // view model.
      NoteBoxFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      NoteBoxFragment_MembersInjector.injectFilterViewModelFactory(instance, noteListFilterViewModelFactory());
      NoteBoxFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private QAFilterFragment injectQAFilterFragment2(QAFilterFragment instance) {
      // Two factories are injected here. The activity-level one comes from
      // activityCImpl.factoryProvider, the fragment-level one from viewModelFactory2(). Merging
      // them would change which component owns the resulting view model factory.
      QAFilterFragment_MembersInjector.injectActivityFactory(instance, activityCImpl.factoryProvider.get());
      QAFilterFragment_MembersInjector.injectFactory(instance, viewModelFactory2());
      QAFilterFragment_MembersInjector.injectUserId(instance, userId());
      QAFilterFragment_MembersInjector.injectInitMyQAScreen(instance, defaultMyQAScreenQAScreen());
      return instance;
    }

    private QAListFragment injectQAListFragment2(QAListFragment instance) {
      QAListFragment_MembersInjector.injectFactory(instance, viewModelFactory3());
      return instance;
    }
  }
}
