/*
 * Builds the school list presenter. get() resolves a GetSchools use case and a
 * SchoolListContract.EventTracker from providers and passes both to the module's
 * provideSchoolListPresenter instance method, whose result must not be null.
 */
package com.lorbelix.meets.list.di;

import com.lorbelix.domain.usecase.GetSchools;
import com.lorbelix.meets.list.ui.SchoolListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolListModule_ProvideSchoolListPresenterFactory implements Factory<SchoolListContract.Presenter> {
  private final SchoolListModule module;

  private final Provider<GetSchools> getSchoolsProvider;

  /**
   * Typed by the tracker interface, so any EventTracker binding satisfies it.
   */
  private final Provider<SchoolListContract.EventTracker> eventTrackerProvider;

  public SchoolListModule_ProvideSchoolListPresenterFactory(SchoolListModule module,
      Provider<GetSchools> getSchoolsProvider,
      Provider<SchoolListContract.EventTracker> eventTrackerProvider) {
    this.module = module;
    this.getSchoolsProvider = getSchoolsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SchoolListContract.Presenter get() {
    // GetSchools is resolved before the tracker. The module is asked for a presenter on each call,
    // so instances are reused only if the module or a scope does that.
    return provideSchoolListPresenter(module, getSchoolsProvider.get(), eventTrackerProvider.get());
  }

  public static SchoolListModule_ProvideSchoolListPresenterFactory create(SchoolListModule module,
      Provider<GetSchools> getSchoolsProvider,
      Provider<SchoolListContract.EventTracker> eventTrackerProvider) {
    return new SchoolListModule_ProvideSchoolListPresenterFactory(module, getSchoolsProvider, eventTrackerProvider);
  }

  public static SchoolListContract.Presenter provideSchoolListPresenter(SchoolListModule instance,
      GetSchools getSchools, SchoolListContract.EventTracker tracker) {
    // Throws NullPointerException if the module yields null, so injection sites never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSchoolListPresenter(getSchools, tracker));
  }
}
