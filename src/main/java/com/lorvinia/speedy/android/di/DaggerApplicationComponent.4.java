package com.lorvinia.speedy.android.di;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.di.ChooseGradeComponent;
import com.lorbelix.di.ChooseRelatedSchoolComponent;
import com.lorbelix.di.ChooseSubjectComponent;
import com.lorbelix.di.ChooseTextBooksComponent;
import com.lorbelix.di.ChooseUnitsComponent;
import com.lorbelix.di.MakeNoteConfirmComponent;
import com.lorbelix.di.MakeNotebookCoverComponent;
import com.lorbelix.di.MakeNotebookInformationComponent;
import com.lorbelix.di.NoteBoxComponent;
import com.lorbelix.di.NotebookComponent;
import com.lorbelix.di.NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory;
import com.lorbelix.di.SelectNoteBoxComponent;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.DeleteNotebook;
import com.lorbelix.notebook.domain.usecase.GetNotebookComments;
import com.lorbelix.notebook.domain.usecase.GetNotebookShareURL;
import com.lorbelix.notebook.domain.usecase.IntroduceClear;
import com.lorbelix.notebook.domain.usecase.PostNotebookComment;
import com.lorbelix.notebook.domain.usecase.bookmark.DeleteBookmark;
import com.lorbelix.notebook.domain.usecase.bookmark.GetBookmarks;
import com.lorbelix.notebook.domain.usecase.notebox.CreateNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetNoteBoxContents;
import com.lorbelix.notebook.domain.usecase.notebox.UpdateNoteBoxContents;
import com.lorbelix.profile.domain.MyPageRepository;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;
import com.lorbelix.qa.domain.repository.QARepository;
import com.lorbelix.qa.domain.usecase.GetCountries;
import com.lorbelix.timeline.di.TimelineComponent;
import com.lorbelix.timeline.ui.TimelineFragment;
import com.lorbelix.timeline.ui.TimelineFragment_MembersInjector;
import com.lorbelix.ui.bookmark.BookmarkListContract;
import com.lorbelix.ui.bookmark.BookmarkListFragment;
import com.lorbelix.ui.bookmark.BookmarkListFragment_MembersInjector;
import com.lorbelix.ui.bookmark.BookmarkListPresenter;
import com.lorbelix.ui.comments.NotebookCommentListFragment;
import com.lorbelix.ui.comments.NotebookCommentListFragment_MembersInjector;
import com.lorbelix.ui.comments.NotebookCommentListPresenter;
import com.lorbelix.ui.create.info.ChooseCountryFragment;
import com.lorbelix.ui.create.info.ChooseCountryFragment_MembersInjector;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuViewModel;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogViewModel;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteBoxViewModel;
import com.lorbelix.ui.share.SharePopupEventTracker;
import com.lorbelix.ui.share.SharePopupPresenter;
import com.lorbelix.ui.share.SharePopupWindow;
import com.lorbelix.ui.share.SharePopupWindow_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root object graph. It owns the repository providers and the core component that every nested
 * component below reads from, so nested components keep a reference back to this instance rather
 * than copying its bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Handed to nested components as their root, so they all resolve repositories and core bindings
   * from this one graph.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  private static final class TimelineComponentImpl implements TimelineComponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Each call builds a fresh router and view-model factory for the given fragment. Calling it
     * twice on one instance replaces the earlier values.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectRouter(instance, timelineRouter());
      // checkNotNullFromComponent throws NullPointerException if the core component returns null.
      // The fields set on the lines above are already assigned by then, so a failure can leave the
      // fragment partly injected.
      TimelineFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()));
      TimelineFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mainRouter()));
      TimelineFragment_MembersInjector.injectBannerRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.bannerRouter()));
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, timelineViewModelFactory());
      return instance;
    }
  }

  /**
   * Notebook-level component. Use cases are built anew on every call, so each injected screen gets
   * its own presenter and use-case objects. Only the repository and the core bindings come from
   * the root.
   */
  private static final class NotebookComponentImpl implements NotebookComponent {
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Passed to child component factories so they can reach both this component and the root.
     */
    private final NotebookComponentImpl notebookComponentImpl = this;

    private GetBookmarks getBookmarks() {
      // The cast narrows the provider's value to the repository type. A mismatched binding would
      // fail here with ClassCastException when the presenter is built, not at startup.
      return new GetBookmarks((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private DeleteBookmark deleteBookmark() {
      return new DeleteBookmark((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private BookmarkListContract.EventTracker eventTracker() {
      // The bookmark list tracker is built from the firebaseForGoogleAnalytics binding. The share
      // popup tracker below uses the separate firebaseAnalytics binding, so changing one does not
      // affect the other.
      return NotebookModule_Companion_ProvideBookmarkListEventTrackerFactory.provideBookmarkListEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseForGoogleAnalytics()));
    }

    private BookmarkListPresenter bookmarkListPresenter() {
      // Argument order must match the presenter constructor: fetch, delete, then tracker.
      return new BookmarkListPresenter(getBookmarks(), deleteBookmark(), eventTracker());
    }

    private GetNotebookComments getNotebookComments() {
      return new GetNotebookComments((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private PostNotebookComment postNotebookComment() {
      return new PostNotebookComment((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookCommentListPresenter notebookCommentListPresenter() {
      // Takes the application context, not an activity context, so the presenter does not hold on
      // to a screen.
      return new NotebookCommentListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), getNotebookComments(), postNotebookComment(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
    }

    private IntroduceClear introduceClear() {
      return new IntroduceClear((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookShareURL getNotebookShareURL() {
      return new GetNotebookShareURL((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private SharePopupEventTracker sharePopupEventTracker() {
      return new SharePopupEventTracker(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.firebaseAnalytics()));
    }

    private SharePopupPresenter sharePopupPresenter() {
      // Built on each injection of the share popup, together with its two use cases and tracker.
      return new SharePopupPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.applicationContext()), introduceClear(), getNotebookShareURL(), sharePopupEventTracker());
    }

    private DeleteNotebook deleteNotebook() {
      return new DeleteNotebook((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private NotebookEditMenuViewModel.Factory notebookEditMenuViewModelFactory() {
      // The delete use case and the event publisher go into the factory, not into a view model.
      // The view model itself is created later by whoever holds the factory.
      return new NotebookEditMenuViewModel.Factory(deleteNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private GetCountries getCountries() {
      return new GetCountries((QARepository) applicationComponent.bindQARepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private ChooseCountryFragment.ChooseCountryViewModel.Factory chooseCountryViewModelFactory() {
      return new ChooseCountryFragment.ChooseCountryViewModel.Factory(getCountries());
    }

    private CreateNoteBox createNoteBox() {
      // Coroutine-based use cases take a single coroutineDispatcher instead of the two Rx
      // schedulers.
      return new CreateNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private CreateNoteBoxDialogViewModel.Factory createNoteBoxDialogViewModelFactory() {
      return new CreateNoteBoxDialogViewModel.Factory(createNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Holds no state of its own beyond the root reference, so creating several of these only
     * duplicates per-call objects.
     */
    private NotebookComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChooseGradeComponent.Factory newChooseGradeComponent() {
      // Every call returns a new factory. Child components created from it are parented to this
      // notebook component and the root.
      return new ChooseGradeComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public ChooseSubjectComponent.Factory newChooseSubjectComponent() {
      return new ChooseSubjectComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public ChooseTextBooksComponent.Factory newChooseTextBooksComponent() {
      return new ChooseTextBooksComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public ChooseUnitsComponent.Factory newChooseUnitsComponent() {
      return new ChooseUnitsComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public ChooseRelatedSchoolComponent.Factory newChooseRelatedSchoolComponent() {
      return new ChooseRelatedSchoolComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public MakeNoteConfirmComponent.Factory newMakeNoteConfirmDialogComponent() {
      return new MakeNoteConfirmComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public MakeNotebookInformationComponent.Factory newMakeNotebookInformationComponent() {
      return new MakeNotebookInformationComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public MakeNotebookCoverComponent.Factory newMakeNotebookCoverComponent() {
      return new MakeNotebookCoverComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public NoteBoxComponent.Factory newNoteBoxComponent() {
      return new NoteBoxComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public SelectNoteBoxComponent.Factory newSelectNoteBoxComponent() {
      return new SelectNoteBoxComponentFactory(applicationComponent, notebookComponentImpl);
    }

    @Override
    public void inject(BookmarkListFragment fragment) {
      // The returned instance is discarded. The injection works by mutating the fragment that was
      // passed in.
      injectBookmarkListFragment(fragment);
    }

    @Override
    public void inject(SharePopupWindow window) {
      injectSharePopupWindow(window);
    }

    @Override
    public void inject(NotebookEditMenuFragment fragment) {
      injectNotebookEditMenuFragment(fragment);
    }

    @Override
    public void inject(NotebookMenuFragment fragment) {
      injectNotebookMenuFragment(fragment);
    }

    @Override
    public void inject(RelationshipDialogFragment fragment) {
      injectRelationshipDialogFragment(fragment);
    }

    @Override
    public void inject(CreateNoteBoxDialogFragment fragment) {
      injectCreateNoteBoxDialogFragment(fragment);
    }

    @Override
    public void inject(NotebookCommentListFragment fragment) {
      injectNotebookCommentListFragment(fragment);
    }

    @Override
    public void inject(ChooseCountryFragment fragment) {
      injectChooseCountryFragment(fragment);
    }

    /**
     * The presenter is newly built here. Re-injecting the same fragment gives it a new presenter,
     * with new GetBookmarks and DeleteBookmark instances.
     */
    private BookmarkListFragment injectBookmarkListFragment(BookmarkListFragment instance) {
      BookmarkListFragment_MembersInjector.injectPresenter(instance, bookmarkListPresenter());
      BookmarkListFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      BookmarkListFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private SharePopupWindow injectSharePopupWindow(SharePopupWindow instance) {
      SharePopupWindow_MembersInjector.injectPresenter(instance, sharePopupPresenter());
      SharePopupWindow_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private NotebookEditMenuFragment injectNotebookEditMenuFragment(NotebookEditMenuFragment instance) {
      NotebookEditMenuFragment_MembersInjector.injectViewModelFactory(instance, notebookEditMenuViewModelFactory());
      NotebookEditMenuFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private NotebookMenuFragment injectNotebookMenuFragment(NotebookMenuFragment instance) {
      NotebookMenuFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private RelationshipDialogFragment injectRelationshipDialogFragment(RelationshipDialogFragment instance) {
      RelationshipDialogFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      RelationshipDialogFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      // The menu-module router slot is filled from the core's mailAddressFormRouter binding.
      RelationshipDialogFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    private CreateNoteBoxDialogFragment injectCreateNoteBoxDialogFragment(CreateNoteBoxDialogFragment instance) {
      CreateNoteBoxDialogFragment_MembersInjector.injectViewModelFactory(instance, createNoteBoxDialogViewModelFactory());
      return instance;
    }

    private NotebookCommentListFragment injectNotebookCommentListFragment(NotebookCommentListFragment instance) {
      NotebookCommentListFragment_MembersInjector.injectPresenter(instance, notebookCommentListPresenter());
      NotebookCommentListFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.profileRouter()));
      NotebookCommentListFragment_MembersInjector.injectLegacyRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()));
      // Same mapping as for the relationship dialog: the menu-module router comes from
      // mailAddressFormRouter.
      NotebookCommentListFragment_MembersInjector.injectMenuModuleRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.mailAddressFormRouter()));
      return instance;
    }

    private ChooseCountryFragment injectChooseCountryFragment(ChooseCountryFragment instance) {
      ChooseCountryFragment_MembersInjector.injectViewModelFactory(instance, chooseCountryViewModelFactory());
      return instance;
    }
  }

  /**
   * Child of the notebook component, scoped to one UserId supplied when the component is created.
   */
  private static final class SelectNoteBoxComponentImpl implements SelectNoteBoxComponent {
    private final SelectNoteBoxComponentImpl selectNoteBoxComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * Fixed for the life of this component. Every GetNoteBoxList built here lists note boxes for
     * this same user. A different user needs a new component.
     */
    private final UserId arg0;

    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private GetNoteBoxList getNoteBoxList() {
      // Needs both the profile and the my-page repositories in addition to the user id. The
      // argument order must match the GetNoteBoxList constructor.
      return new GetNoteBoxList(arg0, (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), (MyPageRepository) applicationComponent.bindMyPageRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private SelectNoteBoxViewModel.Factory selectNoteBoxViewModelFactory() {
      // Each injection builds a new factory with new use cases, but they all share the user id
      // captured at construction.
      return new SelectNoteBoxViewModel.Factory(updateNoteBoxContents(), getNoteBoxList(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Only the enclosing factory calls this constructor. The id it passes becomes arg0.
     */
    private SelectNoteBoxComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, UserId arg0Param) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = arg0Param;
    }

    @Override
    public void inject(SelectNoteBoxFragment fragment) {
      injectSelectNoteBoxFragment(fragment);
    }

    private SelectNoteBoxFragment injectSelectNoteBoxFragment(SelectNoteBoxFragment instance) {
      SelectNoteBoxFragment_MembersInjector.injectViewModelFactory(instance, selectNoteBoxViewModelFactory());
      return instance;
    }
  }

  /**
   * Child of the notebook component, created for one NoteBoxId that is supplied when the component
   * is made.
   */
  private static final class NoteBoxComponentImpl implements NoteBoxComponent {
    private final NoteBoxComponentImpl noteBoxComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final NoteBoxId arg0;

    private GetNoteBox getNoteBox() {
      // GetNoteBox and GetNoteBoxContents share the notebook repository and dispatcher bindings,
      // but each call creates a separate use-case object.
      return new GetNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private GetNoteBoxContents getNoteBoxContents() {
      return new GetNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private PostLikeNoteBox postLikeNoteBox() {
      // The like and unlike use cases read the profile repository, not the notebook repository.
      return new PostLikeNoteBox((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private DeleteLikeNoteBox deleteLikeNoteBox() {
      return new DeleteLikeNoteBox((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Stores the root, the parent and the note box id. Nothing is built until a provision method
     * is called.
     */
    private NoteBoxComponentImpl(DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl, NoteBoxId arg0Param) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = arg0Param;
    }

  }
}
