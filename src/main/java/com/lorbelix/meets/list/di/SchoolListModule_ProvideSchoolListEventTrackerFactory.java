/*
 * Produces the school list event tracker by giving the module's provideSchoolListEventTracker an
 * Analytics.FirebaseForGoogleAnalytics fetched from a provider.
 */
package com.lorbelix.meets.list.di;

import com.lorbelix.base.Analytics;
import com.lorbelix.meets.list.ui.SchoolListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolListModule_ProvideSchoolListEventTrackerFactory implements Factory<SchoolListContract.EventTracker> {
  /**
   * This field is needed because provideSchoolListEventTracker is called on this instance, not
   * statically.
   */
  private final SchoolListModule module;

  private final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider;

  public SchoolListModule_ProvideSchoolListEventTrackerFactory(SchoolListModule module,
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public SchoolListContract.EventTracker get() {
    // The analytics object is fetched anew on every get(), so whether trackers share it depends on
    // that provider's scope.
    return provideSchoolListEventTracker(module, firebaseProvider.get());
  }

  public static SchoolListModule_ProvideSchoolListEventTrackerFactory create(SchoolListModule module,
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    return new SchoolListModule_ProvideSchoolListEventTrackerFactory(module, firebaseProvider);
  }

  public static SchoolListContract.EventTracker provideSchoolListEventTracker(
      SchoolListModule instance, Analytics.FirebaseForGoogleAnalytics firebase) {
    // A null tracker from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolListEventTracker(firebase));
  }
}
