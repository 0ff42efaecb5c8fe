/*
 * Sets the presenter on a ViolationReportFormActivity. The value comes either from the stored
 * provider via injectMembers or from a presenter the caller passes to the static injectPresenter.
 */
package com.lorbelix.menu.violation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationReportFormActivity_MembersInjector implements MembersInjector<ViolationReportFormActivity> {
  private final Provider<ViolationReportFormPresenter> presenterProvider;

  public ViolationReportFormActivity_MembersInjector(
      Provider<ViolationReportFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViolationReportFormActivity> create(
      Provider<ViolationReportFormPresenter> presenterProvider) {
    return new ViolationReportFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViolationReportFormActivity instance) {
    // The provider is asked again on each call, so injecting the same activity twice overwrites
    // its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ViolationReportFormActivity instance,
      ViolationReportFormPresenter presenter) {
    // Direct field assignment with no null check, so the activity's presenter field must be
    // visible from this package.
    instance.presenter = presenter;
  }
}
