/*
 * Supplies the school list presenter from the companion's provider method. get fetches a Fragment,
 * the GetSchools use case and an event tracker from the three stored providers and passes them to
 * provideSchoolListPresenter, which checks the module's result for null before returning it.
 * Nothing is cached here, so every get call runs the module method again.
 */
package com.lorbelix.meets.list.di;

import androidx.fragment.app.Fragment;

import com.lorbelix.domain.usecase.GetSchools;
import com.lorbelix.meets.list.ui.SchoolListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory implements Factory<SchoolListContract.Presenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<GetSchools> getSchoolsProvider;

  private final Provider<SchoolListContract.EventTracker> eventTrackerProvider;

  public SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory(
      Provider<Fragment> fragmentProvider, Provider<GetSchools> getSchoolsProvider,
      Provider<SchoolListContract.EventTracker> eventTrackerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getSchoolsProvider = getSchoolsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SchoolListContract.Presenter get() {
    // Providers are queried as fragment, use case, then tracker, which matches the parameter order
    // of the module method.
    return provideSchoolListPresenter(fragmentProvider.get(), getSchoolsProvider.get(), eventTrackerProvider.get());
  }

  public static SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory create(
      Provider<Fragment> fragmentProvider, Provider<GetSchools> getSchoolsProvider,
      Provider<SchoolListContract.EventTracker> eventTrackerProvider) {
    return new SchoolListComponentModule_Companion_ProvideSchoolListPresenterFactory(fragmentProvider, getSchoolsProvider, eventTrackerProvider);
  }

  public static SchoolListContract.Presenter provideSchoolListPresenter(Fragment fragment,
      GetSchools getSchools, SchoolListContract.EventTracker eventTracker) {
    // Throws if the module returns null, so a Presenter obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(SchoolListComponentModule.Companion.provideSchoolListPresenter(fragment, getSchools, eventTracker));
  }
}
