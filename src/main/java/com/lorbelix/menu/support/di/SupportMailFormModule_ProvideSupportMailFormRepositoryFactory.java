/*
 * Wraps a SupportMailFormDataStore in a SupportMailFormRepository using the module's provider
 * method. The component skips get() and calls the static helper directly, passing a data store it
 * has just built.
 */
package com.lorbelix.menu.support.di;

import com.lorbelix.menu.data.support.datasource.SupportMailFormDataStore;
import com.lorbelix.menu.domain.support.SupportMailFormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportMailFormModule_ProvideSupportMailFormRepositoryFactory implements Factory<SupportMailFormRepository> {
  private final SupportMailFormModule module;

  private final Provider<SupportMailFormDataStore> supportMailFormDataStoreProvider;

  public SupportMailFormModule_ProvideSupportMailFormRepositoryFactory(
      SupportMailFormModule module,
      Provider<SupportMailFormDataStore> supportMailFormDataStoreProvider) {
    this.module = module;
    this.supportMailFormDataStoreProvider = supportMailFormDataStoreProvider;
  }

  @Override
  public SupportMailFormRepository get() {
    // The data store provider is queried on each call, so each repository wraps whatever data
    // store that provider returns at that moment.
    return provideSupportMailFormRepository(module, supportMailFormDataStoreProvider.get());
  }

  public static SupportMailFormModule_ProvideSupportMailFormRepositoryFactory create(
      SupportMailFormModule module,
      Provider<SupportMailFormDataStore> supportMailFormDataStoreProvider) {
    return new SupportMailFormModule_ProvideSupportMailFormRepositoryFactory(module, supportMailFormDataStoreProvider);
  }

  public static SupportMailFormRepository provideSupportMailFormRepository(
      SupportMailFormModule instance, SupportMailFormDataStore supportMailFormDataStore) {
    // A module method that returns null causes a NullPointerException here, rather than letting a
    // null repository reach PostSupportMail.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMailFormRepository(supportMailFormDataStore));
  }
}
