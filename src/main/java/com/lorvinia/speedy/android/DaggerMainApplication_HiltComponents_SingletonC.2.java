package com.lorvinia.speedy.android;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.billing.BillingProcessorViewModel;
import com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel;
import com.lorbelix.billing.guidance.BillingGuidanceViewModel;
import com.lorbelix.dm.DirectChatReactionsViewModel;
import com.lorbelix.dm.RealDirectChatMessageViewModel;
import com.lorbelix.dm.RealDirectChatUserSelectionViewModel;
import com.lorbelix.domain.usecase.DeleteTalkCommentReaction;
import com.lorbelix.domain.usecase.DeleteTalkReaction;
import com.lorbelix.domain.usecase.PostTalkCommentReaction;
import com.lorbelix.domain.usecase.PostTalkReaction;
import com.lorbelix.legacy.data.ClearRepository;
import com.lorbelix.legacy.data.LocalDataSource;
import com.lorbelix.legacy.domain.explore.usecase.GetExploreNoteBoxes;
import com.lorbelix.legacy.domain.search.usecase.GetSearchHistories;
import com.lorbelix.legacy.domain.search.usecase.GetSearchSuggestions;
import com.lorbelix.legacy.domain.search.usecase.SearchNotebooks;
import com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel;
import com.lorbelix.main.ui.search.compose.SearchComposeViewModel;
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultEventTracker;
import com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel;
import com.lorbelix.message.compose.NotebookMessageReactionsViewModel;
import com.lorbelix.profile.container.directchat.RealDirectChatListViewModel;
import com.lorbelix.qa.ui.list.QuestionListViewModel;
import com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel;
import com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel;
import com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel;
import com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel;
import com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel;
import com.lorbelix.ui.compose.NotebookCommentReactionsViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerMainApplication_HiltComponents_SingletonC {

  /**
   * Component for a single ViewModel. It holds links to its singleton and activity-retained
   * parents, so scoped objects come from those parents and everything built here is created fresh
   * on each request.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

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

    /**
     * Uses the application context, not an activity context, so this data source keeps no
     * reference to a screen.
     */
    private LocalDataSource localDataSource() {
      return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a new ClearRepository and a new LocalDataSource on each call. The web and cache data
     * sources are shared, since they come from singleton providers. For example, building one
     * SearchComposeViewModel calls this three times, once each through getSearchHistories,
     * getSearchSuggestions and searchNotebooks, giving three repositories backed by one web source
     * and one cache source.
     */
    private ClearRepository clearRepository() {
      return new ClearRepository(singletonCImpl.provideWebDataSourceProvider.get(), singletonCImpl.provideCacheDataSourceProvider.get(), localDataSource());
    }

    /**
     * The thread executor and post-execution thread come from singleton providers, so every search
     * use case shares the same ones.
     */
    private GetSearchHistories getSearchHistories() {
      return new GetSearchHistories(clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetSearchSuggestions getSearchSuggestions() {
      return new GetSearchSuggestions(clearRepository(), singletonCImpl.bindAccountRepositoryProvider.get(), exploreSettings(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private SearchNotebooks searchNotebooks() {
      return new SearchNotebooks(exploreSettings(), clearRepository(), singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Requests the IO dispatcher on each call instead of holding it in a field. The talk reaction
     * use cases below do the same.
     */
    private GetExploreNoteBoxes getExploreNoteBoxes() {
      return new GetExploreNoteBoxes(singletonCImpl.bindNotebookRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Sends events both to the Kinesis Firehose client and to Firebase Analytics, and both come
     * from the singleton component.
     */
    private NotebookSearchResultEventTracker notebookSearchResultEventTracker() {
      return new NotebookSearchResultEventTracker(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseAnalytics());
    }

    /**
     * Each of the four talk reaction use cases gets the shared study-talk repository. Every call
     * returns a new use case object.
     */
    private PostTalkReaction postTalkReaction() {
      return new PostTalkReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteTalkReaction deleteTalkReaction() {
      return new DeleteTalkReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private PostTalkCommentReaction postTalkCommentReaction() {
      return new PostTalkCommentReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private DeleteTalkCommentReaction deleteTalkCommentReaction() {
      return new DeleteTalkCommentReaction(singletonCImpl.bindStudyTalkRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * Gives each ViewModel provider its own id from 0 to 18. To add a ViewModel, add a field, an
     * id here, a matching case in SwitchingProvider.get(), and a map entry, and raise the expected
     * size.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids follow the alphabetical order of the simple class names, the same order used in
      // getHiltViewModelMap.
      this.allSubjectsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.billingGuidanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.billingProcessorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatMessageReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.directChatReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fakeStudyRoomDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fakeStudyRoomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.notebookCommentReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.notebookMessageReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.premiumPromotionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.questionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.realDirectChatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.realDirectChatMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.realDirectChatSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.realDirectChatUserSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.realStudyRoomDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.realStudyRoomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchComposeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.talkReactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Maps each ViewModel class name to the provider that builds it. The map is rebuilt on every
     * call.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names, so renaming or moving a ViewModel class changes
      // its key. The raw casts are needed because Provider<AllSubjectsViewModel> is not a
      // Provider<ViewModel> under Java generics. Nineteen entries go in, which matches the size
      // hint. Guava's ImmutableMap throws on a duplicate key or a null value, so initialize must
      // have filled every provider field before this call.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put("com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel", ((Provider) allSubjectsViewModelProvider)).put("com.lorbelix.billing.guidance.BillingGuidanceViewModel", ((Provider) billingGuidanceViewModelProvider)).put("com.lorbelix.billing.BillingProcessorViewModel", ((Provider) billingProcessorViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel", ((Provider) chatMessageReactionsViewModelProvider)).put("com.lorbelix.dm.DirectChatReactionsViewModel", ((Provider) directChatReactionsViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel", ((Provider) fakeStudyRoomDetailViewModelProvider)).put("com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel", ((Provider) fakeStudyRoomsViewModelProvider)).put("com.lorbelix.ui.compose.NotebookCommentReactionsViewModel", ((Provider) notebookCommentReactionsViewModelProvider)).put("com.lorbelix.message.compose.NotebookMessageReactionsViewModel", ((Provider) notebookMessageReactionsViewModelProvider)).put("com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel", ((Provider) premiumPromotionDialogViewModelProvider)).put("com.lorbelix.qa.ui.list.QuestionListViewModel", ((Provider) questionListViewModelProvider)).put("com.lorbelix.profile.container.directchat.RealDirectChatListViewModel", ((Provider) realDirectChatListViewModelProvider)).put("com.lorbelix.dm.RealDirectChatMessageViewModel", ((Provider) realDirectChatMessageViewModelProvider)).put("com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel", ((Provider) realDirectChatSettingsViewModelProvider)).put("com.lorbelix.dm.RealDirectChatUserSelectionViewModel", ((Provider) realDirectChatUserSelectionViewModelProvider)).put("com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel", ((Provider) realStudyRoomDetailViewModelProvider)).put("com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel", ((Provider) realStudyRoomsViewModelProvider)).put("com.lorbelix.main.ui.search.compose.SearchComposeViewModel", ((Provider) searchComposeViewModelProvider)).put("com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel", ((Provider) talkReactionsViewModelProvider)).build();
    }

    /**
     * Always empty, because no ViewModel in this component takes assisted parameters.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Provider for one ViewModel type, chosen by id. It creates a new instance on every get() call
     * and caches nothing.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which branch of the switch in get() runs. The ids handed out in initialize must
       * match the case numbers one-to-one, or a provider will build the wrong type or throw.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.lorbelix.main.ui.explore.allsubjects.AllSubjectsViewModel 
          return (T) new AllSubjectsViewModel(viewModelCImpl.getSubjects(), viewModelCImpl.exploreSettings());

          case 1: // com.lorbelix.billing.guidance.BillingGuidanceViewModel 
          return (T) new BillingGuidanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.lorbelix.billing.BillingProcessorViewModel 
          return (T) new BillingProcessorViewModel(singletonCImpl.bindBillingReceiptRepositoryProvider.get(), singletonCImpl.bindPromotionRepositoryProvider.get(), singletonCImpl.accountDataStoreProvider.get());

          case 3: // com.lorbelix.studyrooms.ui.detail.ChatMessageReactionsViewModel 
          return (T) new ChatMessageReactionsViewModel(viewModelCImpl.postChatMessageReactionIcon(), viewModelCImpl.deleteChatMessageReactionIcon(), viewModelCImpl.getReactionIcons());

          case 4: // com.lorbelix.dm.DirectChatReactionsViewModel 
          return (T) new DirectChatReactionsViewModel(viewModelCImpl.postDirectChatMessageReactionIcon(), viewModelCImpl.deleteDirectChatMessageReactionIcon(), viewModelCImpl.getReactionIcons());

          // The fake study room ViewModels take no dependencies, so they can be built without
          // touching any repository.
          case 5: // com.lorbelix.studyrooms.ui.detail.FakeStudyRoomDetailViewModel 
          return (T) new FakeStudyRoomDetailViewModel();

          case 6: // com.lorbelix.studyrooms.ui.list.FakeStudyRoomsViewModel 
          return (T) new FakeStudyRoomsViewModel();

          case 7: // com.lorbelix.ui.compose.NotebookCommentReactionsViewModel 
          return (T) new NotebookCommentReactionsViewModel(viewModelCImpl.postNotebookCommentReaction(), viewModelCImpl.deleteNotebookCommentReaction(), viewModelCImpl.getReactionIcons());

          case 8: // com.lorbelix.message.compose.NotebookMessageReactionsViewModel 
          return (T) new NotebookMessageReactionsViewModel(viewModelCImpl.postNotebookMessageReaction(), viewModelCImpl.deleteNotebookMessageReaction(), viewModelCImpl.getReactionIcons());

          case 9: // com.lorbelix.billing.dialog.PremiumPromotionDialogViewModel 
          return (T) new PremiumPromotionDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.lorbelix.qa.ui.list.QuestionListViewModel 
          // Only the question list, direct chat message and study room detail ViewModels receive
          // this component's SavedStateHandle, so only they can read or restore per-screen saved
          // state.
          return (T) new QuestionListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.apiParam(), viewModelCImpl.getBanners(), viewModelCImpl.getNativeAds(), viewModelCImpl.getQuestions(), viewModelCImpl.getGrades(), viewModelCImpl.getQASubjects(), viewModelCImpl.questionListEventTracker(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.lorbelix.profile.container.directchat.RealDirectChatListViewModel 
          return (T) new RealDirectChatListViewModel(singletonCImpl.apiParam(), viewModelCImpl.loadDirectChats(), viewModelCImpl.disconnectWebSocket());

          case 12: // com.lorbelix.dm.RealDirectChatMessageViewModel 
          return (T) new RealDirectChatMessageViewModel(viewModelCImpl.getUser(), viewModelCImpl.getDirectChatMessages(), viewModelCImpl.createDirectChatMessage(), viewModelCImpl.disconnectWebSocket(), viewModelCImpl.directChatMessagePosted(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.lorbelix.menu.directchat.RealDirectChatSettingsViewModel 
          return (T) new RealDirectChatSettingsViewModel(viewModelCImpl.getSetting(), viewModelCImpl.updateSetting(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 14: // com.lorbelix.dm.RealDirectChatUserSelectionViewModel 
          return (T) new RealDirectChatUserSelectionViewModel(singletonCImpl.apiParam(), viewModelCImpl.getMutualFollowers(), viewModelCImpl.createDirectChat(), viewModelCImpl.disconnectWebSocket());

          case 15: // com.lorbelix.studyrooms.ui.detail.RealStudyRoomDetailViewModel 
          return (T) new RealStudyRoomDetailViewModel(viewModelCImpl.getStudyRoomDetail(), viewModelCImpl.getChatRoomMessages(), viewModelCImpl.addMessageToChatRoom(), viewModelCImpl.getStudyRoomsParticipants(), viewModelCImpl.updateStudyRoomStatus(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // com.lorbelix.studyrooms.ui.list.RealStudyRoomsViewModel 
          return (T) new RealStudyRoomsViewModel(viewModelCImpl.getStudyRooms(), viewModelCImpl.updateStudyRoomStatus());

          case 17: // com.lorbelix.main.ui.search.compose.SearchComposeViewModel 
          // Several arguments here are created fresh per call, including the repositories inside
          // the three search use cases. The router and the account data store come from the
          // singleton component.
          return (T) new SearchComposeViewModel(singletonCImpl.notebookRouterImpl(), viewModelCImpl.getSearchHistories(), viewModelCImpl.getSearchSuggestions(), viewModelCImpl.searchNotebooks(), viewModelCImpl.getExploreNoteBoxes(), viewModelCImpl.exploreSettings(), singletonCImpl.accountDataStoreProvider.get(), viewModelCImpl.notebookSearchResultEventTracker());

          case 18: // com.lorbelix.studytalk.ui.reply.compose.TalkReactionsViewModel 
          return (T) new TalkReactionsViewModel(viewModelCImpl.postTalkReaction(), viewModelCImpl.deleteTalkReaction(), viewModelCImpl.postTalkCommentReaction(), viewModelCImpl.deleteTalkCommentReaction(), viewModelCImpl.getReactionIcons());

          // This is reached only if an id outside 0..18 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the two inputs that Hilt supplies for each ViewModel. Each setter rejects null at
   * once.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // Throws if either setter was never called, so a ViewModelCImpl is never built with a
      // missing handle or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a single View. It keeps its singleton, activity-retained and activity parents so
   * that bindings can be looked up through them.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private View view;
  }
}
