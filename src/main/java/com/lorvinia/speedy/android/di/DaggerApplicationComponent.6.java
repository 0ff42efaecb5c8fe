package com.lorvinia.speedy.android.di;
import com.lorbelix.di.MakeNotebookCoverComponent;
import com.lorbelix.di.MakeNotebookInformationComponent;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.GetNotebookFriends;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookFriends_Factory;
import com.lorbelix.notebook.domain.usecase.exploresetting.PublishNotebook;
import com.lorbelix.notebook.domain.usecase.exploresetting.UpdateNotebookInfo;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.ui.article.ArticleNotebookViewFragment;
import com.lorbelix.ui.article.ArticleNotebookViewFragment_MembersInjector;
import com.lorbelix.ui.article.ArticleNotebookViewModel;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment;
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment;
import com.lorbelix.ui.create.info.MakeNotebookInformationFragment_MembersInjector;
import com.lorbelix.ui.create.info.MakeNotebookInformationViewModel;
import com.lorbelix.ui.create.page.DeleteConfirmDialog;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment_MembersInjector;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment;
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment_MembersInjector;
import com.lorbelix.ui.create.settings.PublicNotebookSettings;
import com.lorbelix.ui.create.settings.PublicNotebookSettings_MembersInjector;
import com.lorbelix.ui.create.settings.PublicNotebooksSettingsViewModel;
import com.lorbelix.ui.create.thanks.ThanksPageFragment;
import com.lorbelix.ui.create.thanks.ThanksPageFragment_MembersInjector;
import com.lorbelix.ui.detail.DetailNotebookFragment;
import com.lorbelix.ui.detail.DetailNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.NotebookDetailScreenViewModel;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmViewModel;
import com.lorbelix.ui.detail.edit.EditNotebookFragment;
import com.lorbelix.ui.detail.edit.EditNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment_MembersInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsViewModel;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment_MembersInjector;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksFragment;
import com.lorbelix.ui.related.RelatedNotebooksFragment_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksViewModel;
import com.lorbelix.ui.seal.EditSealFragment;
import com.lorbelix.ui.seal.EditSealFragment_MembersInjector;
import com.lorbelix.ui.sort.SortPagesFragment;
import com.lorbelix.ui.sort.SortPagesFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component for the app's bindings. The nested components take this instance and a notebook
 * id, and build their objects from its providers and its coreComponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference so that code here and in the nested classes reaches the root through the same
   * field name.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Scoped to one notebook. Every object it builds gets the notebookId fixed at construction. It
   * is static, so the root arrives through the constructor rather than an implicit outer
   * reference.
   */
  private static final class MakeNotebookInformationComponentImpl implements MakeNotebookInformationComponent {
    private final NotebookComponentImpl notebookComponentImpl;

    private final Integer notebookId;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Self-reference, kept alongside the root reference.
     */
    private final MakeNotebookInformationComponentImpl makeNotebookInformationComponentImpl =
        this;

    /**
     * notebookId is a boxed Integer and is stored as given. Nothing here checks it for null, so a
     * null reaches the view model factory unchanged.
     */
    private MakeNotebookInformationComponentImpl(
        DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl,
        Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
    }

    /**
     * Builds a new use case on every call. The repository is whatever the provider returns, and
     * the two threads come from coreComponent.
     */
    private UpdateNotebookInfo updateNotebookInfo() {
      // The cast narrows the provider's result. A binding of another type fails here with
      // ClassCastException, at injection time.
      return new UpdateNotebookInfo(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * A new factory per call, so each injected fragment gets its own factory and its own
     * UpdateNotebookInfo.
     */
    private MakeNotebookInformationViewModel.Factory makeNotebookInformationViewModelFactory() {
      return new MakeNotebookInformationViewModel.Factory(notebookId, updateNotebookInfo());
    }

    /**
     * Sets the one injected member and returns the same instance, so the call can be chained.
     */
    private MakeNotebookInformationFragment injectMakeNotebookInformationFragment(
        MakeNotebookInformationFragment instance) {
      MakeNotebookInformationFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookInformationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MakeNotebookInformationFragment fragment) {
      injectMakeNotebookInformationFragment(fragment);
    }
  }

  /**
   * Serves every fragment and dialog tied to one notebook. It reuses the root's providers and
   * coreComponent, and hands notebookId to each view model factory that takes one.
   */
  private static final class MakeNotebookCoverComponentImpl implements MakeNotebookCoverComponent {
    private final NotebookComponentImpl notebookComponentImpl;

    private final Integer notebookId;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Same contract as the information component: notebookId is kept as given and never checked
     * for null.
     */
    private MakeNotebookCoverComponentImpl(
        DaggerApplicationComponent applicationComponent,
        NotebookComponentImpl notebookComponentImpl,
        Integer notebookId) {
      this.applicationComponent = applicationComponent;
      this.notebookComponentImpl = notebookComponentImpl;
      this.notebookId = notebookId;
    }

    /**
     * Like the other use case builders, this makes a new instance per call and caches nothing. Two
     * factories built during one injection each get their own copy.
     */
    private GetNotebookFriends getNotebookFriends() {
      return new GetNotebookFriends(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built through the static factory method rather than the constructor. It takes the same
     * arguments in the same order as the other use cases.
     */
    private UpdateNotebookFriends updateNotebookFriends() {
      return UpdateNotebookFriends_Factory.newInstance(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    private PublishNotebook publishNotebook() {
      return new PublishNotebook(
          (NotebookRepository) applicationComponent.bindNotebookRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Argument order must match the Factory constructor: id, application, form, friends, update,
     * publish. The Preconditions check runs before any use case is built, so a null application
     * fails first.
     */
    private PublicNotebooksSettingsViewModel.Factory publicNotebooksSettingsViewModelFactory() {
      return new PublicNotebooksSettingsViewModel.Factory(
          notebookId,
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()),
          getNotebookForm(),
          getNotebookFriends(),
          updateNotebookFriends(),
          publishNotebook());
    }

    /**
     * Uses the profile repository, not the notebook one. The cast fails with ClassCastException if
     * the provider yields another type.
     */
    private GetPublicContents getPublicContents() {
      return new GetPublicContents(
          (ProfileRepository) applicationComponent.bindProfileRepositoryProvider.get(),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Takes no notebookId, unlike the other factories here.
     */
    private RelatedNotebooksViewModel.Factory relatedNotebooksViewModelFactory() {
      return new RelatedNotebooksViewModel.Factory(
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.application()),
          getPublicContents());
    }

    /**
     * Passes notebookId together with the delete use case from the enclosing notebook component. A
     * null event publisher stops construction with NullPointerException before the factory exists.
     */
    private NotebookDeleteConfirmViewModel.Factory notebookDeleteConfirmViewModelFactory() {
      return new NotebookDeleteConfirmViewModel.Factory(notebookId, notebookComponentImpl.deleteNotebook(), Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.eventPublisher()));
    }

    /**
     * Builds fresh friend use cases on each call. When EditNotebookFragment is injected, they are
     * separate from the ones built for PublicNotebooksSettingsViewModel.
     */
    private ShareNotebookSettingsViewModel.Factory shareNotebookSettingsViewModelFactory() {
      return new ShareNotebookSettingsViewModel.Factory(
          notebookId, getNotebookFriends(), updateNotebookFriends());
    }

    /**
     * The account data store is checked for null when the factory is built, not when it is first
     * used.
     */
    private NotebookDetailScreenViewModel.Factory notebookDetailScreenViewModelFactory() {
      return new NotebookDetailScreenViewModel.Factory(
          notebookId,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.accountDataStore()));
    }

    private ArticleNotebookViewModel.Factory articleNotebookViewModelFactory() {
      return new ArticleNotebookViewModel.Factory(notebookId, updateNotebookLike());
    }

    /**
     * Members are set in the listed order. If a later step throws, the earlier members have
     * already been assigned.
     */
    private MakeNotebookPagesFragment injectMakeNotebookPagesFragment(
        MakeNotebookPagesFragment instance) {
      MakeNotebookPagesFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      return instance;
    }

    private MakeNotebookCoverFragment injectMakeNotebookCoverFragment(
        MakeNotebookCoverFragment instance) {
      MakeNotebookCoverFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    /**
     * The router lookup runs first. A null from legacyRouter() throws NullPointerException before
     * any factory is injected.
     */
    private MakeNotebookPagesBottomSheetMenuFragment injectMakeNotebookPagesBottomSheetMenuFragment(
        MakeNotebookPagesBottomSheetMenuFragment instance) {
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      MakeNotebookPagesBottomSheetMenuFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      return instance;
    }

    private MakeNotebookCoverBottomSheetMenuFragment injectMakeNotebookCoverBottomSheetMenuFragment(
        MakeNotebookCoverBottomSheetMenuFragment instance) {
      MakeNotebookCoverBottomSheetMenuFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    private EditSealFragment injectEditSealFragment(EditSealFragment instance) {
      EditSealFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      EditSealFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      EditSealFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      EditSealFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      return instance;
    }

    private SortPagesFragment injectSortPagesFragment(SortPagesFragment instance) {
      SortPagesFragment_MembersInjector.injectViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      SortPagesFragment_MembersInjector.injectDetailViewModelFactory(
          instance, notebookDetailViewModelFactory());
      return instance;
    }

    /**
     * The two factories are separate objects with separate use case instances.
     */
    private PublicNotebookSettings injectPublicNotebookSettings(PublicNotebookSettings instance) {
      PublicNotebookSettings_MembersInjector.injectViewModelFactory(
          instance, publicNotebooksSettingsViewModelFactory());
      PublicNotebookSettings_MembersInjector.injectPagesViewModelFactory(
          instance, makeNotebookPagesViewModelFactory());
      return instance;
    }

    /**
     * Both routers come from coreComponent and are checked for null in this order: legacy first,
     * then notebook.
     */
    private ThanksPageFragment injectThanksPageFragment(ThanksPageFragment instance) {
      ThanksPageFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      ThanksPageFragment_MembersInjector.injectNotebookRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.notebookRouter()));
      return instance;
    }

    private RelatedNotebooksFragment injectRelatedNotebooksFragment(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(
          instance, relatedNotebooksViewModelFactory());
      return instance;
    }

    /**
     * Four factories are built in sequence, each with fresh dependencies. The delete confirm and
     * share settings factories both receive this component's notebookId.
     */
    private EditNotebookFragment injectEditNotebookFragment(EditNotebookFragment instance) {
      EditNotebookFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      EditNotebookFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      EditNotebookFragment_MembersInjector.injectDeleteConfirmViewModelFactory(
          instance, notebookDeleteConfirmViewModelFactory());
      EditNotebookFragment_MembersInjector.injectShareSettingsViewModelFactory(
          instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    private NotebookDeleteConfirmDialog injectNotebookDeleteConfirmDialog(
        NotebookDeleteConfirmDialog instance) {
      NotebookDeleteConfirmDialog_MembersInjector.injectViewModelFactory(
          instance, notebookDeleteConfirmViewModelFactory());
      return instance;
    }

    private ShareNotebookSettingsFragment injectShareNotebookSettingsFragment(
        ShareNotebookSettingsFragment instance) {
      ShareNotebookSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    /**
     * Nine members are set in the listed order, and each core lookup is null-checked as it runs. A
     * null router partway through leaves the fragment partly injected, with the earlier fields
     * already set.
     */
    private DetailNotebookFragment injectDetailNotebookFragment(DetailNotebookFragment instance) {
      DetailNotebookFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectScreenViewModelFactory(
          instance, notebookDetailScreenViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectNotebookRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.notebookRouter()));
      DetailNotebookFragment_MembersInjector.injectProfileRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.profileRouter()));
      // The menu module router is filled from mailAddressFormRouter(), and the meets router below
      // from schoolActionRouter(). The member names and source methods differ.
      DetailNotebookFragment_MembersInjector.injectMenuModuleRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.mailAddressFormRouter()));
      DetailNotebookFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      DetailNotebookFragment_MembersInjector.injectMessageModuleRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.messageModuleRouter()));
      DetailNotebookFragment_MembersInjector.injectMeetsRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.schoolActionRouter()));
      DetailNotebookFragment_MembersInjector.injectVideoRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.videoRouter()));
      DetailNotebookFragment_MembersInjector.injectBannerRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.bannerRouter()));
      return instance;
    }

    /**
     * schoolActionRouter() fills the member named router. As elsewhere, the lookups run in order
     * and the first null aborts the rest.
     */
    private NotebookPageViewerLayoutFragment injectNotebookPageViewerLayoutFragment(
        NotebookPageViewerLayoutFragment instance) {
      NotebookPageViewerLayoutFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      NotebookPageViewerLayoutFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      // RxBus comes from coreComponent. Whether separate fragments share it depends on what
      // coreComponent returns.
      NotebookPageViewerLayoutFragment_MembersInjector.injectRxBus(
          instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.coreComponent.rxBus()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.schoolActionRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectVideoRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.videoRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectProfileRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.profileRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectBillingRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.billingRouter()));
      NotebookPageViewerLayoutFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      return instance;
    }

    /**
     * The account data store is injected last. A null from any earlier router stops injection
     * before it is reached.
     */
    private FullScreenPageFragment injectFullScreenPageFragment(FullScreenPageFragment instance) {
      FullScreenPageFragment_MembersInjector.injectInfoViewModelFactory(
          instance, notebookDetailViewModelFactory());
      FullScreenPageFragment_MembersInjector.injectStickersViewModelFactory(
          instance, stickersViewModelFactory());
      FullScreenPageFragment_MembersInjector.injectLegacyRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.legacyRouter()));
      FullScreenPageFragment_MembersInjector.injectBillingRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.billingRouter()));
      FullScreenPageFragment_MembersInjector.injectAccountDataStore(
          instance,
          Preconditions.checkNotNullFromComponent(
              applicationComponent.coreComponent.accountDataStore()));
      return instance;
    }

    private ArticleNotebookViewFragment injectArticleNotebookViewFragment(
        ArticleNotebookViewFragment instance) {
      ArticleNotebookViewFragment_MembersInjector.injectViewModelFactory(
          instance, articleNotebookViewModelFactory());
      return instance;
    }

    /**
     * The inject overrides only delegate to the private methods and drop the returned instance.
     */
    @Override
    public void inject(MakeNotebookPagesFragment fragment) {
      injectMakeNotebookPagesFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookCoverFragment fragment) {
      injectMakeNotebookCoverFragment(fragment);
    }

    @Override
    public void inject(DeleteConfirmDialog dialog) {
    }

    @Override
    public void inject(MakeNotebookPagesBottomSheetMenuFragment fragment) {
      injectMakeNotebookPagesBottomSheetMenuFragment(fragment);
    }

    @Override
    public void inject(MakeNotebookCoverBottomSheetMenuFragment fragment) {
      injectMakeNotebookCoverBottomSheetMenuFragment(fragment);
    }

    @Override
    public void inject(EditSealFragment fragment) {
      injectEditSealFragment(fragment);
    }

    @Override
    public void inject(SortPagesFragment fragment) {
      injectSortPagesFragment(fragment);
    }

    @Override
    public void inject(PublicNotebookSettings fragment) {
      injectPublicNotebookSettings(fragment);
    }

    @Override
    public void inject(ThanksPageFragment fragment) {
      injectThanksPageFragment(fragment);
    }

    @Override
    public void inject(RelatedNotebooksFragment fragment) {
      injectRelatedNotebooksFragment(fragment);
    }

    @Override
    public void inject(EditNotebookFragment fragment) {
      injectEditNotebookFragment(fragment);
    }

    @Override
    public void inject(NotebookDeleteConfirmDialog dialog) {
      injectNotebookDeleteConfirmDialog(dialog);
    }

    @Override
    public void inject(ShareNotebookSettingsFragment fragment) {
      injectShareNotebookSettingsFragment(fragment);
    }

    @Override
    public void inject(DetailNotebookFragment fragment) {
      injectDetailNotebookFragment(fragment);
    }

    @Override
    public void inject(NotebookPageViewerLayoutFragment fragment) {
      injectNotebookPageViewerLayoutFragment(fragment);
    }

    @Override
    public void inject(FullScreenPageFragment fragment) {
      injectFullScreenPageFragment(fragment);
    }

    @Override
    public void inject(ArticleNotebookViewFragment fragment) {
      injectArticleNotebookViewFragment(fragment);
    }
  }
}
