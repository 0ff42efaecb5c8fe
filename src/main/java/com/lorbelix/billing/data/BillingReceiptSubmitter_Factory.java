/*
 * Builds a BillingReceiptSubmitter around a Retrofit instance for Dagger. get() resolves the
 * Retrofit provider on each call and constructs a new submitter through newInstance. create and
 * the constructor only store the provider and resolve nothing.
 */
package com.lorbelix.billing.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingReceiptSubmitter_Factory implements Factory<BillingReceiptSubmitter> {
  private final Provider<Retrofit> retrofitProvider;

  public BillingReceiptSubmitter_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingReceiptSubmitter get() {
    return newInstance(retrofitProvider.get());
  }

  public static BillingReceiptSubmitter_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BillingReceiptSubmitter_Factory(retrofitProvider);
  }

  public static BillingReceiptSubmitter newInstance(Retrofit retrofit) {
    return new BillingReceiptSubmitter(retrofit);
  }
}
