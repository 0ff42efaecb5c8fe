/*
 * Wires the public content list screen for one fragment injection, taking shared services such as
 * Retrofit, executors, context, analytics and the notebook router from a CoreComponent. The nested
 * Factory checks that the CoreComponent and screen are non-null and builds the component. inject()
 * then sets the fragment's router and view model factory. Nothing is cached: each private method
 * builds new objects on every call. So one view model factory gets its own profile and notebook
 * repositories, and each has a fresh cache store.
 */
package com.lorbelix.ui.list;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.notebook.data.NotebookDataRepository;
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore;
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore;
import com.lorbelix.notebook.domain.repository.NotebookRepository;
import com.lorbelix.notebook.domain.usecase.GetRelatedProContents;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.domain.ProfileRepository;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;

import dagger.internal.Preconditions;

public final class DaggerPublicContentListComponent implements PublicContentListComponent {
  private final CoreComponent coreComponent;

  /**
   * Holds the screen passed to create. It is handed unchanged to every
   * PublicContentListViewModel.Factory this component builds.
   */
  private final PublicContentListActivity.Screen screen;

  private final DaggerPublicContentListComponent publicContentListComponent = this;

  private DaggerPublicContentListComponent(CoreComponent coreComponent,
      PublicContentListActivity.Screen screenParam) {
    this.coreComponent = coreComponent;
    this.screen = screenParam;
  }

  public static PublicContentListComponent.Builder factory() {
    return new Factory();
  }

  private RemoteProfileDataStore remoteProfileDataStore() {
    // checkNotNullFromComponent throws NullPointerException if the CoreComponent returns null for
    // retrofit(), so a missing dependency fails here at injection time.
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ProfileDataRepository profileDataRepository() {
    // Fetches Retrofit from the CoreComponent a second time: once inside remoteProfileDataStore
    // and once directly. The repository also gets a new CacheProfileDataStore each call, so cached
    // profile data lasts only as long as this repository.
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ProfileRepository profileRepository() {
    // Sends the concrete repository through the module's provides method, which returns it as the
    // ProfileRepository interface and rejects a null result.
    return PublicContentListModule_Companion_ProvideProfileRepositoryFactory.provideProfileRepository(profileDataRepository());
  }

  private GetPublicContents getPublicContents() {
    // Receives the shared thread executor and post-execution thread from the CoreComponent, each
    // checked for null, along with a newly built profile repository.
    return new GetPublicContents(profileRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private RemoteNotebookDataStore remoteNotebookDataStore() {
    return new RemoteNotebookDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private LocalNotebookDataStore localNotebookDataStore() {
    return new LocalNotebookDataStore(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()));
  }

  private NotebookDataRepository notebookDataRepository() {
    // Combines a remote store (context plus Retrofit), a local store (context only) and a new
    // in-memory cache. None of these objects is shared with other calls.
    return new NotebookDataRepository(remoteNotebookDataStore(), localNotebookDataStore(), new CacheNotebookDataStore());
  }

  private NotebookRepository notebookRepository() {
    return PublicContentListModule_Companion_ProvideNotebookRepositoryFactory.provideNotebookRepository(notebookDataRepository());
  }

  private GetRelatedProContents getRelatedProContents() {
    // Mirrors getPublicContents: it gets the same shared executor pair but a separate, freshly
    // built notebook repository.
    return new GetRelatedProContents(notebookRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private PublicContentListEventTracker publicContentListEventTracker() {
    return new PublicContentListEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.firebaseForGoogleAnalytics()));
  }

  private PublicContentListContract.EventTracker eventTracker() {
    // Wraps the Firebase-backed tracker through the module so the view model sees only the
    // EventTracker contract.
    return PublicContentListModule_Companion_ProvideEventTrackerFactory.provideEventTracker(publicContentListEventTracker());
  }

  private PublicContentListViewModel.Factory publicContentListViewModelFactory() {
    // Builds two use cases and a tracker each time this is called. Each inject() therefore gives
    // the fragment a factory with its own dependency chain.
    return new PublicContentListViewModel.Factory(screen, getPublicContents(), getRelatedProContents(), eventTracker());
  }

  @Override
  public void inject(PublicContentListFragment fragment) {
    injectPublicContentListFragment(fragment);
  }

  private PublicContentListFragment injectPublicContentListFragment(
      PublicContentListFragment instance) {
    // Sets the router first, then the view model factory, which is built right here. A null router
    // from the CoreComponent throws before the fragment gets either field.
    PublicContentListFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.notebookRouter()));
    PublicContentListFragment_MembersInjector.injectViewModelFactory(instance, publicContentListViewModelFactory());
    return instance;
  }

  private static final class Factory implements PublicContentListComponent.Builder {
    @Override
    public PublicContentListComponent create(CoreComponent coreComponent,
        PublicContentListActivity.Screen screenParam) {
      // Checks both arguments eagerly, so a null input fails at creation time instead of later
      // during inject().
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(screenParam);
      return new DaggerPublicContentListComponent(coreComponent, screenParam);
    }
  }
}
