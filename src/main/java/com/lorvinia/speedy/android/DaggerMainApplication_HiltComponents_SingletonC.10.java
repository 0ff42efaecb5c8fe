package com.lorvinia.speedy.android;

import androidx.fragment.app.Fragment;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.billing.dialog.PremiumPromotionDialog;
import com.lorbelix.billing.guidance.BillingGuidanceFragment;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.di.NoteBoxModule;
import com.lorbelix.di.NoteBoxModule_Companion_ProvideTabFactory;
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment;
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment;
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment;
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment;
import com.lorbelix.main.ui.explore.main.ExploreMainFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment;
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment;
import com.lorbelix.main.ui.explore.subject.ExploreSubjectFragment;
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog;
import com.lorbelix.main.ui.explore.top.ExploreTopFragment;
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog;
import com.lorbelix.main.ui.interest.InterestContentsFragment;
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment;
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment;
import com.lorbelix.main.ui.recommend.RecommendUserFragment;
import com.lorbelix.main.ui.school.TutoringSchoolsFragment;
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment;
import com.lorbelix.main.ui.search.result.SearchResultTabFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment;
import com.lorbelix.main.ui.search.result.notebox.NoteBoxSearchResultFragment;
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment;
import com.lorbelix.main.ui.startupad.FullScreenAdFragment;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment;
import com.lorbelix.meets.list.ui.SchoolListFragment;
import com.lorbelix.menu.RootMenuPreferenceFragment;
import com.lorbelix.menu.account.ByeByeFragment;
import com.lorbelix.menu.account.ConfirmAccountDeleteDialog;
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment;
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment;
import com.lorbelix.menu.violation.ViolationReportFormFragment;
import com.lorbelix.message.MessagesListFragment;
import com.lorbelix.notebook.domain.usecase.exploresetting.PublishNotebook;
import com.lorbelix.notebook.domain.usecase.notebox.CreateNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.DeleteNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBoxContents;
import com.lorbelix.notebook.domain.usecase.notebox.GetSelectedNoteIds;
import com.lorbelix.notebook.domain.usecase.notebox.UpdateNoteBoxContents;
import com.lorbelix.photo.detail.view.PreviewFragment;
import com.lorbelix.profile.badge.BadgeListFragment;
import com.lorbelix.profile.badge.StatusListFragment;
import com.lorbelix.profile.block.BlockListFragment;
import com.lorbelix.profile.container.directchat.DirectChatFragment;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment;
import com.lorbelix.profile.container.notebook.list.NoteListFragment;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment;
import com.lorbelix.profile.container.qa.QAFilterFragment;
import com.lorbelix.profile.container.qa.list.QAListFragment;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.ui.create.settings.PublicNotebooksSettingsViewModel;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.detail.container.NotebookDetailScreenViewModel;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmViewModel;
import com.lorbelix.ui.detail.menu.NotebookEditMenuViewModel;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsViewModel;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogViewModel;
import com.lorbelix.ui.notebox.NoteBoxEditViewModel;
import com.lorbelix.ui.notebox.SelectNoteBoxViewModel;
import com.lorbelix.ui.notebox.SelectNoteListViewModel;
import com.lorbelix.ui.notebox.SelectNoteTabFragment;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmViewModel;
import com.lorbelix.ui.related.RelatedNotebooksViewModel;
import com.lorbelix.ui.seal.StickersViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the Hilt component implementations for MainApplication. FragmentCImpl below is the
 * fragment-level one.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps the singleton, retained-activity and activity components it
   * sits under, and the one Fragment it serves. Bindings it cannot build itself are fetched from
   * those parents, mostly through singletonCImpl. An instance belongs to exactly one fragment,
   * because noteBoxId() and tab() read that fragment.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * Self reference handed to each SwitchingProvider in initialize(), so the provider can call
     * back into this component's methods.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * This and the next four providers stay null until initialize() runs. They are the only
     * factories here kept behind a caching provider; every other factory method builds a new
     * object on each call.
     */
    private Provider<NotebookSearchViewModel.Factory> factoryProvider;

    private Provider<MenuBottomSheetDialogViewModel.Factory> factoryProvider2;

    private Provider<TimelineViewModel.Factory> factoryProvider3;

    private Provider<StickersViewModel.Factory> factoryProvider4;

    private Provider<NotebookDetailViewModel.Factory> factoryProvider5;

    /**
     * Each call builds a new use case from the singleton repository and executors. For example,
     * calling publicNotebooksSettingsViewModelFactory() twice creates two separate PublishNotebook
     * objects.
     */
    private PublishNotebook publishNotebook() {
      return new PublishNotebook(singletonCImpl.bindNotebookRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PublicNotebooksSettingsViewModel.Factory publicNotebooksSettingsViewModelFactory(
        ) {
      return new PublicNotebooksSettingsViewModel.Factory(notebookIdInteger(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getNotebookForm(), getNotebookFriends(), updateNotebookFriends(), publishNotebook());
    }

    private NotebookDetailScreenViewModel.Factory notebookDetailScreenViewModelFactory() {
      return new NotebookDetailScreenViewModel.Factory(notebookIdInteger(), getInterstitialAd(), canShowPremiumPromotion(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    private NotebookDeleteConfirmViewModel.Factory notebookDeleteConfirmViewModelFactory() {
      return new NotebookDeleteConfirmViewModel.Factory(notebookIdInteger(), deleteNotebook(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private ShareNotebookSettingsViewModel.Factory shareNotebookSettingsViewModelFactory() {
      return new ShareNotebookSettingsViewModel.Factory(notebookIdInteger(), getNotebookFriends(), updateNotebookFriends());
    }

    private NotebookEditMenuViewModel.Factory notebookEditMenuViewModelFactory() {
      return new NotebookEditMenuViewModel.Factory(deleteNotebook(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * CreateNoteBox runs on the IO dispatcher from CoreModule. The other note box use cases below
     * take the same dispatcher and the same repository.
     */
    private CreateNoteBox createNoteBox() {
      return new CreateNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateNoteBoxDialogViewModel.Factory createNoteBoxDialogViewModelFactory() {
      return new CreateNoteBoxDialogViewModel.Factory(createNoteBox(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * Read from the fragment on every call rather than stored, so each factory gets the value the
     * fragment holds at the moment the factory is built.
     */
    private NoteBoxId noteBoxId() {
      return NoteBoxModule.Companion.provideNoteBoxId(fragment);
    }

    private GetNoteBox getNoteBox() {
      return new GetNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetNoteBoxContents getNoteBoxContents() {
      return new GetNoteBoxContents(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private com.lorbelix.ui.notebox.NoteBoxViewModel.Factory noteBoxViewModelFactory2() {
      // Arguments are evaluated left to right, so the note box id is read from the fragment before
      // any use case or ad loader is created. Written with the full package name; the simple name
      // NoteBoxViewModel is not imported here.
      return new com.lorbelix.ui.notebox.NoteBoxViewModel.Factory(noteBoxId(), getNoteBox(), getNoteBoxContents(), getNativeAds(), postLikeNoteBox(), deleteLikeNoteBox(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get());
    }

    private GetSelectedNoteIds getSelectedNoteIds() {
      return new GetSelectedNoteIds(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private NoteBoxEditViewModel.Factory noteBoxEditViewModelFactory() {
      // createNoteBox() and updateNoteBoxContents() return fresh objects. This factory therefore
      // shares no use-case instance with createNoteBoxDialogViewModelFactory() or
      // selectNoteBoxViewModelFactory().
      return new NoteBoxEditViewModel.Factory(noteBoxId(), getSelectedNoteIds(), createNoteBox(), updateNoteBoxContents(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private DeleteNoteBox deleteNoteBox() {
      return new DeleteNoteBox(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private NoteBoxDeleteConfirmViewModel.Factory noteBoxDeleteConfirmViewModelFactory() {
      // The id comes from the same fragment as in noteBoxViewModelFactory2(). The confirm dialog
      // and the note box screen resolve the box independently, each at build time.
      return new NoteBoxDeleteConfirmViewModel.Factory(noteBoxId(), deleteNoteBox(), singletonCImpl.provideEventPublisherProvider.get());
    }

    private SelectNoteBoxViewModel.Factory selectNoteBoxViewModelFactory() {
      // Unlike the note box factories above, this one takes no fragment-derived id. Its input is
      // the singleton apiParam().
      return new SelectNoteBoxViewModel.Factory(singletonCImpl.apiParam(), updateNoteBoxContents(), getNoteBoxList(), singletonCImpl.provideEventPublisherProvider.get());
    }

    /**
     * Like noteBoxId(), this is taken from the fragment each time it is needed and is not cached
     * in this component.
     */
    private SelectNoteTabFragment.Tab tab() {
      return NoteBoxModule_Companion_ProvideTabFactory.provideTab(fragment);
    }

    private SelectNoteListViewModel.Factory selectNoteListViewModelFactory() {
      // The tab value decides which list this view model serves. Two fragments with different tabs
      // each get their own factory built from their own arguments.
      return new SelectNoteListViewModel.Factory(tab(), getNotebooksUseCase());
    }

    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getPublicContents());
    }

    /**
     * Must run before any of the five provider fields is read. SingleCheck makes the first get()
     * build the factory and later calls return that same object for the life of this component.
     * SingleCheck takes no lock, so two threads calling get() at once may each build one. The last
     * SwitchingProvider argument selects which binding is built. Each field has its own index, 0
     * through 4, and an index must stay paired with its field's type.
     */
    private void initialize(final Fragment fragmentParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
    }

    /**
     * Each FragmentC inject override forwards unchanged to the method of the same name ending in
     * 2. Adding a fragment type needs both the override and that counterpart.
     */
    @Override
    public void injectPremiumPromotionDialog(PremiumPromotionDialog arg0) {
      injectPremiumPromotionDialog2(arg0);
    }

    @Override
    public void injectBillingGuidanceFragment(BillingGuidanceFragment arg0) {
      injectBillingGuidanceFragment2(arg0);
    }

    @Override
    public void injectInitialSetupFirstPageFragment(InitialSetupFirstPageFragment arg0) {
      injectInitialSetupFirstPageFragment2(arg0);
    }

    @Override
    public void injectLeaveGroupWorkerFragment(LeaveGroupWorkerFragment arg0) {
      injectLeaveGroupWorkerFragment2(arg0);
    }

    @Override
    public void injectNotebookRecommendLayoutFragment(NotebookRecommendLayoutFragment arg0) {
      injectNotebookRecommendLayoutFragment2(arg0);
    }

    @Override
    public void injectNotebookShareGroupFragment(NotebookShareGroupFragment arg0) {
      injectNotebookShareGroupFragment2(arg0);
    }

    @Override
    public void injectExploreMainFragment(ExploreMainFragment arg0) {
      injectExploreMainFragment2(arg0);
    }

    @Override
    public void injectExploreSchoolYearsDialogFragment(ExploreSchoolYearsDialogFragment arg0) {
      injectExploreSchoolYearsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreSettingsDialogFragment(ExploreSettingsDialogFragment arg0) {
      injectExploreSettingsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreTabOrderSettingsDialogFragment(
        ExploreTabOrderSettingsDialogFragment arg0) {
      injectExploreTabOrderSettingsDialogFragment2(arg0);
    }

    @Override
    public void injectExploreSubjectFragment(ExploreSubjectFragment arg0) {
      injectExploreSubjectFragment2(arg0);
    }

    @Override
    public void injectProfileRegistrationPromptingDialog(ProfileRegistrationPromptingDialog arg0) {
      injectProfileRegistrationPromptingDialog2(arg0);
    }

    @Override
    public void injectExploreTopFragment(ExploreTopFragment arg0) {
      injectExploreTopFragment2(arg0);
    }

    @Override
    public void injectMakeNotebookPromotionDialog(MakeNotebookPromotionDialog arg0) {
      injectMakeNotebookPromotionDialog2(arg0);
    }

    @Override
    public void injectInterestContentsFragment(InterestContentsFragment arg0) {
      injectInterestContentsFragment2(arg0);
    }

    @Override
    public void injectLaunchOverlayFragment(LaunchOverlayFragment arg0) {
      injectLaunchOverlayFragment2(arg0);
    }

    @Override
    public void injectUserRankingCategoryFragment(UserRankingCategoryFragment arg0) {
      injectUserRankingCategoryFragment2(arg0);
    }

    @Override
    public void injectRecommendUserFragment(RecommendUserFragment arg0) {
      injectRecommendUserFragment2(arg0);
    }

    @Override
    public void injectTutoringSchoolsFragment(TutoringSchoolsFragment arg0) {
      injectTutoringSchoolsFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchHistoryListFragment(NotebookSearchHistoryListFragment arg0) {
      injectNotebookSearchHistoryListFragment2(arg0);
    }

    @Override
    public void injectSearchResultTabFragment(SearchResultTabFragment arg0) {
      injectSearchResultTabFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchResultFragment(NotebookSearchResultFragment arg0) {
      injectNotebookSearchResultFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchResultTabFragment(NotebookSearchResultTabFragment arg0) {
      injectNotebookSearchResultTabFragment2(arg0);
    }

    @Override
    public void injectNoteBoxSearchResultFragment(NoteBoxSearchResultFragment arg0) {
      injectNoteBoxSearchResultFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchSuggestListFragment(
        NotebookSearchSuggestListFragment arg0) {
      injectNotebookSearchSuggestListFragment2(arg0);
    }

    @Override
    public void injectFullScreenAdFragment(FullScreenAdFragment arg0) {
      injectFullScreenAdFragment2(arg0);
    }

    @Override
    public void injectDirectMessagePurposesChoiceFragment(
        DirectMessagePurposesChoiceFragment arg0) {
      injectDirectMessagePurposesChoiceFragment2(arg0);
    }

    @Override
    public void injectSchoolListFragment(SchoolListFragment arg0) {
      injectSchoolListFragment2(arg0);
    }

    @Override
    public void injectRootMenuPreferenceFragment(RootMenuPreferenceFragment arg0) {
      injectRootMenuPreferenceFragment2(arg0);
    }

    @Override
    public void injectByeByeFragment(ByeByeFragment arg0) {
      injectByeByeFragment2(arg0);
    }

    @Override
    public void injectConfirmAccountDeleteDialog(ConfirmAccountDeleteDialog arg0) {
      injectConfirmAccountDeleteDialog2(arg0);
    }

    @Override
    public void injectCertifiedAuthorWorkerFragment(CertifiedAuthorWorkerFragment arg0) {
      injectCertifiedAuthorWorkerFragment2(arg0);
    }

    @Override
    public void injectHowToUseMenuPreferenceFragment(HowToUseMenuPreferenceFragment arg0) {
      injectHowToUseMenuPreferenceFragment2(arg0);
    }

    @Override
    public void injectViolationReportFormFragment(ViolationReportFormFragment arg0) {
      injectViolationReportFormFragment2(arg0);
    }

    @Override
    public void injectMessagesListFragment(MessagesListFragment arg0) {
      injectMessagesListFragment2(arg0);
    }

    @Override
    public void injectPreviewFragment(PreviewFragment arg0) {
      injectPreviewFragment2(arg0);
    }

    @Override
    public void injectBadgeListFragment(BadgeListFragment arg0) {
      injectBadgeListFragment2(arg0);
    }

    @Override
    public void injectStatusListFragment(StatusListFragment arg0) {
      injectStatusListFragment2(arg0);
    }

    @Override
    public void injectBlockListFragment(BlockListFragment arg0) {
      injectBlockListFragment2(arg0);
    }

    @Override
    public void injectDirectChatFragment(DirectChatFragment arg0) {
      injectDirectChatFragment2(arg0);
    }

    @Override
    public void injectNotebookFilterFragment(NotebookFilterFragment arg0) {
      injectNotebookFilterFragment2(arg0);
    }

    @Override
    public void injectNoteListFragment(NoteListFragment arg0) {
      injectNoteListFragment2(arg0);
    }

    @Override
    public void injectNotebookSearchDialog(NotebookSearchDialog arg0) {
      injectNotebookSearchDialog2(arg0);
    }

    @Override
    public void injectNoteBoxFilterFragment(NoteBoxFilterFragment arg0) {
      injectNoteBoxFilterFragment2(arg0);
    }

    @Override
    public void injectNoteBoxFragment(NoteBoxFragment arg0) {
      injectNoteBoxFragment2(arg0);
    }

    @Override
    public void injectQAFilterFragment(QAFilterFragment arg0) {
      injectQAFilterFragment2(arg0);
    }

    @Override
    public void injectQAListFragment(QAListFragment arg0) {
      injectQAListFragment2(arg0);
    }
  }
}
