/*
 * Supplies the action validation checker's analytics event tracker through Dagger's Factory
 * interface. Each get() call fetches a Firebase analytics object from its provider and passes it,
 * with the stored module, to the static provideEventTracker. That method delegates to the module
 * and rejects a null result.
 */
package com.lorbelix.meets.actions.di;

import com.lorbelix.base.Analytics;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionValidationCheckerModule_ProvideEventTrackerFactory implements Factory<ActionValidationCheckerContract.EventTracker>
{
    private final ActionValidationCheckerModule module;

    private final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider;

    public ActionValidationCheckerModule_ProvideEventTrackerFactory(
            final ActionValidationCheckerModule module,
            final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider)
    {
        this.module = module;
        this.firebaseProvider = firebaseProvider;
    }

    @Override
    public ActionValidationCheckerContract.EventTracker get()
    {
        // The Firebase provider is asked again on every call; nothing is cached here.
        return provideEventTracker(module, firebaseProvider.get());
    }

    public static ActionValidationCheckerModule_ProvideEventTrackerFactory create(
            final ActionValidationCheckerModule module,
            final Provider<Analytics.FirebaseForGoogleAnalytics> firebaseProvider)
    {
        return new ActionValidationCheckerModule_ProvideEventTrackerFactory(module, firebaseProvider);
    }

    public static ActionValidationCheckerContract.EventTracker provideEventTracker(
            final ActionValidationCheckerModule instance,
            final Analytics.FirebaseForGoogleAnalytics firebase)
    {
        // checkNotNullFromProvides throws instead of letting a null tracker from the module reach
        // the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(firebase));
    }
}
