package com.lorvinia.speedy.android;
import com.lorbelix.billing.dialog.PremiumPromotionDialog;
import com.lorbelix.billing.dialog.PremiumPromotionDialog_MembersInjector;
import com.lorbelix.billing.guidance.BillingGuidanceFragment;
import com.lorbelix.billing.guidance.BillingGuidanceFragment_MembersInjector;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment_MembersInjector;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment_MembersInjector;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupPresenter;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment_MembersInjector;
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment_MembersInjector;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog_MembersInjector;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.profile.detail.ProfileDetailFragment;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog;
import com.lorbelix.profile.detail.tab.ProfileTabFragment;
import com.lorbelix.profile.edit.ProfileEditFragment;
import com.lorbelix.profile.friends.FriendsFragment;
import com.lorbelix.qa.ui.detail.QuestionDetailFragment;
import com.lorbelix.qa.ui.list.QuestionListFragment;
import com.lorbelix.search.ui.school.list.SchoolsFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkChooseCategoryFragment;
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment;
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment;
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment;
import com.lorbelix.timeline.router.TimelineRouterImpl;
import com.lorbelix.timeline.ui.TimelineFragment;
import com.lorbelix.timeline.ui.base.TimelineTabFragment;
import com.lorbelix.timeline.ui.main.StudyTalkFilterMenuFragment;
import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment;
import com.lorbelix.ui.article.ArticleNotebookViewFragment;
import com.lorbelix.ui.bookmark.BookmarkListFragment;
import com.lorbelix.ui.comments.NotebookCommentListFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment;
import com.lorbelix.ui.create.info.ChooseCountryFragment;
import com.lorbelix.ui.create.info.ChooseGradeFragment;
import com.lorbelix.ui.create.info.ChooseSubjectFragment;
import com.lorbelix.ui.create.info.ChooseTextBooksFragment;
import com.lorbelix.ui.create.info.ChooseUnitsFragment;
import com.lorbelix.ui.create.info.MakeNoteConfirmDialog;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment;
import com.lorbelix.ui.create.settings.PublicNotebookSettings;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment;
import com.lorbelix.ui.create.thanks.ThanksPageFragment;
import com.lorbelix.ui.detail.container.DetailNotebookFragment;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog;
import com.lorbelix.ui.detail.edit.EditNotebookFragment;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment;
import com.lorbelix.ui.notebox.NoteBoxEditFragment;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment;
import com.lorbelix.ui.notebox.SelectNoteListFragment;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog;
import com.lorbelix.ui.related.RelatedNotebooksFragment;
import com.lorbelix.ui.seal.EditSealFragment;
import com.lorbelix.ui.sort.SortPagesFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * This is the fragment-level component. It keeps references to the singleton, activity-retained
   * and activity components so that each dependency can be taken from the component that owns it.
   * All three are needed because the inject methods below draw from both singletonCImpl and
   * activityCImpl.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This aliases the component itself, so child builders can be handed the fragment component in
     * the same way as the three parent references.
     */
    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // This delegates to the activity component, so fragments use the same internal view model
      // factory setup as their host activity and do not build their own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on every call and never cached. It carries all four component
      // references, so view components created under a fragment can reach every enclosing scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment) {
      // Each public inject method forwards to a private counterpart that returns the same instance
      // it received. The public override has a void signature, so that returned value is discarded
      // here.
      injectProfileDetailFragment2(profileDetailFragment);
    }

    @Override
    public void injectMenuBottomSheetDialog(MenuBottomSheetDialog menuBottomSheetDialog) {
      injectMenuBottomSheetDialog2(menuBottomSheetDialog);
    }

    @Override
    public void injectProfileTabFragment(ProfileTabFragment profileTabFragment) {
      injectProfileTabFragment2(profileTabFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectFriendsFragment(FriendsFragment friendsFragment) {
      injectFriendsFragment2(friendsFragment);
    }

    @Override
    public void injectQuestionDetailFragment(QuestionDetailFragment questionDetailFragment) {
      injectQuestionDetailFragment2(questionDetailFragment);
    }

    @Override
    public void injectQuestionListFragment(QuestionListFragment questionListFragment) {
      injectQuestionListFragment2(questionListFragment);
    }

    @Override
    public void injectSchoolsFragment(SchoolsFragment schoolsFragment) {
      injectSchoolsFragment2(schoolsFragment);
    }

    @Override
    public void injectStudyTalkChooseCategoryFragment(
        StudyTalkChooseCategoryFragment studyTalkChooseCategoryFragment) {
      injectStudyTalkChooseCategoryFragment2(studyTalkChooseCategoryFragment);
    }

    @Override
    public void injectStudyTalkInputFragment(StudyTalkInputFragment studyTalkInputFragment) {
      injectStudyTalkInputFragment2(studyTalkInputFragment);
    }

    @Override
    public void injectStudyTalkReplyFragment(StudyTalkReplyFragment studyTalkReplyFragment) {
      injectStudyTalkReplyFragment2(studyTalkReplyFragment);
    }

    @Override
    public void injectStudyTalkSearchResultFragment(
        StudyTalkSearchResultFragment studyTalkSearchResultFragment) {
      injectStudyTalkSearchResultFragment2(studyTalkSearchResultFragment);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
      injectTimelineFragment2(timelineFragment);
    }

    @Override
    public void injectTimelineTabFragment(TimelineTabFragment timelineTabFragment) {
      injectTimelineTabFragment2(timelineTabFragment);
    }

    @Override
    public void injectStudyTalkFilterMenuFragment(
        StudyTalkFilterMenuFragment studyTalkFilterMenuFragment) {
      injectStudyTalkFilterMenuFragment2(studyTalkFilterMenuFragment);
    }

    @Override
    public void injectTimelineStudyTalkTabFragment(
        TimelineStudyTalkTabFragment timelineStudyTalkTabFragment) {
      injectTimelineStudyTalkTabFragment2(timelineStudyTalkTabFragment);
    }

    @Override
    public void injectArticleNotebookViewFragment(
        ArticleNotebookViewFragment articleNotebookViewFragment) {
      injectArticleNotebookViewFragment2(articleNotebookViewFragment);
    }

    @Override
    public void injectBookmarkListFragment(BookmarkListFragment bookmarkListFragment) {
      injectBookmarkListFragment2(bookmarkListFragment);
    }

    @Override
    public void injectNotebookCommentListFragment(
        NotebookCommentListFragment notebookCommentListFragment) {
      injectNotebookCommentListFragment2(notebookCommentListFragment);
    }

    @Override
    public void injectMakeNotebookCoverBottomSheetMenuFragment(
        MakeNotebookCoverBottomSheetMenuFragment makeNotebookCoverBottomSheetMenuFragment) {
      injectMakeNotebookCoverBottomSheetMenuFragment2(makeNotebookCoverBottomSheetMenuFragment);
    }

    @Override
    public void injectMakeNotebookCoverFragment(
        MakeNotebookCoverFragment makeNotebookCoverFragment) {
      injectMakeNotebookCoverFragment2(makeNotebookCoverFragment);
    }

    @Override
    public void injectChooseCountryFragment(ChooseCountryFragment chooseCountryFragment) {
      injectChooseCountryFragment2(chooseCountryFragment);
    }

    @Override
    public void injectChooseGradeFragment(ChooseGradeFragment chooseGradeFragment) {
      injectChooseGradeFragment2(chooseGradeFragment);
    }

    @Override
    public void injectChooseSubjectFragment(ChooseSubjectFragment chooseSubjectFragment) {
      injectChooseSubjectFragment2(chooseSubjectFragment);
    }

    @Override
    public void injectChooseTextBooksFragment(ChooseTextBooksFragment chooseTextBooksFragment) {
      injectChooseTextBooksFragment2(chooseTextBooksFragment);
    }

    @Override
    public void injectChooseUnitsFragment(ChooseUnitsFragment chooseUnitsFragment) {
      injectChooseUnitsFragment2(chooseUnitsFragment);
    }

    @Override
    public void injectMakeNoteConfirmDialog(MakeNoteConfirmDialog makeNoteConfirmDialog) {
      injectMakeNoteConfirmDialog2(makeNoteConfirmDialog);
    }

    @Override
    public void injectMakeNotebookInformationFragment(
        MakeNotebookInformationFragment makeNotebookInformationFragment) {
      injectMakeNotebookInformationFragment2(makeNotebookInformationFragment);
    }

    @Override
    public void injectMakeNotebookPagesBottomSheetMenuFragment(
        MakeNotebookPagesBottomSheetMenuFragment makeNotebookPagesBottomSheetMenuFragment) {
      injectMakeNotebookPagesBottomSheetMenuFragment2(makeNotebookPagesBottomSheetMenuFragment);
    }

    @Override
    public void injectMakeNotebookPagesFragment(
        MakeNotebookPagesFragment makeNotebookPagesFragment) {
      injectMakeNotebookPagesFragment2(makeNotebookPagesFragment);
    }

    @Override
    public void injectPublicNotebookSettings(PublicNotebookSettings publicNotebookSettings) {
      injectPublicNotebookSettings2(publicNotebookSettings);
    }

    @Override
    public void injectRelationshipDialogFragment(
        RelationshipDialogFragment relationshipDialogFragment) {
      injectRelationshipDialogFragment2(relationshipDialogFragment);
    }

    @Override
    public void injectThanksPageFragment(ThanksPageFragment thanksPageFragment) {
      injectThanksPageFragment2(thanksPageFragment);
    }

    @Override
    public void injectDetailNotebookFragment(DetailNotebookFragment detailNotebookFragment) {
      injectDetailNotebookFragment2(detailNotebookFragment);
    }

    @Override
    public void injectNotebookDeleteConfirmDialog(
        NotebookDeleteConfirmDialog notebookDeleteConfirmDialog) {
      injectNotebookDeleteConfirmDialog2(notebookDeleteConfirmDialog);
    }

    @Override
    public void injectEditNotebookFragment(EditNotebookFragment editNotebookFragment) {
      injectEditNotebookFragment2(editNotebookFragment);
    }

    @Override
    public void injectNotebookEditMenuFragment(NotebookEditMenuFragment notebookEditMenuFragment) {
      injectNotebookEditMenuFragment2(notebookEditMenuFragment);
    }

    @Override
    public void injectNotebookMenuFragment(NotebookMenuFragment notebookMenuFragment) {
      injectNotebookMenuFragment2(notebookMenuFragment);
    }

    @Override
    public void injectShareNotebookSettingsFragment(
        ShareNotebookSettingsFragment shareNotebookSettingsFragment) {
      injectShareNotebookSettingsFragment2(shareNotebookSettingsFragment);
    }

    @Override
    public void injectNotebookPageViewerLayoutFragment(
        NotebookPageViewerLayoutFragment notebookPageViewerLayoutFragment) {
      injectNotebookPageViewerLayoutFragment2(notebookPageViewerLayoutFragment);
    }

    @Override
    public void injectFullScreenPageFragment(FullScreenPageFragment fullScreenPageFragment) {
      injectFullScreenPageFragment2(fullScreenPageFragment);
    }

    @Override
    public void injectCreateNoteBoxDialogFragment(
        CreateNoteBoxDialogFragment createNoteBoxDialogFragment) {
      injectCreateNoteBoxDialogFragment2(createNoteBoxDialogFragment);
    }

    @Override
    public void injectNoteBoxDetailFragment(NoteBoxDetailFragment noteBoxDetailFragment) {
      injectNoteBoxDetailFragment2(noteBoxDetailFragment);
    }

    @Override
    public void injectNoteBoxEditFragment(NoteBoxEditFragment noteBoxEditFragment) {
      injectNoteBoxEditFragment2(noteBoxEditFragment);
    }

    @Override
    public void injectSelectNoteBoxFragment(SelectNoteBoxFragment selectNoteBoxFragment) {
      injectSelectNoteBoxFragment2(selectNoteBoxFragment);
    }

    @Override
    public void injectSelectNoteListFragment(SelectNoteListFragment selectNoteListFragment) {
      injectSelectNoteListFragment2(selectNoteListFragment);
    }

    @Override
    public void injectNoteBoxDeleteConfirmDialog(
        NoteBoxDeleteConfirmDialog noteBoxDeleteConfirmDialog) {
      injectNoteBoxDeleteConfirmDialog2(noteBoxDeleteConfirmDialog);
    }

    @Override
    public void injectRelatedNotebooksFragment(RelatedNotebooksFragment relatedNotebooksFragment) {
      injectRelatedNotebooksFragment2(relatedNotebooksFragment);
    }

    @Override
    public void injectEditSealFragment(EditSealFragment editSealFragment) {
      injectEditSealFragment2(editSealFragment);
    }

    @Override
    public void injectSortPagesFragment(SortPagesFragment sortPagesFragment) {
      injectSortPagesFragment2(sortPagesFragment);
    }

    /**
     * The private injectors set fields one by one and return the instance they were passed. No
     * member is set conditionally, so after return every listed field has been assigned.
     */
    private PremiumPromotionDialog injectPremiumPromotionDialog2(
        PremiumPromotionDialog instance) {
      // The menu router is obtained from the singleton component at injection time and assigned
      // straight onto the dialog.
      PremiumPromotionDialog_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private BillingGuidanceFragment injectBillingGuidanceFragment2(
        BillingGuidanceFragment instance) {
      BillingGuidanceFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private InitialSetupFirstPageFragment injectInitialSetupFirstPageFragment2(
        InitialSetupFirstPageFragment instance) {
      // The presenter is set before the router, which is the order in which these fields become
      // non-null during injection.
      InitialSetupFirstPageFragment_MembersInjector.injectPresenter(instance, initialSetupFirstPagePresenter());
      InitialSetupFirstPageFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private LeaveGroupWorkerFragment injectLeaveGroupWorkerFragment2(
        LeaveGroupWorkerFragment instance) {
      // Only the Retrofit instance is injected here, and it is taken from the singleton component.
      LeaveGroupWorkerFragment_MembersInjector.injectRetrofit(instance, singletonCImpl.retrofit());
      return instance;
    }

    private NotebookRecommendLayoutFragment injectNotebookRecommendLayoutFragment2(
        NotebookRecommendLayoutFragment instance) {
      // The presenter is created by this fragment component. The settings, data store and router
      // that follow come from the activity and singleton components.
      NotebookRecommendLayoutFragment_MembersInjector.injectPresenter(instance, notebookRecommendLayoutFragmentPresenter());
      // Explore settings come from the activity component. Fragments hosted by the same activity
      // component therefore resolve them from that component, not from a fragment-local source.
      NotebookRecommendLayoutFragment_MembersInjector.injectExploreSettings(instance, activityCImpl.exploreSettings());
      // The provider is read once at injection time. The fragment stores the resulting value, not
      // the provider, so any later change to what the provider returns is not seen by an already
      // injected fragment.
      NotebookRecommendLayoutFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      NotebookRecommendLayoutFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookShareGroupFragment injectNotebookShareGroupFragment2(
        NotebookShareGroupFragment instance) {
      // The presenter is constructed inline, so every injected fragment instance gets its own
      // presenter. Nothing shares it with other fragments, and a recreated fragment that is
      // injected again receives a fresh one.
      NotebookShareGroupFragment_MembersInjector.injectPresenter(instance, new NotebookShareGroupPresenter());
      NotebookShareGroupFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

    private ExploreMainFragment injectExploreMainFragment2(ExploreMainFragment instance) {
      // Settings are injected first from the activity component. The view model factory on the
      // next line is built by this fragment component.
      ExploreMainFragment_MembersInjector.injectSettings(instance, activityCImpl.exploreSettings());
      ExploreMainFragment_MembersInjector.injectFactory(instance, exploreMainViewModelFactory());
      ExploreMainFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      // A new router is constructed on each injection rather than taken from the singleton
      // component. Each fragment therefore owns its own MainRouterImpl.
      ExploreMainFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ExploreMainFragment_MembersInjector.injectMenuRouter(instance, singletonCImpl.menuModuleRouterImpl());
      ExploreMainFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      // Like the main router above, a fresh TimelineRouterImpl is built per injection and is not
      // shared across fragments.
      ExploreMainFragment_MembersInjector.injectTimelineRouter(instance, new TimelineRouterImpl());
      return instance;
    }

    private ExploreSchoolYearsDialogFragment injectExploreSchoolYearsDialogFragment2(
        ExploreSchoolYearsDialogFragment instance) {
      ExploreSchoolYearsDialogFragment_MembersInjector.injectPresenter(instance, exploreSchoolYearsDialogFragmentPresenter());
      return instance;
    }

    private ExploreSettingsDialogFragment injectExploreSettingsDialogFragment2(
        ExploreSettingsDialogFragment instance) {
      // The presenter is built by this component, while the settings come from the activity
      // component, matching how ExploreMainFragment receives them.
      ExploreSettingsDialogFragment_MembersInjector.injectPresenter(instance, exploreSettingsPresenter());
      ExploreSettingsDialogFragment_MembersInjector.injectSettings(instance, activityCImpl.exploreSettings());
      return instance;
    }

    private ExploreTabOrderSettingsDialogFragment injectExploreTabOrderSettingsDialogFragment2(
        ExploreTabOrderSettingsDialogFragment instance) {
      ExploreTabOrderSettingsDialogFragment_MembersInjector.injectPresenter(instance, exploreTabOrderSettingsDialogFragmentPresenter());
      return instance;
    }

    private ExploreSubjectFragment injectExploreSubjectFragment2(ExploreSubjectFragment instance) {
      // This field is filled through ExploreNotebooksFragment's injector, which accepts this
      // instance, and it runs before this class's own members. Keep that call first so members
      // declared higher in the type hierarchy are set before the subclass's own fields.
      ExploreNotebooksFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      // The shared preferences are read from a singleton-level provider at the moment of injection
      // and stored directly on the fragment.
      ExploreSubjectFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      ExploreSubjectFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      ExploreSubjectFragment_MembersInjector.injectViewModelFactory(instance, exploreSubjectViewModelFactory());
      // This factory comes from the activity component, while the other view model factory on the
      // previous line is built by this fragment component. Keep the two sources distinct when
      // changing either binding.
      ExploreSubjectFragment_MembersInjector.injectFullScreenAdViewModelFactory(instance, activityCImpl.exploreSubjectFullScreenAdViewModelFactory());
      return instance;
    }

    private ProfileRegistrationPromptingDialog injectProfileRegistrationPromptingDialog2(
        ProfileRegistrationPromptingDialog instance) {
      // All three members of this dialog come from the singleton component. The store config and
      // event tracker are resolved at injection time and assigned directly.
      ProfileRegistrationPromptingDialog_MembersInjector.injectEventTracker(instance, singletonCImpl.profileRegistrationPromptingEventTracker());
      ProfileRegistrationPromptingDialog_MembersInjector.injectStoreConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      ProfileRegistrationPromptingDialog_MembersInjector.injectProfileModuleScope(instance, singletonCImpl.profileRouterImpl());
      return instance;
    }

  }
}
