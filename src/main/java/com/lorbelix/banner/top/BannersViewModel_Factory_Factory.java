/*
 * Builds BannersViewModel.Factory objects for Dagger from four values: the banner-fetching and
 * banner-hiding use cases, an event tracker and the account data store. The component keeps an
 * instance made through create. Each get call reads all four providers and passes their values to
 * newInstance, which calls the Factory constructor, so every call yields a new Factory object.
 * newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.lorbelix.banner.top;

import com.lorbelix.banner.domain.usecase.GetBanners;
import com.lorbelix.banner.domain.usecase.HideBanner;
import com.lorbelix.base.PromotionBannersContracts;
import com.lorbelix.base.account.AccountDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersViewModel_Factory_Factory implements Factory<BannersViewModel.Factory> {
  private final Provider<GetBanners> getBannersProvider;

  private final Provider<HideBanner> hideBannerProvider;

  private final Provider<PromotionBannersContracts.EventTracker> eventTrackerProvider;

  private final Provider<AccountDataStore> accountDataStoreProvider;

  public BannersViewModel_Factory_Factory(Provider<GetBanners> getBannersProvider,
      Provider<HideBanner> hideBannerProvider,
      Provider<PromotionBannersContracts.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    this.getBannersProvider = getBannersProvider;
    this.hideBannerProvider = hideBannerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public BannersViewModel.Factory get() {
    // Arguments go in the Factory constructor's parameter order. Because each provider has a
    // distinct type, a mismatch in that order fails to compile instead of swapping values
    // silently.
    return newInstance(getBannersProvider.get(), hideBannerProvider.get(), eventTrackerProvider.get(), accountDataStoreProvider.get());
  }

  public static BannersViewModel_Factory_Factory create(
      Provider<GetBanners> getBannersProvider, Provider<HideBanner> hideBannerProvider,
      Provider<PromotionBannersContracts.EventTracker> eventTrackerProvider,
      Provider<AccountDataStore> accountDataStoreProvider) {
    return new BannersViewModel_Factory_Factory(getBannersProvider, hideBannerProvider, eventTrackerProvider, accountDataStoreProvider);
  }

  public static BannersViewModel.Factory newInstance(GetBanners getBanners, HideBanner hideBanner,
      PromotionBannersContracts.EventTracker eventTracker, AccountDataStore accountDataStore) {
    return new BannersViewModel.Factory(getBanners, hideBanner, eventTracker, accountDataStore);
  }
}
