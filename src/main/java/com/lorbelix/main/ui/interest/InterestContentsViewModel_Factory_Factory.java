/*
 * Supplies InterestContentsViewModel.Factory objects through Dagger's Factory interface. It keeps
 * one provider for each of the two use cases, and each call to get() takes one instance from each
 * and passes both to the factory's constructor. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs. newInstance() is the direct path for
 * callers that already hold both use cases.
 */
package com.lorbelix.main.ui.interest;

import com.lorbelix.main.domain.usecase.GetInterestContents;
import com.lorbelix.main.domain.usecase.UpdateInterestContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestContentsViewModel_Factory_Factory implements Factory<InterestContentsViewModel.Factory> {
  private final Provider<GetInterestContents> getInterestContentsProvider;

  private final Provider<UpdateInterestContents> updateInterestContentsProvider;

  public InterestContentsViewModel_Factory_Factory(
      Provider<GetInterestContents> getInterestContentsProvider,
      Provider<UpdateInterestContents> updateInterestContentsProvider) {
    this.getInterestContentsProvider = getInterestContentsProvider;
    this.updateInterestContentsProvider = updateInterestContentsProvider;
  }

  @Override
  public InterestContentsViewModel.Factory get() {
    // Each call builds a new Factory, and the providers are queried in argument order, the
    // get-contents provider first.
    return newInstance(getInterestContentsProvider.get(), updateInterestContentsProvider.get());
  }

  public static InterestContentsViewModel_Factory_Factory create(
      Provider<GetInterestContents> getInterestContentsProvider,
      Provider<UpdateInterestContents> updateInterestContentsProvider) {
    return new InterestContentsViewModel_Factory_Factory(getInterestContentsProvider, updateInterestContentsProvider);
  }

  public static InterestContentsViewModel.Factory newInstance(GetInterestContents getInterestContents,
      UpdateInterestContents updateInterestContents) {
    return new InterestContentsViewModel.Factory(getInterestContents, updateInterestContents);
  }
}
