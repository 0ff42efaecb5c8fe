/*
 * Supplies an AppDataStore by handing a ClearWebApi to CoreModule.Companion.provideAppDataStore,
 * building a new store on each get(). DaggerCoreComponent does not hold this factory; it calls the
 * static provideAppDataStore directly.
 */
package com.lorbelix.base.di;

import com.lorbelix.shared.data.ClearWebApi;
import com.lorbelix.shared.data.datastore.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAppDataStoreFactory implements Factory<AppDataStore> {
  private final Provider<ClearWebApi> apiProvider;

  public CoreModule_Companion_ProvideAppDataStoreFactory(Provider<ClearWebApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppDataStore get() {
    return provideAppDataStore(apiProvider.get());
  }

  public static CoreModule_Companion_ProvideAppDataStoreFactory create(
      Provider<ClearWebApi> apiProvider) {
    return new CoreModule_Companion_ProvideAppDataStoreFactory(apiProvider);
  }

  public static AppDataStore provideAppDataStore(ClearWebApi api) {
    // A null result from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAppDataStore(api));
  }
}
