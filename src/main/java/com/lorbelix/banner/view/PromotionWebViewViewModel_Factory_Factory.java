/*
 * Builds PromotionWebViewViewModel.Factory objects for Dagger from a Screen value and a
 * KinesisFirehoseClient. get reads both providers on every call and passes the values to
 * newInstance, which runs the Factory constructor, so repeated calls give separate Factory
 * objects. create only wraps the providers, and newInstance accepts ready objects without them.
 */
package com.lorbelix.banner.view;

import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient;
import com.lorbelix.base.analytics.advertizement.Screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionWebViewViewModel_Factory_Factory implements Factory<PromotionWebViewViewModel.Factory> {
  private final Provider<Screen> screenProvider;

  private final Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider;

  public PromotionWebViewViewModel_Factory_Factory(Provider<Screen> screenProvider,
      Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider) {
    this.screenProvider = screenProvider;
    this.kinesisFirehoseClientProvider = kinesisFirehoseClientProvider;
  }

  @Override
  public PromotionWebViewViewModel.Factory get() {
    // Providers are read at call time, not at construction, so the Screen bound when get runs is
    // the one passed on.
    return newInstance(screenProvider.get(), kinesisFirehoseClientProvider.get());
  }

  public static PromotionWebViewViewModel_Factory_Factory create(
      Provider<Screen> screenProvider,
      Provider<KinesisFirehoseClient> kinesisFirehoseClientProvider) {
    return new PromotionWebViewViewModel_Factory_Factory(screenProvider, kinesisFirehoseClientProvider);
  }

  public static PromotionWebViewViewModel.Factory newInstance(Screen screen,
      KinesisFirehoseClient kinesisFirehoseClient) {
    return new PromotionWebViewViewModel.Factory(screen, kinesisFirehoseClient);
  }
}
