/*
 * Fills a NotebookSearchHistoryListFragment's presenter and accountDataString fields from two
 * Dagger providers that are captured once at construction. Each injectMembers call pulls one value
 * from each provider, presenter first and then accountDataString. The static helpers then write
 * those values straight into the fragment's fields.
 */
package com.lorbelix.main.ui.search.history;

import com.lorbelix.base.account.AccountDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotebookSearchHistoryListFragment_MembersInjector implements MembersInjector<NotebookSearchHistoryListFragment> {
  private final Provider<NotebookSearchHistoryPresenter> presenterProvider;

  private final Provider<AccountDataStore> accountDataStringProvider;

  public NotebookSearchHistoryListFragment_MembersInjector(
      Provider<NotebookSearchHistoryPresenter> presenterProvider,
      Provider<AccountDataStore> accountDataStringProvider) {
    this.presenterProvider = presenterProvider;
    this.accountDataStringProvider = accountDataStringProvider;
  }

  public static MembersInjector<NotebookSearchHistoryListFragment> create(
      Provider<NotebookSearchHistoryPresenter> presenterProvider,
      Provider<AccountDataStore> accountDataStringProvider) {
    return new NotebookSearchHistoryListFragment_MembersInjector(presenterProvider, accountDataStringProvider);
  }

  /**
   * Both providers are asked again on every call, so what the fragment receives depends on how
   * those bindings are scoped. If the second get() throws, presenter has already been set. A null
   * instance fails with NullPointerException, but only after presenterProvider.get() has run.
   */
  @Override
  public void injectMembers(NotebookSearchHistoryListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAccountDataString(instance, accountDataStringProvider.get());
  }

  /**
   * Public and static, so a presenter can be set without any provider. The direct field write
   * requires presenter to be non-private in the fragment.
   */
  public static void injectPresenter(NotebookSearchHistoryListFragment instance,
      NotebookSearchHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountDataString(NotebookSearchHistoryListFragment instance,
      AccountDataStore accountDataString) {
    instance.accountDataString = accountDataString;
  }
}
