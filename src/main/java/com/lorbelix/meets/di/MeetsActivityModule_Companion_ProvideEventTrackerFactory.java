/*
 * Supplies the meets activity's event tracker through Dagger's Factory interface: get pulls an
 * Activity and an analytics object from the two stored providers on every call and passes them to
 * the module's companion provider method. Nothing is cached here, so each call may yield a new
 * tracker.
 */
package com.lorbelix.meets.di;

import android.app.Activity;

import com.lorbelix.base.Analytics;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetsActivityModule_Companion_ProvideEventTrackerFactory implements Factory<ActionValidationCheckerContract.EventTracker> {
  private final Provider<Activity> activityProvider;

  private final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider;

  public MeetsActivityModule_Companion_ProvideEventTrackerFactory(Provider<Activity> activityProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    this.activityProvider = activityProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ActionValidationCheckerContract.EventTracker get() {
    // Arguments are evaluated left to right, so the activity provider is queried before the
    // analytics provider.
    return provideEventTracker(activityProvider.get(), firebaseProvider.get());
  }

  public static MeetsActivityModule_Companion_ProvideEventTrackerFactory create(
      Provider<Activity> activityProvider,
      Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider) {
    return new MeetsActivityModule_Companion_ProvideEventTrackerFactory(activityProvider, firebaseProvider);
  }

  public static ActionValidationCheckerContract.EventTracker provideEventTracker(
      Activity activity, Analytics.FirebaseForGoogleAnalytics firebase) {
    // A null result from the companion method raises an exception here instead of reaching whoever
    // injects the tracker.
    return Preconditions.checkNotNullFromProvides(MeetsActivityModule.Companion.provideEventTracker(activity, firebase));
  }
}
