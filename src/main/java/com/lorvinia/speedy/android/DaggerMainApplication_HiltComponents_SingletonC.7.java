package com.lorvinia.speedy.android;

import androidx.fragment.app.Fragment;
import com.lorbelix.base.di.CoreModule_Companion_ProvideIoDispatcherFactory;
import com.lorbelix.base.router.MessageModuleRouter;
import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.dm.domain.usecase.CreateDirectChat;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideDataModelFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideDirectMessagePurposesChoicePresenterFactory;
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewModelFactory;
import com.lorbelix.meets.directmessage.ui.DataModel;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract;
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes;
import com.lorbelix.meets.list.di.SchoolListComponentModule_Companion_ProvideSchoolListEventTrackerFactory;
import com.lorbelix.meets.list.di.SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory;
import com.lorbelix.meets.list.ui.SchoolListContract;
import com.lorbelix.menu.ApplicationMenuViewModel;
import com.lorbelix.menu.account.ConfirmAccountDeleteViewModel;
import com.lorbelix.menu.domain.certified.usecase.RequestAuthorCertificate;
import com.lorbelix.menu.domain.violation.RequestViolationReport;
import com.lorbelix.menu.howtouse.HowToUseMenuPresenter;
import com.lorbelix.menu.violation.ViolationReportFormViewModel;
import com.lorbelix.message.MessagesListContract;
import com.lorbelix.message.MessagesListPresenter;
import com.lorbelix.message.data.MessageDataRepository;
import com.lorbelix.message.data.datasource.RemoteMessageDataStore;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideGetMessagesFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideGetNewMessagesFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideMessageTypeFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvideMessagesListEventTrackerFactory;
import com.lorbelix.message.di.MessagesModule_Companion_ProvidePostMessageFactory;
import com.lorbelix.message.domain.usecase.GetMessages;
import com.lorbelix.message.domain.usecase.GetNewMessages;
import com.lorbelix.message.domain.usecase.PostMessage;
import com.lorbelix.profile.badge.BadgeListViewModel;
import com.lorbelix.profile.badge.BadgeStatusTab;
import com.lorbelix.profile.badge.StatusListViewModel;
import com.lorbelix.profile.block.BlockListViewModel;
import com.lorbelix.profile.container.notebook.NotebookFilterContract;
import com.lorbelix.profile.container.notebook.list.NoteListEventTrackerImpl;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_DefaultMyNoteScreenFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_ProfileIconFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_ProfileNameFactory;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_SortFactory;
import com.lorbelix.profile.container.notebook.list.NoteListViewModel;
import com.lorbelix.profile.container.notebox.NoteListFilterViewModel;
import com.lorbelix.profile.di.BadgeStatusList_Companion_ProvideBadgeStatusTabFactory;
import com.lorbelix.profile.di.ProfileModule_Companion_ProvideUserIdFactory;
import com.lorbelix.profile.domain.usecase.CanShowUserRecommends;
import com.lorbelix.profile.domain.usecase.SignOut;
import com.lorbelix.profile.domain.usecase.UpdateShowUserRecommends;
import com.lorbelix.profile.domain.usecase.account.DeleteAccount;
import com.lorbelix.profile.domain.usecase.block.GetBlockUsers;
import com.lorbelix.profile.domain.usecase.block.Unblock;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.profile.domain.usecase.notelist.GetLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.GetPersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdateLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdatePersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.personal.GetMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetNotebookBadges;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateProfileAttribute;
import com.lorbelix.profile.domain.usecase.profilebadges.GetProfileBadges;
import com.lorbelix.profile.domain.usecase.profilestatus.GetTitleStatus;
import com.lorbelix.profile.root.ProfileViewModel;
import com.lorvinia.speedy.android.di.FragmentModule_Companion_ProvideGetMyNotebooksUseCaseFactory;
import com.lorvinia.speedy.android.di.FragmentModule_Companion_ScreenFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level Hilt component. It keeps no cached instances, so every method below builds a
   * fresh object graph each time it is called, and two callers never share a use case, repository
   * or view-model factory.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Shared dependencies like the thread executors, repositories and event publisher come from
     * the parent singleton component through its providers. Only the wrappers built here are new
     * per call.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Fragment-bound values such as the user id, message type, screen, sort and profile strings
     * are read from this fragment on every call. They are only as stable as what the fragment
     * holds at the time of the call.
     */
    private final Fragment fragment;

    private DirectMessagePurposesChoiceContract.ViewModel viewModel() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideViewModelFactory.provideViewModel(fragment);
    }

    private DataModel dataModel() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideDataModelFactory.provideDataModel(fragment);
    }

    private GetDirectMessagePurposes getDirectMessagePurposes() {
      return new GetDirectMessagePurposes(activityCImpl.meetsRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * Built from the fragment-bound view model and data model plus a fresh
     * GetDirectMessagePurposes use case. Calling this again yields a presenter with separate
     * state.
     */
    private DirectMessagePurposesChoiceContract.Presenter presenter() {
      return DirectMessagePurposesChoiceComponentModule_Companion_ProvideDirectMessagePurposesChoicePresenterFactory.provideDirectMessagePurposesChoicePresenter(view(), viewModel(), dataModel(), getDirectMessagePurposes());
    }

    private SchoolListContract.EventTracker eventTracker() {
      return SchoolListComponentModule_Companion_ProvideSchoolListEventTrackerFactory.provideSchoolListEventTracker(singletonCImpl.firebaseForGoogleAnalytics());
    }

    /**
     * Both presenter2() and eventTracker() are numbered names that keep them apart from the
     * direct-message presenter and the message-list tracker in this component. The tracker logs
     * through the Google Analytics Firebase instance.
     */
    private SchoolListContract.Presenter presenter2() {
      return SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory.provideSchoolListPresenter(fragment, activityCImpl.getSchools(), eventTracker());
    }

    private SignOut signOut() {
      return new SignOut(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * This factory takes the Application object itself, while the other factories here take the
     * application Context. The two constructor types must not be swapped.
     */
    private ApplicationMenuViewModel.Factory applicationMenuViewModelFactory() {
      return new ApplicationMenuViewModel.Factory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), signOut(), singletonCImpl.accountDataStoreProvider.get());
    }

    /**
     * DeleteAccount runs on the IO coroutine dispatcher rather than the thread-executor and
     * post-execution-thread pair that most use cases here take. A replacement must match whichever
     * style its constructor expects.
     */
    private DeleteAccount deleteAccount() {
      return new DeleteAccount(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAccountRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ConfirmAccountDeleteViewModel.Factory confirmAccountDeleteViewModelFactory() {
      return new ConfirmAccountDeleteViewModel.Factory(deleteAccount());
    }

    private RequestAuthorCertificate requestAuthorCertificate() {
      return new RequestAuthorCertificate(singletonCImpl.certifiedAuthorDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private HowToUseMenuPresenter howToUseMenuPresenter() {
      return new HowToUseMenuPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseStore(), singletonCImpl.accountDataStoreProvider.get());
    }

    private RequestViolationReport requestViolationReport() {
      return new RequestViolationReport(singletonCImpl.violationDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private ViolationReportFormViewModel.Factory violationReportFormViewModelFactory() {
      return new ViolationReportFormViewModel.Factory(requestViolationReport());
    }

    /**
     * Message type is resolved from the fragment on every call, not once per component.
     */
    private MessageModuleRouter.MessageType messageType() {
      return MessagesModule_Companion_ProvideMessageTypeFactory.provideMessageType(fragment);
    }

    private RemoteMessageDataStore remoteMessageDataStore() {
      return new RemoteMessageDataStore(singletonCImpl.retrofit());
    }

    private MessageDataRepository messageDataRepository() {
      return new MessageDataRepository(remoteMessageDataStore());
    }

    /**
     * getMessages, postMessage and getNewMessages each call messageType() and
     * messageDataRepository() on their own. With them, eventTracker2() gives four reads of the
     * message type, and there are three separate repositories, each with its own remote store
     * built on the shared Retrofit instance.
     */
    private GetMessages getMessages() {
      return MessagesModule_Companion_ProvideGetMessagesFactory.provideGetMessages(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private PostMessage postMessage() {
      return MessagesModule_Companion_ProvidePostMessageFactory.providePostMessage(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetNewMessages getNewMessages() {
      return MessagesModule_Companion_ProvideGetNewMessagesFactory.provideGetNewMessages(fragment, messageType(), messageDataRepository(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * This tracker is tied to the same message type as the message use cases, so its events follow
     * the current fragment's type.
     */
    private MessagesListContract.EventTracker eventTracker2() {
      return MessagesModule_Companion_ProvideMessagesListEventTrackerFactory.provideMessagesListEventTracker(fragment, messageType(), singletonCImpl.firebaseAnalytics());
    }

    /**
     * The presenter gets the application context, not the fragment, so holding it does not keep
     * the fragment alive. Its three message use cases and its tracker are all keyed to the same
     * messageType() read from the fragment.
     */
    private MessagesListPresenter messagesListPresenter() {
      return new MessagesListPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getMessages(), postMessage(), getNewMessages(), eventTracker2());
    }

    private UserId userId() {
      return ProfileModule_Companion_ProvideUserIdFactory.provideUserId(fragment);
    }

    private BadgeStatusTab badgeStatusTab() {
      return BadgeStatusList_Companion_ProvideBadgeStatusTabFactory.provideBadgeStatusTab(fragment);
    }

    private GetProfileBadges getProfileBadges() {
      return new GetProfileBadges(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * BadgeListViewModel and StatusListViewModel each get their own userId() and badgeStatusTab()
     * reads. They share only the singleton profile repository.
     */
    private BadgeListViewModel.Factory badgeListViewModelFactory() {
      return new BadgeListViewModel.Factory(userId(), badgeStatusTab(), getProfileBadges());
    }

    private GetTitleStatus getTitleStatus() {
      return new GetTitleStatus(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private StatusListViewModel.Factory statusListViewModelFactory() {
      return new StatusListViewModel.Factory(userId(), badgeStatusTab(), getTitleStatus());
    }

    private GetBlockUsers getBlockUsers() {
      return new GetBlockUsers(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private Unblock unblock() {
      return new Unblock(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private BlockListViewModel.Factory blockListViewModelFactory() {
      return new BlockListViewModel.Factory(getBlockUsers(), unblock());
    }

    /**
     * This is a different MyNoteScreen from myNoteScreen(). It is derived from the user id plus
     * the fragment, and only the notebook filter uses it. The note list uses myNoteScreen()
     * instead, so the two must not be swapped.
     */
    private MyNoteScreen defaultMyNoteScreenMyNoteScreen() {
      return NoteListModule_Companion_DefaultMyNoteScreenFactory.defaultMyNoteScreen(userId(), fragment);
    }

    private UpdateMyNotebookSortSetting updateMyNotebookSortSetting() {
      return new UpdateMyNotebookSortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetMyNotebookSortSetting getMyNotebookSortSetting() {
      return new GetMyNotebookSortSetting(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * userId() is read twice for this factory: once directly and once inside
     * defaultMyNoteScreenMyNoteScreen(). Both reads must give the same id from the fragment, or
     * the filter and its default screen would describe different users.
     */
    private NotebookFilterContract.ViewModel.Factory viewModelFactory() {
      return new NotebookFilterContract.ViewModel.Factory(userId(), defaultMyNoteScreenMyNoteScreen(), updateMyNotebookSortSetting(), getMyNotebookSortSetting());
    }

    private CanShowUserRecommends canShowUserRecommends() {
      return new CanShowUserRecommends(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateShowUserRecommends updateShowUserRecommends() {
      return new UpdateShowUserRecommends(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The direct-message repository comes from its own singleton provider, and the use case runs
     * on the IO dispatcher instead of the executor pair.
     */
    private CreateDirectChat createDirectChat() {
      return new CreateDirectChat(singletonCImpl.providedDMRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    /**
     * The first fourteen arguments are positional, and several of them share providers with other
     * screens. The event publisher and account data store come from the singleton component, so
     * the profile screen shares them with the note list.
     */
    private ProfileViewModel.Factory profileViewModelFactory() {
      return new ProfileViewModel.Factory(userId(), createNotebook(), activityCImpl.getProfile(), activityCImpl.getSearchId(), activityCImpl.follow(), activityCImpl.unfollow(), activityCImpl.getSetup(), canShowUserRecommends(), updateShowUserRecommends(), createDirectChat(), singletonCImpl.apiParam(), singletonCImpl.provideEventPublisherProvider.get(), singletonCImpl.accountDataStoreProvider.get(), singletonCImpl.bindBillingReceiptRepositoryProvider.get());
    }

    /**
     * Uses the fully qualified name because this GetSubjects lives in the profile entity package.
     */
    private com.lorbelix.profile.domain.entity.GetSubjects getSubjects() {
      return new com.lorbelix.profile.domain.entity.GetSubjects(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private MyNoteScreen myNoteScreen() {
      return FragmentModule_Companion_ScreenFactory.screen(fragment);
    }

    private GetMyNotebooks getMyNotebooks() {
      return new GetMyNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetLikedNotebooks getLikedNotebooks() {
      return new GetLikedNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private GetMyPurchasedNotebooks getMyPurchasedNotebooks() {
      return new GetMyPurchasedNotebooks(singletonCImpl.bindProfileRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    /**
     * The screen returned by myNoteScreen() picks which of the three notebook queries becomes the
     * GetNotebooksUseCase. All three queries are still constructed on every call, even though only
     * one is returned.
     */
    private GetNotebooksUseCase getNotebooksUseCase() {
      return FragmentModule_Companion_ProvideGetMyNotebooksUseCaseFactory.provideGetMyNotebooksUseCase(myNoteScreen(), getMyNotebooks(), getLikedNotebooks(), getMyPurchasedNotebooks());
    }

    private GetNotebookBadges getNotebookBadges() {
      return new GetNotebookBadges(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateProfileAttribute updateProfileAttribute() {
      return new UpdateProfileAttribute(singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private MyNoteScreen.Sort sort() {
      return NoteListModule_Companion_SortFactory.sort(fragment);
    }

    /**
     * Events from the note list go both to Kinesis Firehose and to Firebase Analytics.
     */
    private NoteListEventTrackerImpl noteListEventTrackerImpl() {
      return new NoteListEventTrackerImpl(singletonCImpl.kinesisFirehoseClientProvider.get(), singletonCImpl.firebaseAnalytics());
    }

    // Profile name taken from the fragment's arguments.
    private String namedString() {
      return NoteListModule_Companion_ProfileNameFactory.profileName(fragment);
    }

    // Profile icon taken from the fragment's arguments.
    private String namedString2() {
      return NoteListModule_Companion_ProfileIconFactory.profileIcon(fragment);
    }

    /**
     * The two String arguments at the end are matched by position only. The profile name must come
     * before the profile icon, and swapping them would still compile but show the wrong values.
     */
    private NoteListViewModel.Factory noteListViewModelFactory() {
      return new NoteListViewModel.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), userId(), myNoteScreen(), updateNotebookLike(), getNotebooksUseCase(), getPublicContents(), getNotebookBadges(), activityCImpl.getPrefectures(), createNotebook(), updateProfileAttribute(), sort(), singletonCImpl.provideEventPublisherProvider.get(), activityCImpl.getSetup(), singletonCImpl.accountDataStoreProvider.get(), noteListEventTrackerImpl(), namedString(), namedString2());
    }

    /**
     * Reading the sort uses the IO dispatcher, but updatePersonalNoteListSort() and
     * updateLikeNoteListSort() use the executor pair. Both sides still go through the same my-page
     * repository, so reads and updates see the same stored sort.
     */
    private GetPersonalNoteListSort getPersonalNoteListSort() {
      return new GetPersonalNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private GetLikeNoteListSort getLikeNoteListSort() {
      return new GetLikeNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), CoreModule_Companion_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private UpdatePersonalNoteListSort updatePersonalNoteListSort() {
      return new UpdatePersonalNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private UpdateLikeNoteListSort updateLikeNoteListSort() {
      return new UpdateLikeNoteListSort(singletonCImpl.bindMyPageRepositoryProvider.get(), singletonCImpl.bindThreadExecutorProvider.get(), singletonCImpl.bindPostExecutionThreadProvider.get());
    }

    private NoteListFilterViewModel.Factory noteListFilterViewModelFactory() {
      return new NoteListFilterViewModel.Factory(userId(), getPersonalNoteListSort(), getLikeNoteListSort(), updatePersonalNoteListSort(), updateLikeNoteListSort());
    }
  }
}
