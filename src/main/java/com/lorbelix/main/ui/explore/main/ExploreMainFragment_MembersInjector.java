/*
 * Fills the injectable fields of an ExploreMainFragment from seven providers. create or the
 * constructor only stores the providers; injectMembers then asks each one for a value and writes
 * it through the matching static inject method. Nothing is resolved until injectMembers runs, so
 * the fragment's fields stay unset before that call. Each static method assigns one field and can
 * be used on its own to set that field without the others.
 */
package com.lorbelix.main.ui.explore.main;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.base.router.MainRouter;
import com.lorbelix.base.router.MenuModuleRouter;
import com.lorbelix.base.router.NotebookRouter;
import com.lorbelix.base.router.TimelineRouter;
import com.lorbelix.main.ui.explore.settings.ExploreSettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ExploreMainFragment_MembersInjector implements MembersInjector<ExploreMainFragment> {
  /**
   * The providers are held rather than resolved at construction, so each injection gets whatever
   * its provider returns at that moment.
   */
  private final Provider<ExploreSettings> settingsProvider;

  private final Provider<ExploreMainViewModel.Factory> factoryProvider;

  private final Provider<NotebookRouter> notebookRouterProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<MenuModuleRouter> menuRouterProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  private final Provider<TimelineRouter> timelineRouterProvider;

  public ExploreMainFragment_MembersInjector(Provider<ExploreSettings> settingsProvider,
      Provider<ExploreMainViewModel.Factory> factoryProvider,
      Provider<NotebookRouter> notebookRouterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<MenuModuleRouter> menuRouterProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<TimelineRouter> timelineRouterProvider) {
    this.settingsProvider = settingsProvider;
    this.factoryProvider = factoryProvider;
    this.notebookRouterProvider = notebookRouterProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.menuRouterProvider = menuRouterProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
    this.timelineRouterProvider = timelineRouterProvider;
  }

  /**
   * Only calls the constructor; no provider is touched until injectMembers runs.
   */
  public static MembersInjector<ExploreMainFragment> create(
      Provider<ExploreSettings> settingsProvider,
      Provider<ExploreMainViewModel.Factory> factoryProvider,
      Provider<NotebookRouter> notebookRouterProvider, Provider<MainRouter> mainRouterProvider,
      Provider<MenuModuleRouter> menuRouterProvider,
      Provider<AccountDataStore> accountDataStoreProvider,
      Provider<TimelineRouter> timelineRouterProvider) {
    return new ExploreMainFragment_MembersInjector(settingsProvider, factoryProvider, notebookRouterProvider, mainRouterProvider, menuRouterProvider, accountDataStoreProvider, timelineRouterProvider);
  }

  @Override
  public void injectMembers(ExploreMainFragment instance) {
    // Fields are written in a fixed order, settings first and timelineRouter last. Each provider's
    // get is called once per injectMembers call, so injecting the same fragment twice calls every
    // provider again and overwrites all seven fields.
    injectSettings(instance, settingsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNotebookRouter(instance, notebookRouterProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectMenuRouter(instance, menuRouterProvider.get());
    injectAccountDataStore(instance, accountDataStoreProvider.get());
    injectTimelineRouter(instance, timelineRouterProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment below reaches that
   * field directly from this class, so the field cannot be private.
   */
  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.settings")
  public static void injectSettings(ExploreMainFragment instance, ExploreSettings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.factory")
  public static void injectFactory(ExploreMainFragment instance,
      ExploreMainViewModel.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.notebookRouter")
  public static void injectNotebookRouter(ExploreMainFragment instance,
      NotebookRouter notebookRouter) {
    instance.notebookRouter = notebookRouter;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.mainRouter")
  public static void injectMainRouter(ExploreMainFragment instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.menuRouter")
  public static void injectMenuRouter(ExploreMainFragment instance, MenuModuleRouter menuRouter) {
    instance.menuRouter = menuRouter;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.accountDataStore")
  public static void injectAccountDataStore(ExploreMainFragment instance,
      AccountDataStore accountDataStore) {
    instance.accountDataStore = accountDataStore;
  }

  @InjectedFieldSignature("com.lorbelix.main.ui.explore.main.ExploreMainFragment.timelineRouter")
  public static void injectTimelineRouter(ExploreMainFragment instance,
      TimelineRouter timelineRouter) {
    // Like the other setters, this overwrites any earlier value and does no null check, so a null
    // from the provider is stored as is.
    instance.timelineRouter = timelineRouter;
  }
}
