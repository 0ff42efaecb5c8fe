/*
 * Builds a ViolationReportFormPresenter from a RequestViolationReport use case, either through
 * get() or directly through newInstance.
 */
package com.lorbelix.menu.violation;

import com.lorbelix.menu.domain.violation.RequestViolationReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationReportFormPresenter_Factory implements Factory<ViolationReportFormPresenter> {
  private final Provider<RequestViolationReport> requestQaViolationReportUseCaseProvider;

  public ViolationReportFormPresenter_Factory(
      Provider<RequestViolationReport> requestQaViolationReportUseCaseProvider) {
    this.requestQaViolationReportUseCaseProvider = requestQaViolationReportUseCaseProvider;
  }

  @Override
  public ViolationReportFormPresenter get() {
    // The use case is pulled from the provider on each call, so every presenter gets whatever that
    // provider yields at that moment.
    return newInstance(requestQaViolationReportUseCaseProvider.get());
  }

  public static ViolationReportFormPresenter_Factory create(
      Provider<RequestViolationReport> requestQaViolationReportUseCaseProvider) {
    return new ViolationReportFormPresenter_Factory(requestQaViolationReportUseCaseProvider);
  }

  public static ViolationReportFormPresenter newInstance(
      RequestViolationReport requestQaViolationReportUseCase) {
    // Calls the constructor directly, so no module method or null check sits between the use case
    // and the presenter.
    return new ViolationReportFormPresenter(requestQaViolationReportUseCase);
  }
}
