/*
 * Creates NotebookSearchViewModel.Factory objects for Dagger by calling that class's constructor
 * with a screen, a GetSubjects object and an AccountDataStore. get() resolves the three providers
 * at call time and passes their values in constructor order. newInstance performs the same
 * construction from plain values.
 */
package com.lorbelix.profile.container.notebook.search;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.common.domain.entity.MyNoteScreen;
import com.lorbelix.profile.domain.entity.GetSubjects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotebookSearchViewModel_Factory_Factory implements Factory<NotebookSearchViewModel.Factory> {
  private final Provider<MyNoteScreen> screenProvider;

  private final Provider<GetSubjects> getSubjectsProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public NotebookSearchViewModel_Factory_Factory(Provider<MyNoteScreen> screenProvider,
      Provider<GetSubjects> getSubjectsProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.screenProvider = screenProvider;
    this.getSubjectsProvider = getSubjectsProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public NotebookSearchViewModel.Factory get() {
    // Each call builds a new NotebookSearchViewModel.Factory, and the factory keeps no reference
    // to it.
    return newInstance(screenProvider.get(), getSubjectsProvider.get(), accountDataStoreProvider.get());
  }

  public static NotebookSearchViewModel_Factory_Factory create(
      Provider<MyNoteScreen> screenProvider, Provider<GetSubjects> getSubjectsProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new NotebookSearchViewModel_Factory_Factory(screenProvider, getSubjectsProvider, accountDataStoreProvider);
  }

  /**
   * No null check is needed here, unlike the module-based factories, because a constructor
   * expression cannot produce null.
   */
  public static NotebookSearchViewModel.Factory newInstance(MyNoteScreen screen, GetSubjects getSubjects,
      AccountDataStore accountDataStore) {
    return new NotebookSearchViewModel.Factory(screen, getSubjects, accountDataStore);
  }
}
