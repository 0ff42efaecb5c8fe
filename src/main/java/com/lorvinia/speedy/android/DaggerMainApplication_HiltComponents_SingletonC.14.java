package com.lorvinia.speedy.android;
import com.lorbelix.billing.dialog.ChoosePricingPlanDialog;
import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.di.MakeNotebookModule_Companion_ProvideNotebookImageMediatorFactory;
import com.lorbelix.main.ui.router.MainRouterImpl;
import com.lorbelix.menu.account.AboutContentsInformation;
import com.lorbelix.menu.account.AboutPersonalInformation;
import com.lorbelix.menu.account.AccountDeleteFragment;
import com.lorbelix.profile.badge.BadgeTabFragment;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.timeline.ui.TimelineViewModel;
import com.lorbelix.timeline.ui.base.TimelineTab;
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel;
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment;
import com.lorbelix.ui.create.settings.RelationshipDialogFragment_MembersInjector;
import com.lorbelix.ui.create.thanks.ThanksPageFragment;
import com.lorbelix.ui.create.thanks.ThanksPageFragment_MembersInjector;
import com.lorbelix.ui.detail.NotebookDetailViewModel;
import com.lorbelix.ui.detail.container.DetailNotebookFragment;
import com.lorbelix.ui.detail.container.DetailNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog;
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.detail.edit.EditNotebookFragment;
import com.lorbelix.ui.detail.edit.EditNotebookFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment_MembersInjector;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment;
import com.lorbelix.ui.detail.menu.NotebookMenuFragment_MembersInjector;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment;
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment_MembersInjector;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment;
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment_MembersInjector;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment;
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment_MembersInjector;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment;
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment;
import com.lorbelix.ui.notebox.NoteBoxDetailFragment_MembersInjector;
import com.lorbelix.ui.notebox.NoteBoxEditFragment;
import com.lorbelix.ui.notebox.NoteBoxEditFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment;
import com.lorbelix.ui.notebox.SelectNoteBoxFragment_MembersInjector;
import com.lorbelix.ui.notebox.SelectNoteListFragment;
import com.lorbelix.ui.notebox.SelectNoteListFragment_MembersInjector;
import com.lorbelix.ui.notebox.dialog.NoteBoxCloseConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog;
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog_MembersInjector;
import com.lorbelix.ui.related.RelatedNotebooksFragment;
import com.lorbelix.ui.related.RelatedNotebooksFragment_MembersInjector;
import com.lorbelix.ui.seal.EditSealFragment;
import com.lorbelix.ui.seal.EditSealFragment_MembersInjector;
import com.lorbelix.ui.seal.StickersViewModel;
import com.lorbelix.ui.sort.SortPagesFragment;
import com.lorbelix.ui.sort.SortPagesFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the fragment-level component for the application's singleton graph. The nested types below
 * resolve fragment dependencies against the singleton, activity-retained and activity components
 * they hold.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  
  /**
   * Fragment component. Each inject method fills one fragment type's fields from this component or
   * from the components it holds. The view model factories it hands out therefore get their
   * collaborators from the same fragment and activity instances.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Shared by EditNotebookFragment, NotebookPageViewerLayoutFragment, FullScreenPageFragment and
     * EditSealFragment. It is read with get() at each injection rather than held in the fragment.
     */
    private Provider<StickersViewModel.Factory> factoryProvider4;

    /**
     * Read by every notebook detail, edit, viewer, zoom, seal and sort fragment below. Those
     * screens all obtain their NotebookDetailViewModel from this one factory binding.
     */
    private Provider<NotebookDetailViewModel.Factory> factoryProvider5;

    /**
     * Self-reference so this component can be passed along in the same way as the parent component
     * fields.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components are final and fixed for the life of this component. Dependencies resolved
     * through them outlive the fragment.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Nothing is set on this type, but the override must stay because FragmentC declares it. The
     * same holds for the other empty inject methods below.
     */
    @Override
    public void injectAboutContentsInformation(AboutContentsInformation aboutContentsInformation) {
      
    }

    @Override
    public void injectAboutPersonalInformation(AboutPersonalInformation aboutPersonalInformation) {
      
    }

    @Override
    public void injectBadgeTabFragment(BadgeTabFragment badgeTabFragment) {
      
    }

    @Override
    public void injectChoosePricingPlanDialog(ChoosePricingPlanDialog choosePricingPlanDialog) {
      
    }

    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment) {
      
    }

    @Override
    public void injectNoteBoxCloseConfirmDialog(NoteBoxCloseConfirmDialog noteBoxCloseConfirmDialog) {
      
    }

    /**
     * Sets the three router fields on the given fragment. It returns the same instance, so a
     * caller can inject and use the fragment in one expression.
     */
    private RelationshipDialogFragment injectRelationshipDialogFragment2(
        RelationshipDialogFragment instance) {
      RelationshipDialogFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      RelationshipDialogFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      RelationshipDialogFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      return instance;
    }

    private ThanksPageFragment injectThanksPageFragment2(ThanksPageFragment instance) {
      ThanksPageFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      ThanksPageFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    /**
     * DetailNotebookFragment takes the widest set of dependencies here. It needs the
     * NotebookDetailViewModel factory from factoryProvider5 and a separate screen view model
     * factory, plus every router it can navigate with.
     */
    private DetailNotebookFragment injectDetailNotebookFragment2(DetailNotebookFragment instance) {
      DetailNotebookFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      DetailNotebookFragment_MembersInjector.injectScreenViewModelFactory(instance, notebookDetailScreenViewModelFactory());
      DetailNotebookFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      DetailNotebookFragment_MembersInjector.injectProfileRouter(instance, singletonCImpl.profileRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMenuModuleRouter(instance, singletonCImpl.menuModuleRouterImpl());
      DetailNotebookFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMessageModuleRouter(instance, singletonCImpl.messageModuleRouterImpl());
      DetailNotebookFragment_MembersInjector.injectMeetsRouter(instance, singletonCImpl.meetsRouterImpl());
      DetailNotebookFragment_MembersInjector.injectVideoRouter(instance, singletonCImpl.videoRouterImpl());
      DetailNotebookFragment_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      DetailNotebookFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      DetailNotebookFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      DetailNotebookFragment_MembersInjector.injectConfig(instance, singletonCImpl.bindStoreConfigProvider.get());
      // A new MainRouterImpl is built for every injected fragment, unlike the routers obtained
      // through singletonCImpl. No instance is shared between fragments.
      DetailNotebookFragment_MembersInjector.injectMainRouter(instance, new MainRouterImpl());
      DetailNotebookFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    private NotebookDeleteConfirmDialog injectNotebookDeleteConfirmDialog2(
        NotebookDeleteConfirmDialog instance) {
      NotebookDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, notebookDeleteConfirmViewModelFactory());
      return instance;
    }

    /**
     * The edit screen needs four view model factories: stickers, notebook detail, delete
     * confirmation and share settings. Each factory is fetched at injection time.
     */
    private EditNotebookFragment injectEditNotebookFragment2(EditNotebookFragment instance) {
      EditNotebookFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      EditNotebookFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      EditNotebookFragment_MembersInjector.injectDeleteConfirmViewModelFactory(instance, notebookDeleteConfirmViewModelFactory());
      EditNotebookFragment_MembersInjector.injectShareSettingsViewModelFactory(instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    private NotebookEditMenuFragment injectNotebookEditMenuFragment2(
        NotebookEditMenuFragment instance) {
      NotebookEditMenuFragment_MembersInjector.injectViewModelFactory(instance, notebookEditMenuViewModelFactory());
      NotebookEditMenuFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private NotebookMenuFragment injectNotebookMenuFragment2(NotebookMenuFragment instance) {
      NotebookMenuFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      return instance;
    }

    private ShareNotebookSettingsFragment injectShareNotebookSettingsFragment2(
        ShareNotebookSettingsFragment instance) {
      ShareNotebookSettingsFragment_MembersInjector.injectViewModelFactory(instance, shareNotebookSettingsViewModelFactory());
      return instance;
    }

    private NotebookPageViewerLayoutFragment injectNotebookPageViewerLayoutFragment2(
        NotebookPageViewerLayoutFragment instance) {
      NotebookPageViewerLayoutFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      NotebookPageViewerLayoutFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      NotebookPageViewerLayoutFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      NotebookPageViewerLayoutFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private FullScreenPageFragment injectFullScreenPageFragment2(FullScreenPageFragment instance) {
      FullScreenPageFragment_MembersInjector.injectInfoViewModelFactory(instance, factoryProvider5.get());
      FullScreenPageFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      FullScreenPageFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      FullScreenPageFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      FullScreenPageFragment_MembersInjector.injectAccountDataStore(instance, singletonCImpl.accountDataStoreProvider.get());
      return instance;
    }

    private CreateNoteBoxDialogFragment injectCreateNoteBoxDialogFragment2(
        CreateNoteBoxDialogFragment instance) {
      CreateNoteBoxDialogFragment_MembersInjector.injectViewModelFactory(instance, createNoteBoxDialogViewModelFactory());
      return instance;
    }

    private NoteBoxDetailFragment injectNoteBoxDetailFragment2(NoteBoxDetailFragment instance) {
      NoteBoxDetailFragment_MembersInjector.injectNotebookRouter(instance, singletonCImpl.notebookRouterImpl());
      NoteBoxDetailFragment_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      // NoteBoxDetailFragment and NoteBoxEditFragment both take their view model factory from
      // noteBoxViewModelFactory2().
      NoteBoxDetailFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory2());
      return instance;
    }

    private NoteBoxEditFragment injectNoteBoxEditFragment2(NoteBoxEditFragment instance) {
      NoteBoxEditFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory2());
      NoteBoxEditFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      NoteBoxEditFragment_MembersInjector.injectDialogViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    private SelectNoteBoxFragment injectSelectNoteBoxFragment2(SelectNoteBoxFragment instance) {
      SelectNoteBoxFragment_MembersInjector.injectViewModelFactory(instance, selectNoteBoxViewModelFactory());
      return instance;
    }

    private SelectNoteListFragment injectSelectNoteListFragment2(SelectNoteListFragment instance) {
      SelectNoteListFragment_MembersInjector.injectViewModelFactory(instance, selectNoteListViewModelFactory());
      // The edit view model factory is also handed to NoteBoxEditFragment. Both fragments build
      // that view model from the same binding.
      SelectNoteListFragment_MembersInjector.injectEditViewModelFactory(instance, noteBoxEditViewModelFactory());
      return instance;
    }

    private NoteBoxDeleteConfirmDialog injectNoteBoxDeleteConfirmDialog2(
        NoteBoxDeleteConfirmDialog instance) {
      NoteBoxDeleteConfirmDialog_MembersInjector.injectViewModelFactory(instance, noteBoxDeleteConfirmViewModelFactory());
      return instance;
    }

    private RelatedNotebooksFragment injectRelatedNotebooksFragment2(
        RelatedNotebooksFragment instance) {
      RelatedNotebooksFragment_MembersInjector.injectViewModelFactory(instance, relatedNotebooksViewModelFactory());
      return instance;
    }

    /**
     * EditSealFragment and SortPagesFragment both use the make-notebook pages factory together
     * with the notebook detail factory.
     */
    private EditSealFragment injectEditSealFragment2(EditSealFragment instance) {
      EditSealFragment_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      EditSealFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      EditSealFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      EditSealFragment_MembersInjector.injectStickersViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    private SortPagesFragment injectSortPagesFragment2(SortPagesFragment instance) {
      SortPagesFragment_MembersInjector.injectViewModelFactory(instance, makeNotebookPagesViewModelFactory());
      SortPagesFragment_MembersInjector.injectDetailViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * A single Provider class covers several bindings by switching on id, instead of one class per
     * binding. The component fields let each case reach dependencies of any scope it needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects the case in get(). Only 0 through 4 are handled; any other value throws an
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Builds the assisted view model factory selected by id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. If an id is paired with the wrong Provider type, the error
        // shows up only as a ClassCastException where the result is used, not here. For example,
        // factoryProvider4 must carry id 3 and factoryProvider5 must carry id 4.
        switch (id) {
          case 0:
          // Each get() returns a new factory object. Dependencies are resolved inside create(), so
          // every view model it builds gets freshly obtained collaborators rather than ones
          // captured when the factory was made.
          return (T) new NotebookSearchViewModel.Factory() {
            @Override
            public NotebookSearchViewModel create(MyNoteScreen screen) {
              // screen is the runtime argument supplied by the caller. The subjects use case comes
              // from the fragment component and the account store from the singleton provider.
              return new NotebookSearchViewModel(screen, SwitchingProvider.this.fragmentCImpl.getSubjects(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 1:
          return (T) new MenuBottomSheetDialogViewModel.Factory() {
            @Override
            public MenuBottomSheetDialogViewModel create(UserId userId) {
              // userId comes from the caller and the block use case from the fragment component.
              return new MenuBottomSheetDialogViewModel(userId, SwitchingProvider.this.fragmentCImpl.block());
            }
          };

          case 2:
          return (T) new TimelineViewModel.Factory() {
            @Override
            public TimelineViewModel create(TimelineTab timelineTab, StudyTalkTabs studyTalkTab,
                StudyTalkFilterViewModel studyTalkFilterViewModel) {
              // The three caller arguments come first, followed by the graph dependencies. The
              // order must match TimelineViewModel's constructor exactly. Banners, notification
              // status, follow and unfollow are drawn from the activity component, the other use
              // cases from the fragment component.
              return new TimelineViewModel(timelineTab, studyTalkTab, studyTalkFilterViewModel, SwitchingProvider.this.fragmentCImpl.timelineEventTracker(), SwitchingProvider.this.fragmentCImpl.getNativeAds(), SwitchingProvider.this.activityCImpl.getBanners(), SwitchingProvider.this.fragmentCImpl.getTimeline(), SwitchingProvider.this.fragmentCImpl.getSettings(), SwitchingProvider.this.activityCImpl.updateNotificationStatus(), SwitchingProvider.this.fragmentCImpl.joinShareNotebook(), SwitchingProvider.this.fragmentCImpl.leaveShareNotebook(), SwitchingProvider.this.activityCImpl.follow(), SwitchingProvider.this.activityCImpl.unfollow(), SwitchingProvider.this.singletonCImpl.provideEventPublisherProvider.get(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 3:
          return (T) new StickersViewModel.Factory() {
            @Override
            public StickersViewModel create(int contentId) {
              // contentId selects the notebook whose stickers and cover image the view model
              // edits. All sticker and cover use cases come from the fragment component.
              return new StickersViewModel(contentId, SwitchingProvider.this.fragmentCImpl.getStickerTypes(), SwitchingProvider.this.fragmentCImpl.createNotebookSticker(), SwitchingProvider.this.fragmentCImpl.updateNotebookSticker(), SwitchingProvider.this.fragmentCImpl.deleteNotebookSticker(), SwitchingProvider.this.fragmentCImpl.getNotebookStickers(), SwitchingProvider.this.fragmentCImpl.updateNotebookCoverImage(), SwitchingProvider.this.fragmentCImpl.deleteEditedNotebookCoverImage(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get());
            }
          };

          case 4:
          return (T) new NotebookDetailViewModel.Factory() {
            @Override
            public NotebookDetailViewModel create(int contentId) {
              // contentId is the only caller argument; the other 28 arguments are resolved here in
              // constructor order. provideNotebookImageMediator() is a static call, not a provider
              // lookup, so it runs once per create(). Banners and liked users come from the
              // activity component, and the legacy router, event publisher, account store, store
              // config and API parameters come from the singleton component.
              return new NotebookDetailViewModel(contentId, SwitchingProvider.this.fragmentCImpl.bookmarkId(), SwitchingProvider.this.fragmentCImpl.getRelatedNotebooks(), SwitchingProvider.this.activityCImpl.getBanners(), SwitchingProvider.this.fragmentCImpl.getTextBooks(), SwitchingProvider.this.fragmentCImpl.getNotebookDetail(), SwitchingProvider.this.fragmentCImpl.getNotebookForm(), SwitchingProvider.this.fragmentCImpl.getNotebookBookmarks(), SwitchingProvider.this.fragmentCImpl.insertBookmark(), SwitchingProvider.this.fragmentCImpl.deleteBookmark(), SwitchingProvider.this.fragmentCImpl.updateNotebookLike(), SwitchingProvider.this.fragmentCImpl.getNotebookTags(), SwitchingProvider.this.fragmentCImpl.updateNotebookInfo(), SwitchingProvider.this.fragmentCImpl.getCompletedProcessingImageFilesObserver(), SwitchingProvider.this.singletonCImpl.legacyRouterImpl(), SwitchingProvider.this.fragmentCImpl.deleteNotebookPage(), SwitchingProvider.this.fragmentCImpl.updateNotebookCoverImage(), SwitchingProvider.this.fragmentCImpl.updateSortNotebooks(), SwitchingProvider.this.singletonCImpl.provideEventPublisherProvider.get(), SwitchingProvider.this.singletonCImpl.accountDataStoreProvider.get(), MakeNotebookModule_Companion_ProvideNotebookImageMediatorFactory.provideNotebookImageMediator(), SwitchingProvider.this.fragmentCImpl.bannerDelegate(), SwitchingProvider.this.singletonCImpl.bindStoreConfigProvider.get(), SwitchingProvider.this.fragmentCImpl.getInterstitialAd(), SwitchingProvider.this.fragmentCImpl.postPremiumNotebookAd(), SwitchingProvider.this.activityCImpl.getLikedUsers(), SwitchingProvider.this.fragmentCImpl.getHlsVideo(), SwitchingProvider.this.singletonCImpl.apiParam(), SwitchingProvider.this.fragmentCImpl.getVideoUploadLeft());
            }
          };

          // Reached only when id is outside 0 to 4. The id is carried in the error so the bad
          // pairing can be identified.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
