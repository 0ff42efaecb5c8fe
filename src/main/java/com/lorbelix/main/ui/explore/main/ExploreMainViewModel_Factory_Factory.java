/*
 * Produces ExploreMainViewModel.Factory objects from five providers. create or the constructor
 * keeps the providers, and get pulls one value from each and passes them to newInstance, which
 * calls the Factory constructor. newInstance can also be called directly with ready values when no
 * providers are involved.
 */
package com.lorbelix.main.ui.explore.main;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.notebook.domain.usecase.CreateNotebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreMainViewModel_Factory_Factory implements Factory<ExploreMainViewModel.Factory> {
  /**
   * The providers are stored unresolved; their values are fetched only inside get.
   */
  private final Provider<ExploreMainDataStore> dataStoreProvider;

  private final Provider<CreateNotebook> createNotebookProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  private final Provider<ExploreMainContracts.EventTracker> eventTrackerProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public ExploreMainViewModel_Factory_Factory(Provider<ExploreMainDataStore> dataStoreProvider,
      Provider<CreateNotebook> createNotebookProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<ExploreMainContracts.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.createNotebookProvider = createNotebookProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public ExploreMainViewModel.Factory get() {
    // Each call builds a new Factory and calls every provider once, in the order data store,
    // create notebook, event publisher, event tracker, account data store. Whether those values
    // are shared between calls depends on the providers.
    return newInstance(dataStoreProvider.get(), createNotebookProvider.get(), eventPublisherProvider.get(), eventTrackerProvider.get(), accountDataStoreProvider.get());
  }

  public static ExploreMainViewModel_Factory_Factory create(
      Provider<ExploreMainDataStore> dataStoreProvider,
      Provider<CreateNotebook> createNotebookProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<ExploreMainContracts.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new ExploreMainViewModel_Factory_Factory(dataStoreProvider, createNotebookProvider, eventPublisherProvider, eventTrackerProvider, accountDataStoreProvider);
  }

  public static ExploreMainViewModel.Factory newInstance(ExploreMainDataStore dataStore,
      CreateNotebook createNotebook, EventPublisher eventPublisher,
      ExploreMainContracts.EventTracker eventTracker, AccountDataStore accountDataStore) {
    // The arguments pass straight through in the same order as the Factory constructor's
    // parameters.
    return new ExploreMainViewModel.Factory(dataStore, createNotebook, eventPublisher, eventTracker, accountDataStore);
  }
}
