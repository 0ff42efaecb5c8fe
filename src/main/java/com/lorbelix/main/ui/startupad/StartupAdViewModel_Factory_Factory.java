/*
 * Produces StartupAdViewModel.Factory instances from a Banner provider and a KinesisFirehoseClient
 * provider. get() reads the banner, then the client, and passes both to newInstance, which
 * constructs the factory.
 */
package com.lorbelix.main.ui.startupad;

import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.common.domain.entity.Banner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupAdViewModel_Factory_Factory implements Factory<StartupAdViewModel.Factory> {
  private final Provider<Banner> bannerProvider;

  private final Provider<KinesisFirehoseClient> clientProvider;

  public StartupAdViewModel_Factory_Factory(Provider<Banner> bannerProvider,
      Provider<KinesisFirehoseClient> clientProvider) {
    this.bannerProvider = bannerProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * The Banner provider is read on every call, so each factory holds whatever banner that binding
   * yields at that moment; nothing is cached here.
   */
  @Override
  public StartupAdViewModel.Factory get() {
    return newInstance(bannerProvider.get(), clientProvider.get());
  }

  public static StartupAdViewModel_Factory_Factory create(Provider<Banner> bannerProvider,
      Provider<KinesisFirehoseClient> clientProvider) {
    return new StartupAdViewModel_Factory_Factory(bannerProvider, clientProvider);
  }

  public static StartupAdViewModel.Factory newInstance(Banner banner,
      KinesisFirehoseClient client) {
    return new StartupAdViewModel.Factory(banner, client);
  }
}
