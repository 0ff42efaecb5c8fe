/*
 * Fills the injectable fields of a NoteListFragment: three view-model factories and three routers.
 * injectMembers reads each of the six providers once and hands the value to the matching static
 * inject method, which assigns the field on the fragment. The static methods also let a caller set
 * a single field from a value it already has, without going through providers. No null check
 * happens here, so a provider that yields null leaves that field null.
 */
package com.lorbelix.profile.container.notebook.list;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.SearchRouter;
import com.lorbelix.profile.container.notebook.search.NotebookSearchViewModel;
import com.lorbelix.profile.root.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector implements MembersInjector<NoteListFragment> {
  private final Provider<NotebookSearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<NoteListViewModel.Factory> noteListViewModelFactoryProvider;

  private final Provider<ProfileViewModel.Factory> profileViewModelFactoryProvider;

  private final Provider<LegacyRouter> routerProvider;

  private final Provider<SearchRouter> searchRouterProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  /**
   * The providers are only stored, and nothing is fetched from them until injectMembers runs.
   */
  public NoteListFragment_MembersInjector(
      Provider<NotebookSearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<NoteListViewModel.Factory> noteListViewModelFactoryProvider,
      Provider<ProfileViewModel.Factory> profileViewModelFactoryProvider,
      Provider<LegacyRouter> routerProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.noteListViewModelFactoryProvider = noteListViewModelFactoryProvider;
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.notebookRouterProvider = notebookRouterProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, so callers depend only on injectMembers
   * and not on the static helpers.
   */
  public static MembersInjector<NoteListFragment> create(
      Provider<NotebookSearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<NoteListViewModel.Factory> noteListViewModelFactoryProvider,
      Provider<ProfileViewModel.Factory> profileViewModelFactoryProvider,
      Provider<LegacyRouter> routerProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<NotebookRouter> notebookRouterProvider) {
    return new NoteListFragment_MembersInjector(searchViewModelFactoryProvider,
        noteListViewModelFactoryProvider, profileViewModelFactoryProvider, routerProvider, searchRouterProvider, notebookRouterProvider);
  }

  /**
   * This must run before the fragment reads any of these fields. Each call fetches new values from
   * all six providers, so calling it again replaces every field with whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(NoteListFragment instance) {
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectNoteListViewModelFactory(instance, noteListViewModelFactoryProvider.get());
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSearchRouter(instance, searchRouterProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
  }

  /**
   * Writing the field directly from another class means searchViewModelFactory, like the other
   * injected fields, has to be non-private and visible in this package for this to compile.
   */
  public static void injectSearchViewModelFactory(NoteListFragment instance,
      NotebookSearchViewModel.Factory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  public static void injectNoteListViewModelFactory(NoteListFragment instance,
      NoteListViewModel.Factory noteListViewModelFactory) {
    instance.noteListViewModelFactory = noteListViewModelFactory;
  }

  public static void injectProfileViewModelFactory(NoteListFragment instance,
      ProfileViewModel.Factory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  /**
   * The LegacyRouter goes into the field named router, which is separate from the searchRouter and
   * notebookRouter fields set below.
   */
  public static void injectRouter(NoteListFragment instance, LegacyRouter router) {
    instance.router = router;
  }

  public static void injectSearchRouter(NoteListFragment instance, SearchRouter searchRouter) {
    instance.searchRouter = searchRouter;
  }

  public static void injectNotebookRouter(NoteListFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }
}
