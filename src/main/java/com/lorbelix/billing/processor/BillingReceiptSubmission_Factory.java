/*
 * Builds BillingReceiptSubmission objects for Dagger in two steps: the constructor receives a
 * Context, and then the members injector sets the repository field. Each get call asks both
 * providers again, so whether instances are shared depends on how those providers are bound.
 */
package com.lorbelix.billing.processor;

import android.content.Context;

import com.lorbelix.billing.domain.BillingReceiptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingReceiptSubmission_Factory implements Factory<BillingReceiptSubmission> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingReceiptRepository> submitterProvider;

  public BillingReceiptSubmission_Factory(Provider<Context> contextProvider,
      Provider<BillingReceiptRepository> submitterProvider) {
    this.contextProvider = contextProvider;
    this.submitterProvider = submitterProvider;
  }

  @Override
  public BillingReceiptSubmission get() {
    BillingReceiptSubmission instance = newInstance(contextProvider.get());
    // The repository is set only after the constructor returns, so the submitter field is still
    // unset while the constructor runs.
    BillingReceiptSubmission_MembersInjector.injectSubmitter(instance, submitterProvider.get());
    return instance;
  }

  public static BillingReceiptSubmission_Factory create(Provider<Context> contextProvider,
      Provider<BillingReceiptRepository> submitterProvider) {
    return new BillingReceiptSubmission_Factory(contextProvider, submitterProvider);
  }

  public static BillingReceiptSubmission newInstance(Context context) {
    return new BillingReceiptSubmission(context);
  }
}
