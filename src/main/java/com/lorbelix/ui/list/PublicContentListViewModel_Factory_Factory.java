/*
 * Supplies a PublicContentListViewModel.Factory from four inputs: the screen being shown, the use
 * cases for public contents and related pro contents, and the event tracker contract. get() reads
 * each provider once and builds a new Factory per call. Callers that already hold the values, such
 * as DaggerPublicContentListComponent, build the Factory themselves with the same argument order.
 */
package com.lorbelix.ui.list;

import com.lorbelix.notebook.domain.usecase.GetRelatedProContents;
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicContentListViewModel_Factory_Factory implements Factory<PublicContentListViewModel.Factory> {
  /**
   * Provides the screen value. The component fills it from the argument given to create, so every
   * Factory built by one component shares that screen.
   */
  private final Provider<PublicContentListActivity.Screen> screenProvider;

  private final Provider<GetPublicContents> getPublicContentsProvider;

  private final Provider<GetRelatedProContents> getRelatedProContentsProvider;

  private final Provider<PublicContentListContract.EventTracker> eventTrackerProvider;

  public PublicContentListViewModel_Factory_Factory(Provider<PublicContentListActivity.Screen> screenProvider,
      Provider<GetPublicContents> getPublicContentsProvider,
      Provider<GetRelatedProContents> getRelatedProContentsProvider,
      Provider<PublicContentListContract.EventTracker> eventTrackerProvider) {
    this.screenProvider = screenProvider;
    this.getPublicContentsProvider = getPublicContentsProvider;
    this.getRelatedProContentsProvider = getRelatedProContentsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PublicContentListViewModel.Factory get() {
    // Reads the providers in declaration order and passes their results unchanged. A null from any
    // provider goes straight to the Factory constructor, since nothing here checks it.
    return newInstance(screenProvider.get(), getPublicContentsProvider.get(), getRelatedProContentsProvider.get(), eventTrackerProvider.get());
  }

  public static PublicContentListViewModel_Factory_Factory create(
      Provider<PublicContentListActivity.Screen> screenProvider,
      Provider<GetPublicContents> getPublicContentsProvider,
      Provider<GetRelatedProContents> getRelatedProContentsProvider,
      Provider<PublicContentListContract.EventTracker> eventTrackerProvider) {
    return new PublicContentListViewModel_Factory_Factory(screenProvider, getPublicContentsProvider, getRelatedProContentsProvider, eventTrackerProvider);
  }

  /**
   * Skips the providers. The four parameters must arrive in the same order the Factory constructor
   * takes them: screen, public contents, related pro contents, tracker.
   */
  public static PublicContentListViewModel.Factory newInstance(PublicContentListActivity.Screen screen,
      GetPublicContents getPublicContents, GetRelatedProContents getRelatedProContents,
      PublicContentListContract.EventTracker eventTracker) {
    return new PublicContentListViewModel.Factory(screen, getPublicContents, getRelatedProContents, eventTracker);
  }
}
