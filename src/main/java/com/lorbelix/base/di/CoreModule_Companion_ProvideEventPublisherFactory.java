/*
 * Builds the EventPublisher binding by passing the Application from its provider to
 * CoreModule.Companion on each get(). The static provide method lets callers that already hold an
 * Application skip the provider, and it turns a null result into a NullPointerException.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.lorbelix.common.EventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EventPublisher from CoreModule.Companion, built on the Application.
 */
public final class CoreModule_Companion_ProvideEventPublisherFactory implements Factory<EventPublisher> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideEventPublisherFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventPublisher get() {
    // There is no caching here, so two get() calls make two calls to the companion method.
    return provideEventPublisher(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideEventPublisherFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideEventPublisherFactory(applicationProvider);
  }

  public static EventPublisher provideEventPublisher(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideEventPublisher(application));
  }
}
