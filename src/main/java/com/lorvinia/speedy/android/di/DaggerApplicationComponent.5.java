package com.lorvinia.speedy.android.di;
import com.lorbelix.banner.domain.PromotionRepository;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.common.domain.entity.BookmarkId;
import com.lorbelix.common.domain.entity.NoteBoxId;
import com.lorbelix.di.MakeNotebookCoverComponent;
import com.lorbelix.di.NoteBoxComponent;
import com.lorbelix.di.SelectNoteListComponent;
import com.lorbelix.di.SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory;
import com.lorbelix.notebook.domain.repository.BookmarkRepository;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookPage;
import com.lorbelix.notebook.domain.usecase.GetCompletedProcessingImageFilesObserver;
import com.lorbelix.notebook.domain.usecase.GetNotebookDetail;
import com.lorbelix.notebook.domain.usecase.GetNotebookTags;
import com.lorbelix.notebook.domain.usecase.GetRelatedNotebooks;
import com.lorbelix.notebook.domain.usecase.GetStickerTypes;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookCoverImage;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.notebook.domain.usecase.UpdateSortNotebooks;
import com.lorbelix.notebook.domain.usecase.bookmark.GetNotebookBookmarks;
import com.lorbelix.notebook.domain.usecase.bookmark.InsertBookmark;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetNotebookForm;
import com.lorbelix.notebook.domain.usecase.exploresetting.GetTextBooks;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;
import com.lorbelix.notebook.domain.usecase.notebox.DeleteNoteBox;
import com.lorbelix.notebook.domain.usecase.notebox.GetSelectedNoteIds;
import com.lorbelix.notebook.domain.usecase.notebox.UpdateNoteBoxContents;
import com.lorbelix.notebook.domain.usecase.sticker.CreateNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.DeleteNotebookSticker;
import com.lorbelix.notebook.domain.usecase.sticker.GetNotebookStickers;
import com.lorbelix.notebook.domain.usecase.sticker.UpdateNotebookSticker;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.ui.create.cover.MakeNotebookPagesViewModel;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.notebox.NoteBoxActivity;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditFragment;
import com.lorbelix.ui.notebox.NoteBoxEditFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditViewModel;
import com.lorbelix.ui.notebox.NoteBoxViewModel;
import com.lorbelix.ui.notebox.SelectNoteListFragment;
import com.lorbelix.ui.notebox.SelectNoteListFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteListViewModel;
import com.lorbelix.ui.notebox.SelectNoteTabFragment;
import com.lorbelix.ui.notebox.dialog.NoteBoxCloseConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmViewModel;
import com.lorbelix.ui.seal.StickersViewModel;
import dagger.internal.Preconditions;

/**
 * Root component. Each private builder below returns a new object on every call, so two injections
 * never share a factory or a use case unless the same builder result is passed to both. A
 * dependency from coreComponent that comes back null fails with a NullPointerException from
 * checkNotNullFromComponent at injection time, not later when it is used.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to every nested component so they can reach the repository providers and
   * coreComponent held here.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one note box, fixed to the NoteBoxId given at creation. Every view model
   * factory it builds receives that same id, so a different box needs a new component instance.
   */
  private static final class NoteBoxComponentImpl implements NoteBoxComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    /**
     * Passed to child SelectNoteList components so their fragments get edit factories bound to
     * this box's id.
     */
    private final NoteBoxComponentImpl noteBoxComponentImpl = this;

    private final NoteBoxId arg0;

    private NoteBoxComponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        NotebookComponentImpl notebookComponentImpl,
        NoteBoxId argParam0) {
      this.applicationComponent = applicationComponentParam;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = argParam0;
    }

    @Override
    public void inject(NoteBoxDetailFragment fragment) {
      injectNoteBoxDetailFragment(fragment);
    }

    @Override
    public void inject(NoteBoxEditFragment fragment) {
      injectNoteBoxEditFragment(fragment);
    }

    @Override
    public void inject(NoteBoxDeleteConfirmDialog dialog) {
      injectNoteBoxDeleteConfirmDialog(dialog);
    }

    /**
     * These three targets have no injected members. The calls are accepted and leave the object
     * unchanged.
     */
    @Override
    public void inject(NoteBoxActivity activity) {
    }

    @Override
    public void inject(SelectNoteTabFragment fragment) {
    }

    @Override
    public void inject(NoteBoxCloseConfirmDialog dialog) {
    }

    @Override
    public SelectNoteListComponent.Factory newSelectNoteListComponent() {
      return new SelectNoteListComponentFactory(applicationComponent, notebookComponentImpl, noteBoxComponentImpl);
    }

    /**
     * The note box use cases take the core coroutine dispatcher, unlike the notebook use cases
     * further down, which take the threadExecutor / postExecutionThread pair.
     */
    private GetSelectedNoteIds getSelectedNoteIds() {
      return new GetSelectedNoteIds((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private UpdateNoteBoxContents updateNoteBoxContents() {
      return new UpdateNoteBoxContents((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    private DeleteNoteBox deleteNoteBox() {
      return new DeleteNoteBox((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Used by both the detail and the edit fragment. Each call creates its own factory and its own
     * four use cases, so the two fragments do not share them.
     */
    private NoteBoxViewModel.Factory noteBoxViewModelFactory() {
      return new NoteBoxViewModel.Factory(arg0, getNoteBox(), getNoteBoxContents(), postLikeNoteBox(), deleteLikeNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private NoteBoxEditViewModel.Factory noteBoxEditViewModelFactory() {
      // createNoteBox comes from the enclosing notebook component, not from this one. Only the
      // selected-ids, update and publisher dependencies are built here.
      return new NoteBoxEditViewModel.Factory(arg0, getSelectedNoteIds(), notebookComponentImpl.createNoteBox(), updateNoteBoxContents(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private NoteBoxDeleteConfirmViewModel.Factory noteBoxDeleteConfirmViewModelFactory() {
      return new NoteBoxDeleteConfirmViewModel.Factory(arg0, deleteNoteBox(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    private NoteBoxDetailFragment injectNoteBoxDetailFragment(NoteBoxDetailFragment instance) {
      NoteBoxDetailFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.notebookRouter()));
      NoteBoxDetailFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      return instance;
    }

    /**
     * Three separate factories are set. Each one builds fresh use cases, so injecting this
     * fragment once creates several repository-backed use case objects.
     */
    private NoteBoxEditFragment injectNoteBoxEditFragment(NoteBoxEditFragment instance) {
      NoteBoxEditFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectDialogViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    private NoteBoxDeleteConfirmDialog injectNoteBoxDeleteConfirmDialog(
        NoteBoxDeleteConfirmDialog instance) {
      NoteBoxDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for one tab of the note selection list, nested inside a note box component. It
   * needs both parents: notebook-level wiring and the box-level edit factory.
   */
  private static final class SelectNoteListComponentImpl implements SelectNoteListComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final NoteBoxComponentImpl noteBoxComponentImpl;

    private final SelectNoteListComponentImpl selectNoteListComponentImpl = this;

    /**
     * The tab chooses which notebook list is loaded. It is passed both to the module method and to
     * the view model factory.
     */
    private final SelectNoteTabFragment.Tab arg0;

    private SelectNoteListComponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        NotebookComponentImpl notebookComponentImpl,
        NoteBoxComponentImpl noteBoxComponentImpl,
        SelectNoteTabFragment.Tab argParam0) {
      this.applicationComponent = applicationComponentParam;
      this.notebookComponentImpl = notebookComponentImpl;
      this.noteBoxComponentImpl = noteBoxComponentImpl;
      this.arg0 = argParam0;
    }

    @Override
    public void inject(SelectNoteListFragment fragment) {
      injectSelectNoteListFragment(fragment);
    }

    private GetMyNotebooks getMyNotebooks() {
      return new GetMyNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetLikedNotebooks getLikedNotebooks() {
      return new GetLikedNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetMyPurchasedNotebooks getMyPurchasedNotebooks() {
      return new GetMyPurchasedNotebooks((ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebooksUseCase getNotebooksUseCase() {
      // All three list use cases are built on every call, whatever the tab. arg0 is handed to the
      // module method together with them, so it has all three to work with.
      return SelectNoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory.provideGetMyNotebooksUseCase(arg0, getMyNotebooks(), getLikedNotebooks(), getMyPurchasedNotebooks());
    }

    private SelectNoteListViewModel.Factory selectNoteListViewModelFactory() {
      return new SelectNoteListViewModel.Factory(arg0, getNotebooksUseCase());
    }

    private SelectNoteListFragment injectSelectNoteListFragment(
        SelectNoteListFragment instance) {
      SelectNoteListFragment_MembersInjector.injectViewModelFactory(instance, selectNoteListViewModelFactory());
      // The edit factory comes from the parent note box component. The list fragment and the box
      // edit fragment therefore act on the same NoteBoxId, though each receives its own factory
      // instance.
      SelectNoteListFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxComponentImpl.noteBoxEditViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for a single notebook's cover, page, sticker and detail screens. arg0 is the
   * Integer given at creation and arg1 the BookmarkId. Both are stored unchecked, so a null
   * reaches the view model factories unchanged.
   */
  private static final class MakeNotebookCoverComponentImpl implements MakeNotebookCoverComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final NotebookComponentImpl notebookComponentImpl;

    private final MakeNotebookCoverComponentImpl makeNotebookCoverComponentImpl = this;

    private final Integer arg0;

    private final BookmarkId arg1;

    private MakeNotebookCoverComponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        NotebookComponentImpl notebookComponentImpl,
        Integer argParam0,
        BookmarkId argParam1) {
      this.applicationComponent = applicationComponentParam;
      this.notebookComponentImpl = notebookComponentImpl;
      this.arg0 = argParam0;
      this.arg1 = argParam1;
    }

    /**
     * The use cases from here on all take a repository plus the core threadExecutor and
     * postExecutionThread. Each call builds a new instance.
     */
    private DeleteNotebookPage deleteNotebookPage() {
      return new DeleteNotebookPage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateSortNotebooks updateSortNotebooks() {
      return new UpdateSortNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookCoverImage updateNotebookCoverImage() {
      return new UpdateNotebookCoverImage((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetCompletedProcessingImageFilesObserver getCompletedProcessingImageFilesObserver(
        ) {
      return new GetCompletedProcessingImageFilesObserver((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The router passed here is the core legacyRouter, the same one the detail factory below
     * receives.
     */
    private MakeNotebookPagesViewModel.Factory makeNotebookPagesViewModelFactory() {
      return new MakeNotebookPagesViewModel.Factory(arg0, deleteNotebookPage(), updateSortNotebooks(), updateNotebookCoverImage(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), getCompletedProcessingImageFilesObserver());
    }

    private GetStickerTypes getStickerTypes() {
      return new GetStickerTypes((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private CreateNotebookSticker createNotebookSticker() {
      return new CreateNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookSticker updateNotebookSticker() {
      return new UpdateNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private DeleteNotebookSticker deleteNotebookSticker() {
      return new DeleteNotebookSticker((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookStickers getNotebookStickers() {
      return new GetNotebookStickers((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Only arg0 is passed here. The sticker screen gets no BookmarkId.
     */
    private StickersViewModel.Factory stickersViewModelFactory() {
      return new StickersViewModel.Factory(arg0, getStickerTypes(), createNotebookSticker(), updateNotebookSticker(), deleteNotebookSticker(), getNotebookStickers());
    }

    private GetRelatedNotebooks getRelatedNotebooks() {
      return new GetRelatedNotebooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The only use case here built on the promotion repository. Every other one uses the notebook
     * or bookmark repository.
     */
    private GetBanners getBanners() {
      return new GetBanners((PromotionRepository) applicationComponent.bindPromotionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetTextBooks getTextBooks() {
      return new GetTextBooks((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookDetail getNotebookDetail() {
      return new GetNotebookDetail((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The two bookmark use cases read the bookmark repository. The matching delete use case is
     * taken from the parent notebook component.
     */
    private GetNotebookBookmarks getNotebookBookmarks() {
      return new GetNotebookBookmarks((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private InsertBookmark insertBookmark() {
      return new InsertBookmark((BookmarkRepository) applicationComponent.bindBookmarkRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookLike updateNotebookLike() {
      return new UpdateNotebookLike((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookForm getNotebookForm() {
      return new GetNotebookForm((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookTags getNotebookTags() {
      return new GetNotebookTags((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    private UpdateNotebookInfo updateNotebookInfo() {
      return new UpdateNotebookInfo((NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Constructor arguments are positional. arg0 (Integer) must stay ahead of arg1 (BookmarkId),
     * and reordering same-typed entries such as the two routers' neighbours would still compile
     * but swap dependencies. Page, cover, sort and image-observer use cases are rebuilt here, so
     * this factory does not share instances with the pages factory above. deleteBookmark comes
     * from the enclosing notebook component.
     */
    private NotebookDetailViewModel.Factory notebookDetailViewModelFactory() {
      return new NotebookDetailViewModel.Factory(Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()), arg0, arg1, getRelatedNotebooks(), getBanners(), getTextBooks(), getNotebookDetail(), getNotebookBookmarks(), insertBookmark(), notebookComponentImpl.deleteBookmark(), updateNotebookLike(), getNotebookForm(), getNotebookTags(), updateNotebookInfo(), getCompletedProcessingImageFilesObserver(), deleteNotebookPage(), updateNotebookCoverImage(), updateSortNotebooks(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.legacyRouter()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.accountDataStore()));
    }
  }
}
