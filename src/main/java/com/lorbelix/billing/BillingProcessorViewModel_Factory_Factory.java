/*
 * Builds BillingProcessorViewModel.Factory objects for Dagger from an Application and a
 * BillingReceiptRepository, each taken from its own Provider. get() resolves both providers and
 * hands the values to newInstance, so every call yields a new Factory. Whether the arguments are
 * shared instances is up to the providers.
 */
package com.lorbelix.billing;

import android.app.Application;

import com.lorbelix.billing.domain.BillingReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProcessorViewModel_Factory_Factory implements Factory<BillingProcessorViewModel.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<BillingReceiptRepository> repositoryProvider;

  public BillingProcessorViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<BillingReceiptRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingProcessorViewModel.Factory get() {
    // The Application is resolved before the repository, because Java evaluates arguments left to
    // right. A provider that throws stops the call before any Factory is built.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static BillingProcessorViewModel_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<BillingReceiptRepository> repositoryProvider) {
    return new BillingProcessorViewModel_Factory_Factory(applicationProvider, repositoryProvider);
  }

  public static BillingProcessorViewModel.Factory newInstance(Application application,
      BillingReceiptRepository repository) {
    return new BillingProcessorViewModel.Factory(application, repository);
  }
}
