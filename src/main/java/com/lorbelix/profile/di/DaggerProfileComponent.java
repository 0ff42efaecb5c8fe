/*
 * Wires the profile feature's object graph. Given a CoreComponent and the UserId of the profile
 * being shown, it builds use cases, repositories and view-model factories and sets them on the
 * profile activity, fragments and dialogs through their members injectors. The root object keeps
 * its two build inputs plus three repositories that are created lazily, once per root. Every other
 * repository, use case and factory is built anew on each request. Child components for the filter,
 * list, tab, detail, menu and search screens hold a reference to the root, and list children also
 * hold their filter parent, from which they borrow factories and use cases. Build the root with
 * both inputs set, then open children from it, then call inject.
 */
package com.lorbelix.profile.di;

import android.content.Context;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.common.domain.entity.MyPageTab;
import com.lorbelix.common.domain.entity.MyQAScreen;
import com.lorbelix.common.domain.entity.NoteBoxScreen;
import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.initialize.data.InitializeDataRepository;
import com.lorbelix.initialize.data.datasource.CacheInitializeDataStore;
import com.lorbelix.initialize.data.datasource.RemoteInitializeDataStore;
import com.lorbelix.initialize.domain.usecase.GetSetup;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore_Factory;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore_Factory;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;
import com.lorbelix.notebook.domain.usecase.UpdateNotebookLike;
import com.lorbelix.profile.container.notebook.NotebookFilterComponent;
import com.lorbelix.profile.container.notebook.NotebookFilterContract;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment;
import com.lorbelix.profile.container.notebook.NotebookFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.list.NoteListComponent;
import com.lorbelix.profile.container.notebook.list.NoteListEventTrackerImpl;
import com.lorbelix.profile.container.notebook.list.NoteListFragment;
import com.lorbelix.profile.container.notebook.list.NoteListFragment_MembersInjector;
import com.lorbelix.profile.container.notebook.list.NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory;
import com.lorbelix.profile.container.notebook.list.NoteListViewModel;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialogComponent;
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialog_MembersInjector;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.container.notebox.NoteBoxComponent;
import com.lorbelix.profile.container.notebox.NoteBoxFilterComponent;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment;
import com.lorbelix.profile.container.notebox.NoteBoxFilterFragment_MembersInjector;
import com.lorbelix.profile.container.notebox.NoteListFilterViewModel;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment;
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment_MembersInjector;
import com.lorbelix.profile.container.notebox.list.NoteBoxViewModel;
import com.lorbelix.profile.container.qa.QAFilterComponent;
import com.lorbelix.profile.container.qa.QAFilterContract;
import com.lorbelix.profile.container.qa.QAFilterFragment;
import com.lorbelix.profile.container.qa.QAFilterFragment_MembersInjector;
import com.lorbelix.profile.container.qa.QAFilterModule_Companion_ProvideMyQAScreenFactory;
import com.lorbelix.profile.container.qa.list.QAListComponent;
import com.lorbelix.profile.container.qa.list.QAListContract;
import com.lorbelix.profile.container.qa.list.QAListFragment;
import com.lorbelix.profile.container.qa.list.QAListFragment_MembersInjector;
import com.lorbelix.profile.container.qa.list.QAListModule_Companion_ProvideGetMyQAFactory;
import com.lorbelix.profile.container.qa.list.QAListRouter;
import com.lorbelix.profile.data.MyPageDataRepository;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore_Factory;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore;
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore_Factory;
import com.lorbelix.profile.data.datastore.personal.LocalMyPageDataStore;
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore;
import com.lorbelix.profile.detail.ProfileDetailContract;
import com.lorbelix.profile.detail.ProfileDetailFragment;
import com.lorbelix.profile.detail.ProfileDetailFragment_MembersInjector;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogComponent;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogViewModel;
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialog_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabComponent;
import com.lorbelix.profile.detail.tab.ProfileTabFragment;
import com.lorbelix.profile.detail.tab.ProfileTabFragment_MembersInjector;
import com.lorbelix.profile.detail.tab.ProfileTabModule_Companion_ProvideMyNoteScreenFactory;
import com.lorbelix.profile.detail.tab.ProfileTabViewModel;
import com.lorbelix.profile.domain.AccountRepository;
import com.lorbelix.profile.domain.RelationshipRepository;
import com.lorbelix.profile.domain.entity.GetSubjects;
import com.lorbelix.profile.domain.usecase.CanShowUserRecommends;
import com.lorbelix.profile.domain.usecase.Follow;
import com.lorbelix.profile.domain.usecase.GetPrefectures;
import com.lorbelix.profile.domain.usecase.GetPrefectures_Factory;
import com.lorbelix.profile.domain.usecase.GetProfile;
import com.lorbelix.profile.domain.usecase.GetSearchId;
import com.lorbelix.profile.domain.usecase.Unfollow;
import com.lorbelix.profile.domain.usecase.UpdateShowUserRecommends;
import com.lorbelix.profile.domain.usecase.block.Block;
import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks;
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;
import com.lorbelix.profile.domain.usecase.notelist.DeleteLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.GetLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.GetNoteBoxList;
import com.lorbelix.profile.domain.usecase.notelist.GetPersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.PostLikeNoteBox;
import com.lorbelix.profile.domain.usecase.notelist.UpdateLikeNoteListSort;
import com.lorbelix.profile.domain.usecase.notelist.UpdatePersonalNoteListSort;
import com.lorbelix.profile.domain.usecase.personal.GetBadges;
import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages;
import com.lorbelix.profile.domain.usecase.personal.GetMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.GetNotebookBadges;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyNotebookSortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateMyQASortSetting;
import com.lorbelix.profile.domain.usecase.personal.UpdateProfileAttribute;
import com.lorbelix.profile.domain.usecase.qa.GetLikedAllQA;
import com.lorbelix.profile.domain.usecase.qa.GetMyQA;
import com.lorbelix.profile.domain.usecase.qa.GetPersonalAllQA;
import com.lorbelix.profile.root.ProfileActivity;
import com.lorbelix.profile.root.ProfileActivity_MembersInjector;
import com.lorbelix.profile.root.ProfileRootViewModel;
import com.lorbelix.profile.root.ProfileViewModel;
import com.lorbelix.profile.school.webview.SchoolProfileFragment2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The root component. Every child component reaches its build inputs, scoped providers and private
 * factory methods through a stored reference to this object.
 */
public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Self reference handed to every child builder and factory so they all point back at this one
   * root.
   */
  private final DaggerProfileComponent profileComponent = this;

  /**
   * Adapter that asks the core component on every get(). It is assigned in initialize before the
   * data store factories that capture it.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Same pattern for Retrofit: nothing is cached here, and each get() queries the core component
   * again.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Unscoped, so each get() makes a new remote notebook store. Only initialize uses it, to feed
   * the scoped notebook repository factory.
   */
  private Provider<RemoteNotebookDataStore> remoteNotebookDataStoreProvider;

  /**
   * Local notebook store provider, built from the application context provider alone.
   */
  private Provider<LocalNotebookDataStore> localNotebookDataStoreProvider;

  /**
   * Wrapped in DoubleCheck. The first get() creates the notebook repository, and later gets from
   * any child of this root return that same instance.
   */
  private Provider<NotebookRepository> provideNotebookRepositoryProvider;

  /**
   * Unscoped remote relationship store provider that feeds the scoped relationship repository
   * below.
   */
  private Provider<RemoteRelationshipDataStore> remoteRelationshipDataStoreProvider;

  /**
   * Scoped like the notebook repository, so every GetSearchId built from this root shares one
   * relationship repository.
   */
  private Provider<RelationshipRepository> provideRelationshipRepositoryProvider;

  /**
   * Unscoped account store provider, built from both the context and the Retrofit providers.
   */
  private Provider<RemoteAccountDataStore> remoteAccountDataStoreProvider;

  /**
   * Scoped account repository, shared by GetPrefectures and UpdateProfileAttribute in every
   * note-list child.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  /**
   * Source of shared infrastructure such as Retrofit, executors, the dispatcher, routers and
   * analytics. Each call site asks it again and null-checks the answer.
   */
  private final CoreComponent coreComponent;

  /**
   * The profile's user id. It is passed unchanged to the activity, to several fragments, to most
   * view-model factories and to GetNoteBoxList.
   */
  private final UserId userId;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing or null
   * inputs.
   */
  private DaggerProfileComponent(CoreComponent coreComponentParam, UserId userIdParam) {
    this.userId = userIdParam;
    this.coreComponent = coreComponentParam;
    // Runs after both fields are assigned, although initialize reads only its parameters, not
    // these fields.
    initialize(coreComponentParam, userIdParam);

  }

  /**
   * Set coreComponent and userId on the returned builder, then call build.
   */
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new remote profile store from the core Retrofit. It throws
   * NullPointerException if the core component answers null.
   */
  private RemoteProfileDataStore remoteProfileDataStore() {
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Unscoped: each call gives a new repository with its own new CacheProfileDataStore, so use
   * cases built from separate calls do not share that cache object. Many child components reach it
   * through the root.
   */
  private ProfileDataRepository profileDataRepository() {
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * GetProfile runs work on the core thread executor and delivers results on the post-execution
   * thread. A fresh repository chain is built on every call.
   */
  private GetProfile getProfile() {
    return new GetProfile(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * Used for ProfileActivity, ProfileDetailFragment and QAFilterFragment. Each call gives a
   * distinct factory object built for the same userId.
   */
  private ProfileRootViewModel.Factory profileRootViewModelFactory() {
    return new ProfileRootViewModel.Factory(userId, getProfile());
  }

  /**
   * New remote my-page store per call, backed by the core Retrofit.
   */
  private RemoteMyPageDataStore remoteMyPageDataStore() {
    return new RemoteMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * New local my-page store per call, backed by the core application context.
   */
  private LocalMyPageDataStore localMyPageDataStore() {
    return new LocalMyPageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  /**
   * New repository per call, combining a new remote store and a new local store. The sort-setting,
   * badge, message, note-list-sort and recommendation use cases each take their own instance.
   */
  private MyPageDataRepository myPageDataRepository() {
    return new MyPageDataRepository(remoteMyPageDataStore(), localMyPageDataStore());
  }

  /**
   * New remote initialize store per call, built on the core Retrofit.
   */
  private RemoteInitializeDataStore remoteInitializeDataStore() {
    return new RemoteInitializeDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Each call builds a new repository with its own new CacheInitializeDataStore. GetSetup in the
   * detail and notebook-filter children uses it.
   */
  private InitializeDataRepository initializeDataRepository() {
    return new InitializeDataRepository(remoteInitializeDataStore(), new CacheInitializeDataStore());
  }

  /**
   * New tracker per call, wired to the core Kinesis Firehose client and Firebase Analytics. Only
   * the note-list view-model factory asks for it.
   */
  private NoteListEventTrackerImpl noteListEventTrackerImpl() {
    return new NoteListEventTrackerImpl(Preconditions.checkNotNullFromComponent(coreComponent.kinesisFirehoseClient()), Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  /**
   * Builds the provider chain once. Order matters because each _Factory.create captures the
   * provider objects it is given. The context and Retrofit providers must be assigned before the
   * store factories, and the store providers before the repository factories. Otherwise a factory
   * would capture null instead of a provider.
   */
  private void initialize(final CoreComponent coreComponentParam, final UserId userIdParam) {
    // Must come first: the notebook store, account store and account repository factories all
    // capture this provider.
    this.applicationContextProvider = new ApplicationContextProvider(coreComponentParam);
    // Must precede the remote notebook, relationship and account store factories that capture it.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // The remote notebook store needs both context and Retrofit. It is unscoped, so a new store is
    // made whenever the repository factory asks for one.
    this.remoteNotebookDataStoreProvider = RemoteNotebookDataStore_Factory.create(applicationContextProvider, retrofitProvider);
    this.localNotebookDataStoreProvider = LocalNotebookDataStore_Factory.create(applicationContextProvider);
    // CacheNotebookDataStore_Factory.create() takes no inputs. DoubleCheck ensures the repository
    // factory runs at most once for this root, even across threads.
    this.provideNotebookRepositoryProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideNotebookRepositoryFactory.create(remoteNotebookDataStoreProvider, localNotebookDataStoreProvider, CacheNotebookDataStore_Factory.create()));
    // Needs only Retrofit. It is not scoped itself; the repository wrapping it is.
    this.remoteRelationshipDataStoreProvider = RemoteRelationshipDataStore_Factory.create(retrofitProvider);
    // Scoped relationship repository built from the store provider just assigned.
    this.provideRelationshipRepositoryProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideRelationshipRepositoryFactory.create(remoteRelationshipDataStoreProvider));
    // Takes both the context and the Retrofit providers, so both must already be assigned.
    this.remoteAccountDataStoreProvider = RemoteAccountDataStore_Factory.create(applicationContextProvider, retrofitProvider);
    // The account repository factory takes the context provider directly, as well as the account
    // store provider.
    this.provideAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_Companion_ProvideAccountRepositoryFactory.create(applicationContextProvider, remoteAccountDataStoreProvider));
  }

  @Override
  public NotebookFilterComponent.Builder newNotebookFilterComponent() {
    // Each new* method returns a fresh builder or factory bound to this root. Nothing is cached,
    // so two calls give two independent children that still share the root's three scoped
    // repositories.
    return new NotebookFilterComponentBuilder(profileComponent);
  }

  @Override
  public QAFilterComponent.Builder newQAFilterComponent() {
    // Returns a builder that must receive a ProfileType before build.
    return new QAFilterComponentBuilder(profileComponent);
  }

  @Override
  public ProfileTabComponent.Builder newProfileTabComponent() {
    // Returns a builder that must receive a ProfileType before build.
    return new ProfileTabComponentBuilder(profileComponent);
  }

  @Override
  public ProfileDetailComponent.Builder newProfileDetailComponent() {
    // Returns a builder that must receive the ProfileDetailFragment before build.
    return new ProfileDetailComponentBuilder(profileComponent);
  }

  @Override
  public MenuBottomSheetDialogComponent.Factory newMenuBottomSheetDialogComponent() {
    // The menu child comes from a factory whose create takes no arguments, so it needs no runtime
    // input.
    return new MenuBottomSheetDialogComponentFactory(profileComponent);
  }

  @Override
  public NoteBoxFilterComponent.Builder newNoteListFilterComponent() {
    // Returns a builder that must receive a ProfileType before build.
    return new NoteBoxFilterComponentBuilder(profileComponent);
  }

  @Override
  public void inject(ProfileActivity target) {
    // Delegates to the private injector; its returned instance is discarded.
    injectProfileActivity(target);
  }

  @Override
  public UserId userId() {
    // Returns the same UserId object that was given to the builder.
    return userId;
  }

  /**
   * Sets the user id first, then a factory built on this call. Repeated injection gives each
   * activity its own factory instance.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectUserId(instance, userId);
    ProfileActivity_MembersInjector.injectFactory(instance, profileRootViewModelFactory());
    return instance;
  }

  /**
   * The body is empty, so this call sets nothing on the fragment.
   */
  @Override
  public void inject(SchoolProfileFragment2 target) {
  }

  /**
   * Adapts the core application context to a Provider. Every get() asks the core component again
   * and throws NullPointerException if it answers null.
   */
  private static final class ApplicationContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.applicationContext());
    }
  }

  /**
   * Adapts the core Retrofit to a Provider with the same per-call query and null check as the
   * context adapter.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Collects the two required inputs. Setters reject null at once, and a second call to the same
   * setter replaces the earlier value.
   */
  private static final class Builder implements ProfileComponent.Builder {
    private CoreComponent coreComponent;

    private UserId userId;

    @Override
    public DaggerProfileComponent.Builder coreComponent(CoreComponent coreComponent) {
      // Throws NullPointerException right away on null, before build is reached.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerProfileComponent.Builder userId(UserId userId) {
      // Same immediate null rejection for the user id.
      this.userId = Preconditions.checkNotNull(userId);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException naming CoreComponent if it was never set. It is checked
      // before userId, so that check reports first.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userId, UserId.class);
      // Both inputs are known non-null here, so the constructor can store them and run initialize.
      return new DaggerProfileComponent(coreComponent, userId);
    }
  }

  /**
   * Holds the root and one required ProfileType; build returns a new note-box filter child.
   */
  private static final class NoteBoxFilterComponentBuilder implements NoteBoxFilterComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private ProfileActivity.ProfileType type;

    private NoteBoxFilterComponentBuilder(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public NoteBoxFilterComponentBuilder type(ProfileActivity.ProfileType type) {
      // Rejects null at once; a second call replaces the earlier type.
      this.type = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public NoteBoxFilterComponent build() {
      // Fails with IllegalStateException if type was never set.
      Preconditions.checkBuilderRequirement(type, ProfileActivity.ProfileType.class);
      return new NoteBoxFilterComponentImpl(profileComponent, type);
    }
  }

  /**
   * Child that serves the note-box filter fragment and creates note-box list children through
   * newNoteListComponent. Each of its four note-list sort use cases gets its own new my-page
   * repository.
   */
  private static final class NoteBoxFilterComponentImpl implements NoteBoxFilterComponent {
    private final DaggerProfileComponent profileComponent;

    private final NoteBoxFilterComponentImpl noteBoxFilterComponentImpl = this;

    private NoteBoxFilterComponentImpl(DaggerProfileComponent profileComponentParam,
        ProfileActivity.ProfileType typeParam) {
      this.profileComponent = profileComponentParam;
    }

    /**
     * The two sort getters run on the core coroutine dispatcher.
     */
    private GetPersonalNoteListSort getPersonalNoteListSort() {
      return new GetPersonalNoteListSort(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.coroutineDispatcher()));
    }

    private GetLikeNoteListSort getLikeNoteListSort() {
      return new GetLikeNoteListSort(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The two sort updaters use the thread executor and post-execution thread pair instead of the
     * dispatcher.
     */
    private UpdatePersonalNoteListSort updatePersonalNoteListSort() {
      return new UpdatePersonalNoteListSort(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private UpdateLikeNoteListSort updateLikeNoteListSort() {
      return new UpdateLikeNoteListSort(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Also called by NoteBoxComponentImpl, so the list fragment receives its own factory object,
     * separate from the one set on the filter fragment. Both are built from the same userId with
     * new use cases.
     */
    private NoteListFilterViewModel.Factory noteListFilterViewModelFactory() {
      return new NoteListFilterViewModel.Factory(profileComponent.userId, getPersonalNoteListSort(), getLikeNoteListSort(), updatePersonalNoteListSort(), updateLikeNoteListSort());
    }

    @Override
    public void inject(NoteBoxFilterFragment target) {
      injectNoteBoxFilterFragment(target);
    }

    @Override
    public NoteBoxComponent.Factory newNoteListComponent() {
      // The returned factory keeps this filter component so list children can borrow its filter
      // view-model factory.
      return new NoteBoxComponentFactory(profileComponent, noteBoxFilterComponentImpl);
    }

    /**
     * The router comes from the core component and is null-checked first. The user id and a
     * freshly built factory follow.
     */
    private NoteBoxFilterFragment injectNoteBoxFilterFragment(NoteBoxFilterFragment instance) {
      NoteBoxFilterFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.notebookRouter()));
      NoteBoxFilterFragment_MembersInjector.injectUserId(instance, profileComponent.userId);
      NoteBoxFilterFragment_MembersInjector.injectViewModelFactory(instance, noteListFilterViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds both the root and the filter parent. create requires a non-null NoteBoxScreen and throws
   * NullPointerException otherwise.
   */
  private static final class NoteBoxComponentFactory implements NoteBoxComponent.Factory {
    private final DaggerProfileComponent profileComponent;

    private final NoteBoxFilterComponentImpl noteBoxFilterComponentImpl;

    private NoteBoxComponentFactory(DaggerProfileComponent profileComponentParam,
        NoteBoxFilterComponentImpl noteBoxFilterComponentImplParam) {
      this.profileComponent = profileComponentParam;
      this.noteBoxFilterComponentImpl = noteBoxFilterComponentImplParam;
    }

    @Override
    public NoteBoxComponent create(NoteBoxScreen screenParam) {
      // The screen is checked here because this factory has no setter step.
      Preconditions.checkNotNull(screenParam);
      return new NoteBoxComponentImpl(profileComponent, noteBoxFilterComponentImpl, screenParam);
    }
  }

  /**
   * List child for one NoteBoxScreen, which is passed unchanged into the view-model factory.
   */
  private static final class NoteBoxComponentImpl implements NoteBoxComponent {
    private final DaggerProfileComponent profileComponent;

    private final NoteBoxFilterComponentImpl noteBoxFilterComponentImpl;

    private final NoteBoxComponentImpl noteBoxComponentImpl = this;

    /**
     * Fixed for the life of this child; a different screen needs a new create call.
     */
    private final NoteBoxScreen screen;

    private NoteBoxComponentImpl(DaggerProfileComponent profileComponentParam,
        NoteBoxFilterComponentImpl noteBoxFilterComponentImplParam, NoteBoxScreen screenParam) {
      this.profileComponent = profileComponentParam;
      this.noteBoxFilterComponentImpl = noteBoxFilterComponentImplParam;
      this.screen = screenParam;
    }

    /**
     * Uses both a profile repository and a my-page repository, each newly built, plus the user id
     * and coroutine dispatcher.
     */
    private GetNoteBoxList getNoteBoxList() {
      return new GetNoteBoxList(profileComponent.userId, profileComponent.profileDataRepository(), profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * The like and unlike use cases each get a separate new profile repository and run on the
     * coroutine dispatcher.
     */
    private PostLikeNoteBox postLikeNoteBox() {
      return new PostLikeNoteBox(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.coroutineDispatcher()));
    }

    private DeleteLikeNoteBox deleteLikeNoteBox() {
      return new DeleteLikeNoteBox(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.coroutineDispatcher()));
    }

    /**
     * Combines the list getter, the screen, the like and unlike use cases and the core event
     * publisher.
     */
    private NoteBoxViewModel.Factory noteBoxViewModelFactory() {
      return new NoteBoxViewModel.Factory(getNoteBoxList(), screen, postLikeNoteBox(), deleteLikeNoteBox(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.eventPublisher()));
    }

    @Override
    public void inject(NoteBoxFragment target) {
      injectNoteBoxFragment(target);
    }

    /**
     * Sets three members in order; a null core notebook router stops injection after the two
     * factories are already set.
     */
    private NoteBoxFragment injectNoteBoxFragment(NoteBoxFragment instance) {
      NoteBoxFragment_MembersInjector.injectViewModelFactory(instance, noteBoxViewModelFactory());
      // Borrows the filter view-model factory from the parent filter component. The factory is
      // built new on this call.
      NoteBoxFragment_MembersInjector.injectFilterViewModelFactory(instance, noteBoxFilterComponentImpl.noteListFilterViewModelFactory());
      NoteBoxFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.notebookRouter()));
      return instance;
    }
  }

  /**
   * Each create gives a new menu child bound to the root.
   */
  private static final class MenuBottomSheetDialogComponentFactory implements MenuBottomSheetDialogComponent.Factory {
    private final DaggerProfileComponent profileComponent;

    private MenuBottomSheetDialogComponentFactory(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public MenuBottomSheetDialogComponent create() {
      return new MenuBottomSheetDialogComponentImpl(profileComponent);
    }
  }

  /**
   * Menu child whose view-model factory takes the user id and a Block use case.
   */
  private static final class MenuBottomSheetDialogComponentImpl implements MenuBottomSheetDialogComponent {
    private final DaggerProfileComponent profileComponent;

    private final MenuBottomSheetDialogComponentImpl menuBottomSheetDialogComponentImpl = this;

    private MenuBottomSheetDialogComponentImpl(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    /**
     * Block uses a new profile repository with the executor and post-execution thread pair.
     */
    private Block block() {
      return new Block(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private MenuBottomSheetDialogViewModel.Factory menuBottomSheetDialogViewModelFactory() {
      return new MenuBottomSheetDialogViewModel.Factory(profileComponent.userId, block());
    }

    @Override
    public void inject(MenuBottomSheetDialog target) {
      injectMenuBottomSheetDialog(target);
    }

    /**
     * Only the view-model factory is set on the dialog.
     */
    private MenuBottomSheetDialog injectMenuBottomSheetDialog(MenuBottomSheetDialog instance) {
      MenuBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, menuBottomSheetDialogViewModelFactory());
      return instance;
    }
  }

  /**
   * Requires the ProfileDetailFragment before build. That fragment instance is kept and later
   * passed to the detail router, whatever target is later given to inject.
   */
  private static final class ProfileDetailComponentBuilder implements ProfileDetailComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private ProfileDetailFragment fragment;

    private ProfileDetailComponentBuilder(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public ProfileDetailComponentBuilder fragment(ProfileDetailFragment fragmentParam) {
      // Rejects null at once; a second call replaces the earlier fragment.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public ProfileDetailComponent build() {
      // Fails with IllegalStateException if fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, ProfileDetailFragment.class);
      return new ProfileDetailComponentImpl(profileComponent, fragment);
    }
  }

  /**
   * Detail child: it injects eight members into ProfileDetailFragment, building three view-model
   * factories and a router on each injection.
   */
  private static final class ProfileDetailComponentImpl implements ProfileDetailComponent {
    private final DaggerProfileComponent profileComponent;

    private final ProfileDetailComponentImpl profileDetailComponentImpl = this;

    private final ProfileDetailFragment fragment;

    private ProfileDetailComponentImpl(DaggerProfileComponent profileComponentParam,
        ProfileDetailFragment fragmentParam) {
      this.profileComponent = profileComponentParam;
      this.fragment = fragmentParam;
    }

    /**
     * Uses the scoped notebook repository, so every CreateNotebook from this root shares one
     * repository instance.
     */
    private CreateNotebook createNotebook() {
      return new CreateNotebook(profileComponent.provideNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Uses the scoped relationship repository shared across this root.
     */
    private GetSearchId getSearchId() {
      return new GetSearchId(profileComponent.provideRelationshipRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Follow and Unfollow each get a separate new profile repository.
     */
    private Follow follow() {
      return new Follow(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private Unfollow unfollow() {
      return new Unfollow(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * GetSetup gets a new initialize repository with its own new cache store.
     */
    private GetSetup getSetup() {
      return new GetSetup(profileComponent.initializeDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Reading and writing the recommendation flag go through separate new my-page repositories.
     */
    private CanShowUserRecommends canShowUserRecommends() {
      return new CanShowUserRecommends(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private UpdateShowUserRecommends updateShowUserRecommends() {
      return new UpdateShowUserRecommends(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Eleven arguments in the factory's constructor order. GetProfile comes from the root; the
     * event publisher and account data store come straight from the core component.
     */
    private ProfileViewModel.Factory profileViewModelFactory() {
      return new ProfileViewModel.Factory(profileComponent.userId, createNotebook(), profileComponent.getProfile(), getSearchId(), follow(), unfollow(), getSetup(), canShowUserRecommends(), updateShowUserRecommends(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.eventPublisher()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.accountDataStore()));
    }

    private GetBadges getBadges() {
      return new GetBadges(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetLatestMessages getLatestMessages() {
      return new GetLatestMessages(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as in ProfileTabComponentImpl: the user id, badges and latest messages.
     */
    private ProfileTabViewModel.Factory profileTabViewModelFactory() {
      return new ProfileTabViewModel.Factory(profileComponent.userId, getBadges(), getLatestMessages());
    }

    /**
     * Passes the fragment captured by the builder, plus the notebook, mail address form, profile
     * and billing routers from the core component, to the module's router method. The result is
     * not cached here.
     */
    private ProfileDetailContract.Router router() {
      return ProfileDetailModule_Companion_ProvideProfileDetailRouterFactory.provideProfileDetailRouter(fragment, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.notebookRouter()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.mailAddressFormRouter()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.profileRouter()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.billingRouter()));
    }

    @Override
    public void inject(ProfileDetailFragment target) {
      injectProfileDetailFragment(target);
    }

    /**
     * Each member is set in turn. Any null core router stops injection partway with
     * NullPointerException, leaving the earlier members already set.
     */
    private ProfileDetailFragment injectProfileDetailFragment(ProfileDetailFragment instance) {
      ProfileDetailFragment_MembersInjector.injectProfileRootViewModelFactory(instance, profileComponent.profileRootViewModelFactory());
      ProfileDetailFragment_MembersInjector.injectProfileDetailViewModelFactory(instance, profileViewModelFactory());
      ProfileDetailFragment_MembersInjector.injectProfileTabViewModelFactory(instance, profileTabViewModelFactory());
      ProfileDetailFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.notebookRouter()));
      ProfileDetailFragment_MembersInjector.injectUserId(instance, profileComponent.userId);
      ProfileDetailFragment_MembersInjector.injectRouter(instance, router());
      ProfileDetailFragment_MembersInjector.injectQaRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.qaRouter()));
      ProfileDetailFragment_MembersInjector.injectMainRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.mainRouter()));
      return instance;
    }
  }

  /**
   * Holds the root and one required ProfileType for the tab child.
   */
  private static final class ProfileTabComponentBuilder implements ProfileTabComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private ProfileActivity.ProfileType type;

    private ProfileTabComponentBuilder(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public ProfileTabComponentBuilder type(ProfileActivity.ProfileType type) {
      this.type = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public ProfileTabComponent build() {
      // Fails with IllegalStateException if type was never set.
      Preconditions.checkBuilderRequirement(type, ProfileActivity.ProfileType.class);
      return new ProfileTabComponentImpl(profileComponent, type);
    }
  }

  /**
   * Tab child keyed by ProfileType; the type is used only to choose the default tab.
   */
  private static final class ProfileTabComponentImpl implements ProfileTabComponent {
    private final DaggerProfileComponent profileComponent;

    private final ProfileTabComponentImpl profileTabComponentImpl = this;

    private final ProfileActivity.ProfileType type;

    private ProfileTabComponentImpl(DaggerProfileComponent profileComponentParam,
        ProfileActivity.ProfileType typeParam) {
      this.profileComponent = profileComponentParam;
      this.type = typeParam;
    }

    /**
     * Badges and latest messages each get their own new my-page repository.
     */
    private GetBadges getBadges() {
      return new GetBadges(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetLatestMessages getLatestMessages() {
      return new GetLatestMessages(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private ProfileTabViewModel.Factory profileTabViewModelFactory() {
      return new ProfileTabViewModel.Factory(profileComponent.userId, getBadges(), getLatestMessages());
    }

    /**
     * The module method turns the ProfileType into the MyPageTab the fragment opens on. The call
     * is made again at each injection.
     */
    private MyPageTab myPageTab() {
      return ProfileTabModule_Companion_ProvideMyNoteScreenFactory.provideMyNoteScreen(type);
    }

    @Override
    public void inject(ProfileTabFragment target) {
      injectProfileTabFragment(target);
    }

    /**
     * Sets the user id, a new view-model factory and the default tab, in that order.
     */
    private ProfileTabFragment injectProfileTabFragment(ProfileTabFragment instance) {
      ProfileTabFragment_MembersInjector.injectUserId(instance, profileComponent.userId);
      ProfileTabFragment_MembersInjector.injectFactory(instance, profileTabViewModelFactory());
      ProfileTabFragment_MembersInjector.injectDefaultTab(instance, myPageTab());
      return instance;
    }
  }

  /**
   * Requires a MyNoteScreen, which becomes the filter fragment's initial screen and the filter
   * view model's screen.
   */
  private static final class NotebookFilterComponentBuilder implements NotebookFilterComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private MyNoteScreen myNoteScreen;

    private NotebookFilterComponentBuilder(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public NotebookFilterComponentBuilder myNoteScreen(MyNoteScreen myNoteScreen) {
      this.myNoteScreen = Preconditions.checkNotNull(myNoteScreen);
      return this;
    }

    @Override
    public NotebookFilterComponent build() {
      // Fails with IllegalStateException if myNoteScreen was never set.
      Preconditions.checkBuilderRequirement(myNoteScreen, MyNoteScreen.class);
      return new NotebookFilterComponentImpl(profileComponent, myNoteScreen);
    }
  }

  /**
   * Holds the root and one required ProfileType for the QA filter child.
   */
  private static final class QAFilterComponentBuilder implements QAFilterComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private ProfileActivity.ProfileType type;

    private QAFilterComponentBuilder(DaggerProfileComponent profileComponentParam) {
      this.profileComponent = profileComponentParam;
    }

    @Override
    public QAFilterComponentBuilder type(ProfileActivity.ProfileType type) {
      this.type = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public QAFilterComponent build() {
      // Fails with IllegalStateException if type was never set.
      Preconditions.checkBuilderRequirement(type, ProfileActivity.ProfileType.class);
      return new QAFilterComponentImpl(profileComponent, type);
    }
  }

  /**
   * Notebook filter child. Besides injecting the filter fragment, it supplies CreateNotebook,
   * GetSetup and the profile view-model factory to the note-list children it creates.
   */
  private static final class NotebookFilterComponentImpl implements NotebookFilterComponent {
    private final DaggerProfileComponent profileComponent;

    private final NotebookFilterComponentImpl notebookFilterComponentImpl = this;

    private final MyNoteScreen myNoteScreen;

    private NotebookFilterComponentImpl(DaggerProfileComponent profileComponentParam,
        MyNoteScreen myNoteScreenParam) {
      this.profileComponent = profileComponentParam;
      this.myNoteScreen = myNoteScreenParam;
    }

    /**
     * The sort update and sort read each get a separate new my-page repository and the executor
     * pair.
     */
    private UpdateMyNotebookSortSetting updateMyNotebookSortSetting() {
      return new UpdateMyNotebookSortSetting(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetMyNotebookSortSetting getMyNotebookSortSetting() {
      return new GetMyNotebookSortSetting(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The filter view model receives the user id, the screen from the builder and the two
     * sort-setting use cases.
     */
    private NotebookFilterContract.ViewModel.Factory viewModelFactory() {
      return new NotebookFilterContract.ViewModel.Factory(profileComponent.userId, myNoteScreen, updateMyNotebookSortSetting(), getMyNotebookSortSetting());
    }

    /**
     * Also called from NoteListComponentImpl; it shares the root's scoped notebook repository.
     */
    private CreateNotebook createNotebook() {
      return new CreateNotebook(profileComponent.provideNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetSearchId getSearchId() {
      return new GetSearchId(profileComponent.provideRelationshipRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private Follow follow() {
      return new Follow(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private Unfollow unfollow() {
      return new Unfollow(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Also called from NoteListComponentImpl. Each call builds a new initialize repository chain.
     */
    private GetSetup getSetup() {
      return new GetSetup(profileComponent.initializeDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private CanShowUserRecommends canShowUserRecommends() {
      return new CanShowUserRecommends(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private UpdateShowUserRecommends updateShowUserRecommends() {
      return new UpdateShowUserRecommends(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same wiring as ProfileDetailComponentImpl.profileViewModelFactory. NoteListComponentImpl
     * also calls this one for the note-list fragment.
     */
    private ProfileViewModel.Factory profileViewModelFactory() {
      return new ProfileViewModel.Factory(profileComponent.userId, createNotebook(), profileComponent.getProfile(), getSearchId(), follow(), unfollow(), getSetup(), canShowUserRecommends(), updateShowUserRecommends(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.eventPublisher()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.accountDataStore()));
    }

    /**
     * The list builder keeps this filter component so the list child can borrow its use cases and
     * factory.
     */
    @Override
    public NoteListComponent.Builder newNotebookListComponent() {
      return new NoteListComponentBuilder(profileComponent, notebookFilterComponentImpl);
    }

    @Override
    public NotebookSearchDialogComponent.Builder newNotebookSearchDialogComponent() {
      // The search dialog builder also keeps this filter component, though its dialog is wired
      // from its own screen.
      return new NotebookSearchDialogComponentBuilder(profileComponent, notebookFilterComponentImpl);
    }

    @Override
    public void inject(NotebookFilterFragment target) {
      injectNotebookFilterFragment(target);
    }

    /**
     * Sets two new factories, the user id and the builder's screen as the initial screen.
     */
    private NotebookFilterFragment injectNotebookFilterFragment(NotebookFilterFragment instance) {
      NotebookFilterFragment_MembersInjector.injectFilterViewModelFactory(instance, viewModelFactory());
      NotebookFilterFragment_MembersInjector.injectProfileViewModelFactory(instance, profileViewModelFactory());
      NotebookFilterFragment_MembersInjector.injectUserId(instance, profileComponent.userId);
      NotebookFilterFragment_MembersInjector.injectInitMyNoteScreen(instance, myNoteScreen);
      return instance;
    }
  }

  /**
   * Search dialog builder. Its required screen is separate from the filter parent's MyNoteScreen,
   * and build fails if it is unset.
   */
  private static final class NotebookSearchDialogComponentBuilder implements NotebookSearchDialogComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private final NotebookFilterComponentImpl notebookFilterComponentImpl;

    private MyNoteScreen screen;

    private NotebookSearchDialogComponentBuilder(DaggerProfileComponent profileComponentParam,
        NotebookFilterComponentImpl notebookFilterComponentImplParam) {
      this.profileComponent = profileComponentParam;
      this.notebookFilterComponentImpl = notebookFilterComponentImplParam;
    }

    @Override
    public NotebookSearchDialogComponentBuilder screen(MyNoteScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public NotebookSearchDialogComponent build() {
      // Throws IllegalStateException naming MyNoteScreen if screen was never set.
      Preconditions.checkBuilderRequirement(screen, MyNoteScreen.class);
      return new NotebookSearchDialogComponentImpl(profileComponent, notebookFilterComponentImpl, screen);
    }
  }

  /**
   * Note-list builder with four required inputs. All four setters reject null, but empty strings
   * for profileName or profileIcon pass both the setter and build checks.
   */
  private static final class NoteListComponentBuilder implements NoteListComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private final NotebookFilterComponentImpl notebookFilterComponentImpl;

    private MyNoteScreen screen;

    private MyNoteScreen.Sort sort;

    private String profileName;

    private String profileIcon;

    private NoteListComponentBuilder(DaggerProfileComponent profileComponentParam,
        NotebookFilterComponentImpl notebookFilterComponentImplParam) {
      this.profileComponent = profileComponentParam;
      this.notebookFilterComponentImpl = notebookFilterComponentImplParam;
    }

    @Override
    public NoteListComponentBuilder screen(MyNoteScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public NoteListComponentBuilder sort(MyNoteScreen.Sort sort) {
      this.sort = Preconditions.checkNotNull(sort);
      return this;
    }

    @Override
    public NoteListComponentBuilder profileName(String profileName) {
      this.profileName = Preconditions.checkNotNull(profileName);
      return this;
    }

    @Override
    public NoteListComponentBuilder profileIcon(String profileIcon) {
      this.profileIcon = Preconditions.checkNotNull(profileIcon);
      return this;
    }

    /**
     * Checks the four inputs in order, so the IllegalStateException names the first one missing.
     */
    @Override
    public NoteListComponent build() {
      Preconditions.checkBuilderRequirement(screen, MyNoteScreen.class);
      Preconditions.checkBuilderRequirement(sort, MyNoteScreen.Sort.class);
      Preconditions.checkBuilderRequirement(profileName, String.class);
      Preconditions.checkBuilderRequirement(profileIcon, String.class);
      return new NoteListComponentImpl(profileComponent, notebookFilterComponentImpl, screen, sort, profileName, profileIcon);
    }
  }

  /**
   * Search dialog child: the dialog gets a search view-model factory and the same screen object.
   */
  private static final class NotebookSearchDialogComponentImpl implements NotebookSearchDialogComponent {
    private final DaggerProfileComponent profileComponent;

    private final NotebookFilterComponentImpl notebookFilterComponentImpl;

    private final NotebookSearchDialogComponentImpl notebookSearchDialogComponentImpl = this;

    private final MyNoteScreen screen;

    private NotebookSearchDialogComponentImpl(DaggerProfileComponent profileComponentParam,
        NotebookFilterComponentImpl notebookFilterComponentImplParam,
        MyNoteScreen screenParam) {
      this.profileComponent = profileComponentParam;
      this.notebookFilterComponentImpl = notebookFilterComponentImplParam;
      this.screen = screenParam;
    }

    /**
     * GetSubjects uses a new profile repository with the executor pair.
     */
    private GetSubjects getSubjects() {
      return new GetSubjects(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Combines the screen, GetSubjects and the core account data store.
     */
    private NotebookSearchViewModel.Factory notebookSearchViewModelFactory() {
      return new NotebookSearchViewModel.Factory(screen, getSubjects(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.accountDataStore()));
    }

    @Override
    public void inject(NotebookSearchDialog target) {
      injectNotebookSearchDialog(target);
    }

    /**
     * Sets the factory before the screen; both use this child's screen.
     */
    private NotebookSearchDialog injectNotebookSearchDialog(NotebookSearchDialog instance) {
      NotebookSearchDialog_MembersInjector.injectFactory(instance, notebookSearchViewModelFactory());
      NotebookSearchDialog_MembersInjector.injectScreen(instance, screen);
      return instance;
    }
  }

  /**
   * List child for one notebook screen and sort. It carries the profile name and icon into its
   * view model and borrows CreateNotebook, GetSetup and the profile view-model factory from the
   * filter parent.
   */
  private static final class NoteListComponentImpl implements NoteListComponent {
    private final DaggerProfileComponent profileComponent;

    private final NotebookFilterComponentImpl notebookFilterComponentImpl;

    private final NoteListComponentImpl noteListComponentImpl = this;

    private final MyNoteScreen screen;

    private final MyNoteScreen.Sort sort;

    private final String profileName;

    private final String profileIcon;

    private NoteListComponentImpl(DaggerProfileComponent profileComponentParam,
        NotebookFilterComponentImpl notebookFilterComponentImplParam,
        MyNoteScreen screenParam, MyNoteScreen.Sort sortParam, String profileNameParam,
        String profileIconParam) {
      this.profileComponent = profileComponentParam;
      this.notebookFilterComponentImpl = notebookFilterComponentImplParam;
      this.screen = screenParam;
      this.sort = sortParam;
      this.profileName = profileNameParam;
      this.profileIcon = profileIconParam;
    }

    private GetSubjects getSubjects() {
      return new GetSubjects(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Same construction as in NotebookSearchDialogComponentImpl, using this list's screen.
     */
    private NotebookSearchViewModel.Factory notebookSearchViewModelFactory() {
      return new NotebookSearchViewModel.Factory(screen, getSubjects(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.accountDataStore()));
    }

    /**
     * Uses the scoped notebook repository, the same instance CreateNotebook uses.
     */
    private UpdateNotebookLike updateNotebookLike() {
      return new UpdateNotebookLike(profileComponent.provideNotebookRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The three notebook getters each get a separate new profile repository.
     */
    private GetMyNotebooks getMyNotebooks() {
      return new GetMyNotebooks(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetLikedNotebooks getLikedNotebooks() {
      return new GetLikedNotebooks(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetMyPurchasedNotebooks getMyPurchasedNotebooks() {
      return new GetMyPurchasedNotebooks(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The module method receives the screen together with all three notebook getters. So all
     * three, each with its own new repository, are built on every call before the module returns
     * one GetNotebooksUseCase.
     */
    private GetNotebooksUseCase getNotebooksUseCase() {
      return NoteListModule_Companion_ProvideGetMyNotebooksUseCaseFactory.provideGetMyNotebooksUseCase(screen, getMyNotebooks(), getLikedNotebooks(), getMyPurchasedNotebooks());
    }

    /**
     * GetPublicContents uses a new profile repository; GetNotebookBadges below uses a new my-page
     * repository.
     */
    private GetPublicContents getPublicContents() {
      return new GetPublicContents(profileComponent.profileDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetNotebookBadges getNotebookBadges() {
      return new GetNotebookBadges(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Built through GetPrefectures_Factory.newInstance rather than a direct constructor call. It
     * uses the scoped account repository.
     */
    private GetPrefectures getPrefectures() {
      return GetPrefectures_Factory.newInstance(profileComponent.provideAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Shares the scoped account repository with GetPrefectures.
     */
    private UpdateProfileAttribute updateProfileAttribute() {
      return new UpdateProfileAttribute(profileComponent.provideAccountRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * Seventeen arguments in constructor order. The sort, profile name and icon come from the
     * builder, CreateNotebook and GetSetup from the filter parent, the event tracker from the
     * root, and the context, event publisher and account data store from the core component.
     */
    private NoteListViewModel.Factory noteListViewModelFactory() {
      return new NoteListViewModel.Factory(Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.applicationContext()), profileComponent.userId, screen, updateNotebookLike(), getNotebooksUseCase(), getPublicContents(), getNotebookBadges(), getPrefectures(), notebookFilterComponentImpl.createNotebook(), updateProfileAttribute(), sort, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.eventPublisher()), notebookFilterComponentImpl.getSetup(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.accountDataStore()), profileComponent.noteListEventTrackerImpl(), profileName, profileIcon);
    }

    @Override
    public void inject(NoteListFragment target) {
      injectNoteListFragment(target);
    }

    /**
     * Sets seven members: three factories, the legacy, search and notebook routers, and the
     * screen. The profile view-model factory comes from the filter parent.
     */
    private NoteListFragment injectNoteListFragment(NoteListFragment instance) {
      NoteListFragment_MembersInjector.injectSearchViewModelFactory(instance, notebookSearchViewModelFactory());
      NoteListFragment_MembersInjector.injectNoteListViewModelFactory(instance, noteListViewModelFactory());
      NoteListFragment_MembersInjector.injectProfileViewModelFactory(instance, notebookFilterComponentImpl.profileViewModelFactory());
      NoteListFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.legacyRouter()));
      NoteListFragment_MembersInjector.injectScreen(instance, screen);
      NoteListFragment_MembersInjector.injectSearchRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.searchRouter()));
      NoteListFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.notebookRouter()));
      return instance;
    }
  }

  /**
   * QA filter child keyed by ProfileType; both the initial QA screen and the view model's default
   * are derived from that type.
   */
  private static final class QAFilterComponentImpl implements QAFilterComponent {
    private final DaggerProfileComponent profileComponent;

    private final QAFilterComponentImpl qAFilterComponentImpl = this;

    private final ProfileActivity.ProfileType type;

    private QAFilterComponentImpl(DaggerProfileComponent profileComponentParam,
        ProfileActivity.ProfileType typeParam) {
      this.profileComponent = profileComponentParam;
      this.type = typeParam;
    }

    /**
     * Called twice per filter-fragment injection, once for the view-model factory and once for the
     * initial screen, so the module method runs twice with the same type.
     */
    private MyQAScreen defaultMyQAScreenMyQAScreen() {
      return QAFilterModule_Companion_ProvideMyQAScreenFactory.provideMyQAScreen(type);
    }

    /**
     * The QA sort update and sort read each get a separate new my-page repository and the executor
     * pair.
     */
    private UpdateMyQASortSetting updateMyQASortSetting() {
      return new UpdateMyQASortSetting(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    private GetMyQASortSetting getMyQASortSetting() {
      return new GetMyQASortSetting(profileComponent.myPageDataRepository(), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.postExecutionThread()));
    }

    /**
     * The view model receives the user id, the default screen and the two sort-setting use cases.
     */
    private QAFilterContract.ViewModel.Factory viewModelFactory() {
      return new QAFilterContract.ViewModel.Factory(profileComponent.userId, defaultMyQAScreenMyQAScreen(), updateMyQASortSetting(), getMyQASortSetting());
    }

    @Override
    public QAListComponent.Builder newQAListComponent() {
      // The list builder keeps this filter component, though the QA list child borrows nothing
      // from it.
      return new QAListComponentBuilder(profileComponent, qAFilterComponentImpl);
    }

    @Override
    public void inject(QAFilterFragment target) {
      injectQAFilterFragment(target);
    }

    /**
     * Sets the root view-model factory as the activity factory, then the QA filter factory, the
     * user id and the initial screen.
     */
    private QAFilterFragment injectQAFilterFragment(QAFilterFragment instance) {
      QAFilterFragment_MembersInjector.injectActivityFactory(instance, profileComponent.profileRootViewModelFactory());
      QAFilterFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      QAFilterFragment_MembersInjector.injectUserId(instance, profileComponent.userId);
      QAFilterFragment_MembersInjector.injectInitMyQAScreen(instance, defaultMyQAScreenMyQAScreen());
      return instance;
    }
  }

  /**
   * QA list builder requiring a screen, a sort and the QAListFragment.
   */
  private static final class QAListComponentBuilder implements QAListComponent.Builder {
    private final DaggerProfileComponent profileComponent;

    private final QAFilterComponentImpl qAFilterComponentImpl;

    private MyQAScreen screen;

    private MyQAScreen.Sort sort;

    private QAListFragment fragment;

    private QAListComponentBuilder(DaggerProfileComponent profileComponentParam,
        QAFilterComponentImpl qAFilterComponentImplParam) {
      this.profileComponent = profileComponentParam;
      this.qAFilterComponentImpl = qAFilterComponentImplParam;
    }

    @Override
    public QAListComponentBuilder screen(MyQAScreen screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    @Override
    public QAListComponentBuilder sort(MyQAScreen.Sort sort) {
      this.sort = Preconditions.checkNotNull(sort);
      return this;
    }

    @Override
    public QAListComponentBuilder fragment(QAListFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Checks screen, sort and fragment in that order; the first one missing is the one reported.
     */
    @Override
    public QAListComponent build() {
      Preconditions.checkBuilderRequirement(screen, MyQAScreen.class);
      Preconditions.checkBuilderRequirement(sort, MyQAScreen.Sort.class);
      Preconditions.checkBuilderRequirement(fragment, QAListFragment.class);
      return new QAListComponentImpl(profileComponent, qAFilterComponentImpl, screen, sort, fragment);
    }
  }

  /**
   * QA list child. The builder's fragment goes into QAListRouter together with the core QA router,
   * and the screen is passed to the module method that returns GetMyQA.
   */
  private static final class QAListComponentImpl implements QAListComponent {
    private final DaggerProfileComponent profileComponent;

    private final QAFilterComponentImpl qAFilterComponentImpl;

    private final QAListComponentImpl qAListComponentImpl = this;

    private final MyQAScreen screen;

    private final MyQAScreen.Sort sort;

    private final QAListFragment fragment;

    private QAListComponentImpl(DaggerProfileComponent profileComponentParam,
        QAFilterComponentImpl qAFilterComponentImplParam,
        MyQAScreen screenParam, MyQAScreen.Sort sortParam, QAListFragment fragmentParam) {
      this.profileComponent = profileComponentParam;
      this.qAFilterComponentImpl = qAFilterComponentImplParam;
      this.screen = screenParam;
      this.sort = sortParam;
      this.fragment = fragmentParam;
    }

    /**
     * These two QA getters take only a profile repository, with no executor or dispatcher.
     */
    private GetPersonalAllQA getPersonalAllQA() {
      return new GetPersonalAllQA(profileComponent.profileDataRepository());
    }

    private GetLikedAllQA getLikedAllQA() {
      return new GetLikedAllQA(profileComponent.profileDataRepository());
    }

    /**
     * Both candidate getters, each with a new repository, are built before the module method
     * receives them with the screen.
     */
    private GetMyQA getMyQA() {
      return QAListModule_Companion_ProvideGetMyQAFactory.provideGetMyQA(screen, getPersonalAllQA(), getLikedAllQA());
    }

    /**
     * Uses the fragment captured by the builder, not the target later passed to inject.
     */
    private QAListRouter qAListRouter() {
      return new QAListRouter(fragment, Preconditions.checkNotNullFromComponent(profileComponent.coreComponent.qaRouter()));
    }

    /**
     * The factory holds the QA getter, the sort and the router.
     */
    private QAListContract.ViewModel.Factory viewModelFactory() {
      return new QAListContract.ViewModel.Factory(getMyQA(), sort, qAListRouter());
    }

    @Override
    public void inject(QAListFragment target) {
      injectQAListFragment(target);
    }

    /**
     * Only the view-model factory is set on the fragment; the router and sort are held by that
     * factory.
     */
    private QAListFragment injectQAListFragment(QAListFragment instance) {
      QAListFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
