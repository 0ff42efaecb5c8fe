/*
 * Supplies the mail repository. get() takes a data store from its provider and passes it to
 * MailModule.providesMailRepository. Nothing is cached, so each get() yields whatever the module
 * builds for that store.
 */
package com.lorbelix.menu.mail.di;

import com.lorbelix.menu.data.mail.datasource.MailDataStore;
import com.lorbelix.menu.domain.mail.MailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailModule_ProvidesMailRepositoryFactory implements Factory<MailRepository> {
  private final MailModule module;

  private final Provider<MailDataStore> dataStoreProvider;

  public MailModule_ProvidesMailRepositoryFactory(MailModule module,
      Provider<MailDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MailRepository get() {
    // Asks the provider for a data store on every call, so repeated calls can wrap different
    // stores unless the provider itself reuses one.
    return providesMailRepository(module, dataStoreProvider.get());
  }

  public static MailModule_ProvidesMailRepositoryFactory create(MailModule module,
      Provider<MailDataStore> dataStoreProvider) {
    return new MailModule_ProvidesMailRepositoryFactory(module, dataStoreProvider);
  }

  public static MailRepository providesMailRepository(MailModule module, MailDataStore dataStore) {
    // Static entry point for components that build the data store themselves. If the module
    // returns null, the check throws here.
    return Preconditions.checkNotNullFromProvides(module.providesMailRepository(dataStore));
  }
}
