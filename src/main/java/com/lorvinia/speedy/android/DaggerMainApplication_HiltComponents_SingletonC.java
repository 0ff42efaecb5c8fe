package com.lorvinia.speedy.android;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import com.lorbelix.banner.di.BannersViewModule_Companion_ProvideFragmentManagerFactory;
import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.GetNativeAds;
import com.lorbelix.banner.top.BannersView;
import com.lorbelix.banner.top.BannersView_MembersInjector;
import com.lorbelix.banner.view.BannerView;
import com.lorbelix.banner.view.BannerViewEventTracker;
import com.lorbelix.banner.view.BannerViewModel;
import com.lorbelix.banner.view.BannerView_MembersInjector;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel;
import com.lorbelix.common.data.usecase.GetReactionIcons;
import com.lorbelix.dm.DirectChatReactionsViewModel;
import com.lorbelix.dm.RealDirectChatMessageViewModel;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel;
import com.lorbelix.dm.domain.usecase.CreateDirectChat;
import com.lorbelix.dm.domain.usecase.CreateDirectChatMessage;
import com.lorbelix.dm.domain.usecase.DeleteDirectChatMessageReactionIcon;
import com.lorbelix.dm.domain.usecase.DirectChatMessagePosted;
import com.lorbelix.dm.domain.usecase.DisconnectWebSocket;
import com.lorbelix.dm.domain.usecase.GetDirectChatMessages;
import com.lorbelix.dm.domain.usecase.GetMutualFollowers;
import com.lorbelix.dm.domain.usecase.GetUser;
import com.lorbelix.dm.domain.usecase.PostDirectChatMessageReactionIcon;
import com.lorbelix.legacy.domain.allsubjects.usecase.GetSubjects;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel;
import com.lorbelix.menu.domain.directchat.usecase.GetSetting;
import com.lorbelix.menu.domain.directchat.usecase.UpdateSetting;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel;
import com.lorbelix.message.domain.usecase.DeleteNotebookMessageReaction;
import com.lorbelix.message.domain.usecase.PostNotebookMessageReaction;
import com.lorbelix.notebook.domain.usecase.DeleteNotebookCommentReaction;
import com.lorbelix.notebook.domain.usecase.PostNotebookCommentReaction;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel;
import com.lorbelix.profile.domain.usecase.directchat.LoadDirectChats;
import com.lorbelix.qa.domain.usecase.GetGrades;
import com.lorbelix.qa.domain.usecase.GetQASubjects;
import com.lorbelix.qa.domain.usecase.GetQuestions;
import com.lorbelix.qa.ui.list.QuestionListEventTracker;
import com.lorbelix.qa.ui.list.QuestionListViewModel;
import com.lorbelix.studyrooms.domain.usecase.AddMessageToChatRoom;
import com.lorbelix.studyrooms.domain.usecase.DeleteChatMessageReactionIcon;
import com.lorbelix.studyrooms.domain.usecase.GetChatRoomMessages;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRoomDetail;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRooms;
import com.lorbelix.studyrooms.domain.usecase.GetStudyRoomsParticipants;
import com.lorbelix.studyrooms.domain.usecase.PostChatMessageReactionIcon;
import com.lorbelix.studyrooms.domain.usecase.UpdateStudyRoomStatus;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder for the component implementations. The private constructor blocks instantiation, so the
 * only entry point is builder().
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so separate calls never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by the field initializer, which runs before the constructor body, so it is non-null by
     * the time initialize passes it to SwitchingProvider.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private Provider<BannerViewEventTracker> bannerViewEventTrackerProvider;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


      // This must run after the parent component fields above are assigned. initialize hands those
      // fields to SwitchingProvider, which would otherwise capture nulls and fail only when the
      // tracker is first requested.
      initialize(viewParam);

    }

    private FragmentManager fragmentManager() {
      // The FragmentManager is looked up from the hosting activity on each call rather than
      // cached, so it always reflects that activity.
      return BannersViewModule_Companion_ProvideFragmentManagerFactory.provideFragmentManager(activityCImpl.activity);
    }

    private BannerViewModel.Factory bannerViewModelFactory() {
      // A new Factory is created on every call. Only the tracker inside it is shared, through the
      // memoized provider, while the Application comes from the singleton's context module.
      return new BannerViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), bannerViewEventTrackerProvider.get());
    }

    private void initialize(final View viewParam) {
      // DoubleCheck makes the tracker lazy and memoized for this view component. It is built on
      // the first get() and then shared by every BannerViewModel.Factory this component creates,
      // so each factory does not get its own Kinesis-backed tracker.
      this.bannerViewEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<BannerViewEventTracker>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewWithFragmentCImpl, 0));
    }

    /**
     * Public entry point called by Hilt for a BannersView. It delegates to the private variant,
     * which also returns the instance.
     */
    @Override
    public void injectBannersView(BannersView bannersView) {
      injectBannersView2(bannersView);
    }

    @Override
    public void injectBannerView(BannerView bannerView) {
      injectBannerView2(bannerView);
    }

    /**
     * Fills the view's injected members one by one and returns the same instance. Routers and the
     * event publisher come from the singleton component, the view-model factory from the enclosing
     * fragment component, and the FragmentManager and activity context from the activity.
     */
    private BannersView injectBannersView2(BannersView instance) {
      BannersView_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      BannersView_MembersInjector.injectFactory(instance, fragmentCImpl.bannersViewModelFactory());
      BannersView_MembersInjector.injectBillingRouter(instance, singletonCImpl.billingRouterImpl());
      BannersView_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BannersView_MembersInjector.injectFm(instance, fragmentManager());
      BannersView_MembersInjector.injectEventPublisher(instance, singletonCImpl.provideEventPublisherProvider.get());
      BannersView_MembersInjector.injectActivityContext(instance, activityCImpl.activity);
      return instance;
    }

    /**
     * Unlike BannersView, BannerView gets its view-model factory from this view component, so it
     * uses the shared event tracker above.
     */
    private BannerView injectBannerView2(BannerView instance) {
      BannerView_MembersInjector.injectLegacyRouter(instance, singletonCImpl.legacyRouterImpl());
      BannerView_MembersInjector.injectBannerRouter(instance, singletonCImpl.bannerRouterImpl());
      BannerView_MembersInjector.injectFactory(instance, bannerViewModelFactory());
      return instance;
    }

    /**
     * A single provider class serves every binding of this component by switching on an integer
     * id, rather than one class per binding. It keeps references to all enclosing components so
     * any case can reach parent-scoped dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final ViewWithFragmentCImpl viewWithFragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl,
          ViewWithFragmentCImpl viewWithFragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.viewWithFragmentCImpl = viewWithFragmentCImpl;
        this.id = id;
      }

      /**
       * The cast only holds if each id is paired with its own T when the provider is created. Id 0
       * must only be used as a Provider<BannerViewEventTracker>.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding to build. An id with no case throws AssertionError at get()
        // time, so any new binding needs both a new case here and a matching id in initialize.
        switch (id) {
          case 0: // com.lorbelix.banner.view.BannerViewEventTracker
          return (T) new BannerViewEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one view component bound to a single View. The parent components are fixed at
   * construction, so each builder only ever produces children of that fragment.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException instead of surfacing later at
      // build(). Calling view() again replaces the previous view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, since a view component cannot be
      // built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-ViewModel component. It holds the ViewModel's SavedStateHandle and a provider field for
   * each ViewModel it can create.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference kept so it can be passed along the same way as the parent component
     * references.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<AllSubjectsViewModel> allSubjectsViewModelProvider;

    private Provider<BillingGuidanceViewModel> billingGuidanceViewModelProvider;

    private Provider<BillingProcessorViewModel> billingProcessorViewModelProvider;

    private Provider<ChatMessageReactionsViewModel> chatMessageReactionsViewModelProvider;

    private Provider<DirectChatReactionsViewModel> directChatReactionsViewModelProvider;

    private Provider<FakeStudyRoomDetailViewModel> fakeStudyRoomDetailViewModelProvider;

    private Provider<FakeStudyRoomsViewModel> fakeStudyRoomsViewModelProvider;

    private Provider<NotebookCommentReactionsViewModel> notebookCommentReactionsViewModelProvider;

    private Provider<NotebookMessageReactionsViewModel> notebookMessageReactionsViewModelProvider;

    private Provider<PremiumPromotionDialogViewModel> premiumPromotionDialogViewModelProvider;

    private Provider<QuestionListViewModel> questionListViewModelProvider;

    private Provider<RealDirectChatListViewModel> realDirectChatListViewModelProvider;

    private Provider<RealDirectChatMessageViewModel> realDirectChatMessageViewModelProvider;

    private Provider<RealDirectChatSettingsViewModel> realDirectChatSettingsViewModelProvider;

    private Provider<RealDirectChatUserSelectionViewModel> realDirectChatUserSelectionViewModelProvider;

    private Provider<RealStudyRoomDetailViewModel> realStudyRoomDetailViewModelProvider;

    private Provider<RealStudyRoomsViewModel> realStudyRoomsViewModelProvider;

    private Provider<SearchComposeViewModel> searchComposeViewModelProvider;

    private Provider<TalkReactionsViewModel> talkReactionsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored before initialize runs, so anything set up there that reads savedStateHandle sees
      // the value for this ViewModel.
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method below builds a new instance per call. Repositories are fetched from
     * singleton-level providers, so every instance of a given use case shares whatever those
     * providers return.
     */
    private GetSubjects getSubjects() {
      return new GetSubjects(singletonCImpl.bindAllSubjectsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ExploreSettings exploreSettings() {
      return new ExploreSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PostChatMessageReactionIcon postChatMessageReactionIcon() {
      return new PostChatMessageReactionIcon(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteChatMessageReactionIcon deleteChatMessageReactionIcon() {
      return new DeleteChatMessageReactionIcon(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetReactionIcons getReactionIcons() {
      return new GetReactionIcons(singletonCImpl.bindCommonRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostDirectChatMessageReactionIcon postDirectChatMessageReactionIcon() {
      return new PostDirectChatMessageReactionIcon(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteDirectChatMessageReactionIcon deleteDirectChatMessageReactionIcon() {
      return new DeleteDirectChatMessageReactionIcon(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostNotebookCommentReaction postNotebookCommentReaction() {
      return new PostNotebookCommentReaction(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteNotebookCommentReaction deleteNotebookCommentReaction() {
      return new DeleteNotebookCommentReaction(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostNotebookMessageReaction postNotebookMessageReaction() {
      // Notebook message reactions take the repository from a method call on the singleton rather
      // than from a provider field like the other repositories here.
      return new PostNotebookMessageReaction(singletonCImpl.messageReactionDataRepository(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteNotebookMessageReaction deleteNotebookMessageReaction() {
      return new DeleteNotebookMessageReaction(singletonCImpl.messageReactionDataRepository(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * GetBanners, GetGrades and GetQASubjects take a thread executor plus a post-execution thread
     * instead of the IO dispatcher the other use cases get. Their constructor arguments are not
     * interchangeable with the dispatcher-based ones.
     */
    private GetBanners getBanners() {
      return new GetBanners(singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNativeAds getNativeAds() {
      // Native ads need only the application Context and the IO dispatcher, with no repository.
      return new GetNativeAds(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetQuestions getQuestions() {
      return new GetQuestions(singletonCImpl.bindQARepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetGrades getGrades() {
      return new GetGrades(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetQASubjects getQASubjects() {
      return new GetQASubjects(singletonCImpl.bindQARepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private QuestionListEventTracker questionListEventTracker() {
      // The event tracker is rebuilt on each call around the singleton's Firebase Analytics
      // instance.
      return new QuestionListEventTracker(singletonCImpl.firebaseAnalytics());
    }

    private LoadDirectChats loadDirectChats() {
      return new LoadDirectChats(singletonCImpl.provideDirectChatListRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Disconnecting the web socket goes through the same DM repository provider as the message use
     * cases, so it acts on the socket that repository manages.
     */
    private DisconnectWebSocket disconnectWebSocket() {
      return new DisconnectWebSocket(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetUser getUser() {
      return new GetUser(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetDirectChatMessages getDirectChatMessages() {
      return new GetDirectChatMessages(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateDirectChatMessage createDirectChatMessage() {
      return new CreateDirectChatMessage(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DirectChatMessagePosted directChatMessagePosted() {
      return new DirectChatMessagePosted(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetSetting getSetting() {
      return new GetSetting(singletonCImpl.providedDirectChatSettingsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateSetting updateSetting() {
      return new UpdateSetting(singletonCImpl.providedDirectChatSettingsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetMutualFollowers getMutualFollowers() {
      return new GetMutualFollowers(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private CreateDirectChat createDirectChat() {
      return new CreateDirectChat(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRoomDetail getStudyRoomDetail() {
      return new GetStudyRoomDetail(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetChatRoomMessages getChatRoomMessages() {
      return new GetChatRoomMessages(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private AddMessageToChatRoom addMessageToChatRoom() {
      return new AddMessageToChatRoom(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRoomsParticipants getStudyRoomsParticipants() {
      return new GetStudyRoomsParticipants(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdateStudyRoomStatus updateStudyRoomStatus() {
      return new UpdateStudyRoomStatus(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetStudyRooms getStudyRooms() {
      return new GetStudyRooms(singletonCImpl.provideStudyRoomsRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }
  }
}
