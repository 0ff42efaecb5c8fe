/*
 * Sets the submitter field on an existing BillingReceiptSubmission. It does this either from a
 * stored provider through injectMembers or directly through the static injectSubmitter, which the
 * factory also calls after construction.
 */
package com.lorbelix.billing.processor;

import com.lorbelix.billing.domain.BillingReceiptRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingReceiptSubmission_MembersInjector implements MembersInjector<BillingReceiptSubmission> {
  private final Provider<BillingReceiptRepository> submitterProvider;

  public BillingReceiptSubmission_MembersInjector(
      Provider<BillingReceiptRepository> submitterProvider) {
    this.submitterProvider = submitterProvider;
  }

  public static MembersInjector<BillingReceiptSubmission> create(
      Provider<BillingReceiptRepository> submitterProvider) {
    return new BillingReceiptSubmission_MembersInjector(submitterProvider);
  }

  @Override
  public void injectMembers(BillingReceiptSubmission instance) {
    injectSubmitter(instance, submitterProvider.get());
  }

  public static void injectSubmitter(BillingReceiptSubmission instance,
      BillingReceiptRepository submitter) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored as is.
    instance.submitter = submitter;
  }
}
