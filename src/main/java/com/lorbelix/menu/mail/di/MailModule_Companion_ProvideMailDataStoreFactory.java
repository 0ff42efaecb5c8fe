/*
 * Supplies a `MailDataStore` by taking a `Context` and a `Retrofit` from their providers and
 * passing them to `MailModule.Companion.provideMailDataStore`. The static `provideMailDataStore`
 * can be called without a factory instance. `checkNotNullFromProvides` makes it throw if the
 * module returns null.
 */
package com.lorbelix.menu.mail.di;

import android.content.Context;

import com.lorbelix.menu.data.mail.datasource.MailDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MailModule_Companion_ProvideMailDataStoreFactory implements Factory<MailDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MailModule_Companion_ProvideMailDataStoreFactory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MailDataStore get() {
    // Nothing is cached here: each `get` pulls fresh values from both providers and calls the
    // module again, so any scoping happens outside this factory.
    return provideMailDataStore(contextProvider.get(), retrofitProvider.get());
  }

  public static MailModule_Companion_ProvideMailDataStoreFactory create(
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new MailModule_Companion_ProvideMailDataStoreFactory(contextProvider, retrofitProvider);
  }

  public static MailDataStore provideMailDataStore(Context context, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MailModule.Companion.provideMailDataStore(context, retrofit));
  }
}
