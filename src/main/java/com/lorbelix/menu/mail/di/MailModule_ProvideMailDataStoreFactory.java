/*
 * Supplies the mail data store. It takes a Retrofit instance from its provider and passes it to
 * MailModule.provideMailDataStore. The instance get() uses is whatever the provider returns at
 * call time.
 */
package com.lorbelix.menu.mail.di;

import com.lorbelix.menu.data.mail.datasource.MailDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MailModule_ProvideMailDataStoreFactory implements Factory<MailDataStore> {
  private final MailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MailModule_ProvideMailDataStoreFactory(MailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailDataStore get() {
    // The provider is queried on every get(), so each call may build a store over a different
    // Retrofit instance.
    return provideMailDataStore(module, retrofitProvider.get());
  }

  public static MailModule_ProvideMailDataStoreFactory create(MailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MailModule_ProvideMailDataStoreFactory(module, retrofitProvider);
  }

  public static MailDataStore provideMailDataStore(MailModule module, Retrofit retrofit) {
    // Shared by get() and by components that already hold a Retrofit instance. A null returned by
    // the module throws here.
    return Preconditions.checkNotNullFromProvides(module.provideMailDataStore(retrofit));
  }
}
