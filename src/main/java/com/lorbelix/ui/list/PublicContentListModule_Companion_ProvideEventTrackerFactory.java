/*
 * Exposes the module's event tracker provides method to the graph. get() takes the concrete
 * PublicContentListEventTracker from its provider and returns it as the
 * PublicContentListContract.EventTracker interface.
 */
package com.lorbelix.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicContentListModule_Companion_ProvideEventTrackerFactory implements Factory<PublicContentListContract.EventTracker> {
  private final Provider<PublicContentListEventTracker> eventTrackerProvider;

  public PublicContentListModule_Companion_ProvideEventTrackerFactory(
      Provider<PublicContentListEventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PublicContentListContract.EventTracker get() {
    return provideEventTracker(eventTrackerProvider.get());
  }

  public static PublicContentListModule_Companion_ProvideEventTrackerFactory create(
      Provider<PublicContentListEventTracker> eventTrackerProvider) {
    return new PublicContentListModule_Companion_ProvideEventTrackerFactory(eventTrackerProvider);
  }

  public static PublicContentListContract.EventTracker provideEventTracker(PublicContentListEventTracker eventTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null tracker never reaches the view model.
    return Preconditions.checkNotNullFromProvides(PublicContentListModule.Companion.provideEventTracker(eventTracker));
  }
}
