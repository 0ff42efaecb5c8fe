/*
 * Builds LaunchOverlayManagerViewModel.Factory objects for Dagger from eight providers: the
 * Android Application, the hint-image, interest-content, in-app-message and banner use cases, an
 * event publisher and a store config. The constructor and create() only store the providers. get()
 * resolves all eight at once and hands them to newInstance(), which calls the factory constructor.
 * Because the parameters are positional, their order in the constructor, create(), get() and
 * newInstance() must match the order that the LaunchOverlayManagerViewModel.Factory constructor
 * expects.
 */
package com.lorbelix.main.ui.launchoverlay;

import android.app.Application;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.main.domain.usecase.CanShowInterestContents;
import com.lorbelix.main.domain.usecase.GetHintImageURLs;
import com.lorbelix.main.domain.usecase.GetInAppMessage;
import com.lorbelix.main.domain.usecase.GetSelectedInterestContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchOverlayManagerViewModel_Factory_Factory implements Factory<LaunchOverlayManagerViewModel.Factory> {
  /**
   * Each field holds a provider rather than a value, so a dependency is not resolved until get()
   * is called, and it can differ between calls if its provider hands out new instances.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetHintImageURLs> getHintImageURLsProvider;

  private final Provider<CanShowInterestContents> canShowInterestContentsProvider;

  private final Provider<GetSelectedInterestContents> getSelectedInterestContentsProvider;

  private final Provider<GetInAppMessage> getInAppMessageProvider;

  private final Provider<GetBanners> getBannersProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  public LaunchOverlayManagerViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<GetHintImageURLs> getHintImageURLsProvider,
      Provider<CanShowInterestContents> canShowInterestContentsProvider,
      Provider<GetSelectedInterestContents> getSelectedInterestContentsProvider,
      Provider<GetInAppMessage> getInAppMessageProvider, Provider<GetBanners> getBannersProvider,
      Provider<EventPublisher> eventPublisherProvider, Provider<StoreConfig> storeConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.getHintImageURLsProvider = getHintImageURLsProvider;
    this.canShowInterestContentsProvider = canShowInterestContentsProvider;
    this.getSelectedInterestContentsProvider = getSelectedInterestContentsProvider;
    this.getInAppMessageProvider = getInAppMessageProvider;
    this.getBannersProvider = getBannersProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LaunchOverlayManagerViewModel.Factory get() {
    // Every call constructs a new Factory and queries each provider once, in parameter order from
    // application to store config. If a provider throws, the factory is never built.
    return newInstance(applicationProvider.get(), getHintImageURLsProvider.get(), canShowInterestContentsProvider.get(), getSelectedInterestContentsProvider.get(), getInAppMessageProvider.get(), getBannersProvider.get(), eventPublisherProvider.get(), storeConfigProvider.get());
  }

  /**
   * Returns a new instance that holds the same eight providers in the same order; nothing is
   * resolved here.
   */
  public static LaunchOverlayManagerViewModel_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetHintImageURLs> getHintImageURLsProvider,
      Provider<CanShowInterestContents> canShowInterestContentsProvider,
      Provider<GetSelectedInterestContents> getSelectedInterestContentsProvider,
      Provider<GetInAppMessage> getInAppMessageProvider, Provider<GetBanners> getBannersProvider,
      Provider<EventPublisher> eventPublisherProvider,
      Provider<StoreConfig> storeConfigProvider) {
    return new LaunchOverlayManagerViewModel_Factory_Factory(applicationProvider, getHintImageURLsProvider, canShowInterestContentsProvider, getSelectedInterestContentsProvider, getInAppMessageProvider, getBannersProvider, eventPublisherProvider, storeConfigProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies skip the providers; it performs no
   * checks of its own.
   */
  public static LaunchOverlayManagerViewModel.Factory newInstance(Application application, GetHintImageURLs getHintImageURLs,
      CanShowInterestContents canShowInterestContents,
      GetSelectedInterestContents getSelectedInterestContents, GetInAppMessage getInAppMessage,
      GetBanners getBanners, EventPublisher eventPublisher, StoreConfig storeConfig) {
    return new LaunchOverlayManagerViewModel.Factory(application, getHintImageURLs, canShowInterestContents, getSelectedInterestContents, getInAppMessage, getBanners, eventPublisher, storeConfig);
  }
}
