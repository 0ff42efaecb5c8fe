package com.lorvinia.speedy.android;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.profile.detail.ProfileDetailFragment;
import com.lorbelix.profile.detail.ProfileDetailFragment_MembersInjector;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabFragment;
import com.lorbelix.profile.detail.tab.ProfileTabFragment_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabViewModel;
import com.lorbelix.profile.edit.ProfileEditFragment;
import com.lorbelix.profile.edit.ProfileEditFragment_MembersInjector;
import com.lorbelix.profile.friends.FriendsFragment;
import com.lorbelix.profile.friends.FriendsFragment_MembersInjector;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment_MembersInjector;
import com.lorbelix.qa.ui.list.QuestionListFragment;
import com.lorbelix.qa.ui.list.QuestionListFragment_MembersInjector;
import com.lorbelix.search.ui.school.list.SchoolsFragment;
import com.lorbelix.search.ui.school.list.SchoolsFragment_MembersInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment_MembersInjector;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment_MembersInjector;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment_MembersInjector;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment_MembersInjector;
import com.lorbelix.timeline.ui.TimelineFragment;
import com.lorbelix.timeline.ui.TimelineFragment_MembersInjector;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.timeline.ui.base.TimelineTabFragment;
import com.lorbelix.timeline.ui.base.TimelineTabFragment_MembersInjector;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment_MembersInjector;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment_MembersInjector;
import com.lorbelix.ui.article.ArticleNotebookViewFragment;
import com.lorbelix.ui.article.ArticleNotebookViewFragment_MembersInjector;
import com.lorbelix.ui.bookmark.BookmarkListFragment;
import com.lorbelix.ui.bookmark.BookmarkListFragment_MembersInjector;
import com.lorbelix.ui.comments.NotebookCommentListFragment;
import com.lorbelix.ui.comments.NotebookCommentListFragment_MembersInjector;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseCountryFragment;
import com.lorbelix.ui.create.info.ChooseCountryFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseGradeFragment;
import com.lorbelix.ui.create.info.ChooseGradeFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseSubjectFragment;
import com.lorbelix.ui.create.info.ChooseSubjectFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment_MembersInjector;
import com.lorbelix.ui.create.info.ChooseUnitsFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment_MembersInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment_MembersInjector;
import com.lorbelix.ui.create.settings.PublicNotebookSettings;
import com.lorbelix.ui.create.settings.PublicNotebookSettings_MembersInjector;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.seal.StickersViewModel;
import dagger.internal.Provider;

/**
 * Outer holder for the fragment-level component type, which is nested as a private static class.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // Fragment-scoped component: fills the injected fields of each fragment.
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Every inject method reads these Provider fields with get() on each call. Each field must be
     * assigned before any inject method that reads it runs, or get() throws NullPointerException.
     */
    private Provider<MenuBottomSheetDialogViewModel.Factory> factoryProvider2;

    private Provider<TimelineViewModel.Factory> factoryProvider3;

    /**
     * Read by both MakeNotebookCoverFragment and MakeNotebookPagesFragment for their stickers
     * view-model factory.
     */
    private Provider<StickersViewModel.Factory> factoryProvider4;

    /**
     * Read only when injecting MakeNotebookPagesBottomSheetMenuFragment, as its detail view-model
     * factory.
     */
    private Provider<NotebookDetailViewModel.Factory> factoryProvider5;

    /**
     * Parent components. Routers and app-wide providers come from singletonCImpl. The profile root
     * factory and the QA menu manager come from activityCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Fills fields in the listed order and returns the same instance it was given. If a provider
     * call throws, the fields set before it stay set and the later ones stay unset. Every inject
     * method below follows this pattern.
     */
    private MenuBottomSheetDialog injectMenuBottomSheetDialog2(MenuBottomSheetDialog instance) {
      // Read from the same activity-level provider that ProfileDetailFragment uses for its profile
      // root factory.
      MenuBottomSheetDialog_MembersInjector.injectProfileRootViewModelFactory(instance, activityCImpl.factoryProvider.get());
      MenuBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      MenuBottomSheetDialog_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    /**
     * Builds a fresh ProfileTabViewModel.Factory on every call. It is a different object from the
     * one handed to ProfileDetailFragment.
     */
    private ProfileTabFragment injectProfileTabFragment2(ProfileTabFragment instance) {
      ProfileTabFragment_MembersInjector.injectFactory(instance, new ProfileTabViewModel.Factory());
      // The default tab and the user id come from this component's own methods, so the tab and the
      // detail fragment draw them from one source.
      ProfileTabFragment_MembersInjector.injectDefaultTab(instance, myPageTab());
      ProfileTabFragment_MembersInjector.injectUserId(instance, userId());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectPresenter(instance, profileEditPresenter());
      ProfileEditFragment_MembersInjector.injectPhotoRouter(instance, singletonCImpl.photoModuleRouterImpl());
      ProfileEditFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      ProfileEditFragment_MembersInjector.injectSearchRouter(instance, singletonCImpl.searchRouterImpl());
      ProfileEditFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
      FriendsFragment_MembersInjector.injectPresenter(instance, friendsPresenter());
      FriendsFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      FriendsFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      FriendsFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    /**
     * Sets the most fields of any fragment here: three view-model factories, the user id and seven
     * routers.
     */
    private ProfileDetailFragment injectProfileDetailFragment2(ProfileDetailFragment instance) {
      ProfileDetailFragment_MembersInjector.injectProfileRootViewModelFactory(instance, activityCImpl.factoryProvider.get());
      ProfileDetailFragment_MembersInjector.injectProfileDetailViewModelFactory(instance, profileViewModelFactory());
      // A separate ProfileTabViewModel.Factory instance, built here rather than shared with
      // ProfileTabFragment.
      ProfileDetailFragment_MembersInjector.injectProfileTabViewModelFactory(instance, new ProfileTabViewModel.Factory());
      ProfileDetailFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ProfileDetailFragment_MembersInjector.injectUserId(instance, userId());
      ProfileDetailFragment_MembersInjector.injectRouter(instance, router());
      ProfileDetailFragment_MembersInjector.injectQaRouter(instance, singletonCImpl.qARouterImpl());
      // A new MainRouterImpl is constructed for every fragment injected. No instance is shared
      // between fragments or between two injections of the same fragment.
      ProfileDetailFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ProfileDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ProfileDetailFragment_MembersInjector.injectDirectChatRouter(instance, singletonCImpl.directChatRouterImpl());
      return instance;
    }

    private QuestionDetailFragment injectQuestionDetailFragment2(QuestionDetailFragment instance) {
      QuestionDetailFragment_MembersInjector.injectMPresenter(instance, questionDetailPresenter());
      QuestionDetailFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      QuestionDetailFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      QuestionDetailFragment_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      // The QA menu manager is taken from the activity component, not from the singleton.
      QuestionDetailFragment_MembersInjector.injectQaMenuManager(instance, activityCImpl.qAMenuManager());
      QuestionDetailFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      // The store config is read through a singleton-level provider on each injection.
      QuestionDetailFragment_MembersInjector.injectConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      QuestionDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    /**
     * Sets only the main and billing routers. This fragment receives no presenter or view-model
     * factory.
     */
    private QuestionListFragment injectQuestionListFragment2(QuestionListFragment instance) {
      QuestionListFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      QuestionListFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      return instance;
    }

    private SchoolsFragment injectSchoolsFragment2(SchoolsFragment instance) {
      SchoolsFragment_MembersInjector.injectPresenter(instance, schoolsPresenter());
      return instance;
    }

    private TimelineFragment injectTimelineFragment2(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectRouter(instance, timelineRouter());
      // The event bus comes from a singleton-level provider, the same one other components can
      // read.
      TimelineFragment_MembersInjector.injectEventBus(instance, singletonCImpl.rxBusProvider.get());
      TimelineFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      TimelineFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      // Needs factoryProvider3 to be assigned, or this last step throws after the routers and bus
      // are already set.
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private TimelineTabFragment injectTimelineTabFragment2(TimelineTabFragment instance) {
      TimelineTabFragment_MembersInjector.injectStudyTalkRouter(instance, singletonCImpl.studyTalkRouterImpl());
      TimelineTabFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      TimelineTabFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      TimelineTabFragment_MembersInjector.injectViewModelFactory(instance, timelineTabViewModelFactory());
      // The account data store is read through a singleton-level provider on every injection.
      TimelineTabFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private StudyTalkFilterMenuFragment injectStudyTalkFilterMenuFragment2(
        StudyTalkFilterMenuFragment instance) {
      StudyTalkFilterMenuFragment_MembersInjector.injectPresenter(instance, studyTalkFilterMenuPresenter());
      StudyTalkFilterMenuFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private StudyTalkInputFragment injectStudyTalkInputFragment2(StudyTalkInputFragment instance) {
      StudyTalkInputFragment_MembersInjector.injectPresenter(instance, presenter3());
      // The field named router receives the legacy router, not a study-talk router.
      StudyTalkInputFragment_MembersInjector.injectRouter(instance, singletonCImpl.legacyRouterImpl());
      StudyTalkInputFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private StudyTalkChooseCategoryFragment injectStudyTalkChooseCategoryFragment2(
        StudyTalkChooseCategoryFragment instance) {
      StudyTalkChooseCategoryFragment_MembersInjector.injectViewModelFactory(instance, chooseCategoryViewModelFactory());
      return instance;
    }

    private StudyTalkReplyFragment injectStudyTalkReplyFragment2(StudyTalkReplyFragment instance) {
      StudyTalkReplyFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      StudyTalkReplyFragment_MembersInjector.injectViewModelFactory(instance, studyTalkReplyViewModelFactory());
      return instance;
    }

    private StudyTalkSearchResultFragment injectStudyTalkSearchResultFragment2(
        StudyTalkSearchResultFragment instance) {
      StudyTalkSearchResultFragment_MembersInjector.injectPresenter(instance, studyTalkSearchResultPresenter());
      return instance;
    }

    private TimelineStudyTalkTabFragment injectTimelineStudyTalkTabFragment2(
        TimelineStudyTalkTabFragment instance) {
      TimelineStudyTalkTabFragment_MembersInjector.injectViewModelFactory(instance, timelineStudyTalkTabViewModelFactory());
      TimelineStudyTalkTabFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      TimelineStudyTalkTabFragment_MembersInjector.injectStudyTalkRouter(instance, singletonCImpl.studyTalkRouterImpl());
      // The event publisher comes from a singleton-level provider.
      TimelineStudyTalkTabFragment_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      return instance;
    }

    private BookmarkListFragment injectBookmarkListFragment2(BookmarkListFragment instance) {
      BookmarkListFragment_MembersInjector.injectPresenter(instance, bookmarkListPresenter());
      BookmarkListFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BookmarkListFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private ArticleNotebookViewFragment injectArticleNotebookViewFragment2(
        ArticleNotebookViewFragment instance) {
      ArticleNotebookViewFragment_MembersInjector.injectViewModelFactory(instance, articleNotebookViewModelFactory());
      return instance;
    }

    private NotebookCommentListFragment injectNotebookCommentListFragment2(
        NotebookCommentListFragment instance) {
      NotebookCommentListFragment_MembersInjector.injectPresenter(instance, notebookCommentListPresenter());
      NotebookCommentListFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      NotebookCommentListFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      NotebookCommentListFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private MakeNotebookCoverBottomSheetMenuFragment injectMakeNotebookCoverBottomSheetMenuFragment2(
        MakeNotebookCoverBottomSheetMenuFragment instance) {
      MakeNotebookCoverBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      return instance;
    }

    private MakeNotebookCoverFragment injectMakeNotebookCoverFragment2(
        MakeNotebookCoverFragment instance) {
      // The cover screen's main view-model factory is the notebook-pages factory, the same source
      // used by the other notebook-creation screens.
      MakeNotebookCoverFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      // Same stickers provider as MakeNotebookPagesFragment.
      MakeNotebookCoverFragment_MembersInjector.injectViewModelStickersFactory(instance, factoryProvider4.get());
      return instance;
    }

    private ChooseCountryFragment injectChooseCountryFragment2(ChooseCountryFragment instance) {
      ChooseCountryFragment_MembersInjector.injectViewModelFactory(instance, chooseCountryViewModelFactory());
      return instance;
    }

    private ChooseGradeFragment injectChooseGradeFragment2(ChooseGradeFragment instance) {
      ChooseGradeFragment_MembersInjector.injectViewModelFactory(instance, chooseGradeViewModelFactory());
      return instance;
    }

    private ChooseSubjectFragment injectChooseSubjectFragment2(ChooseSubjectFragment instance) {
      ChooseSubjectFragment_MembersInjector.injectViewModelFactory(instance, chooseSubjectViewModelFactory());
      return instance;
    }

    private ChooseTextBooksFragment injectChooseTextBooksFragment2(
        ChooseTextBooksFragment instance) {
      ChooseTextBooksFragment_MembersInjector.injectViewModelFactory(instance, chooseTextBooksViewModelFactory());
      return instance;
    }

    private ChooseUnitsFragment injectChooseUnitsFragment2(ChooseUnitsFragment instance) {
      ChooseUnitsFragment_MembersInjector.injectViewModelFactory(instance, chooseUnitsViewModelFactory());
      return instance;
    }

    /**
     * Receives two factories: its own confirm factory and the notebook-pages factory.
     */
    private MakeNoteConfirmDialog injectMakeNoteConfirmDialog2(MakeNoteConfirmDialog instance) {
      MakeNoteConfirmDialog_MembersInjector.injectViewModelFactory(instance, makeNoteConfirmViewModelFactory());
      MakeNoteConfirmDialog_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    private MakeNotebookInformationFragment injectMakeNotebookInformationFragment2(
        MakeNotebookInformationFragment instance) {
      MakeNotebookInformationFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookInformationViewModelFactory());
      return instance;
    }

    private MakeNotebookPagesBottomSheetMenuFragment injectMakeNotebookPagesBottomSheetMenuFragment2(
        MakeNotebookPagesBottomSheetMenuFragment instance) {
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      // Needs factoryProvider5 to be assigned. It is the only reader of that field.
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * Both factories match those given to MakeNotebookCoverFragment: the pages factory and
     * factoryProvider4.
     */
    private MakeNotebookPagesFragment injectMakeNotebookPagesFragment2(
        MakeNotebookPagesFragment instance) {
      MakeNotebookPagesFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * Like MakeNoteConfirmDialog, it receives its own factory plus the shared notebook-pages
     * factory.
     */
    private PublicNotebookSettings injectPublicNotebookSettings2(PublicNotebookSettings instance) {
      PublicNotebookSettings_MembersInjector.injectViewModelFactory(instance, publicNotebooksSettingsViewModelFactory());
      PublicNotebookSettings_MembersInjector.injectPagesViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      return instance;
    }
  }
}
