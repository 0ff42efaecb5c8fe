/*
 * Builds DirectMessagePurposesChoicePresenter instances for Dagger. The four stored providers
 * supply a view, a view model, a data model and a GetDirectMessagePurposes use case, and get
 * passes them in that order to the presenter's constructor through newInstance. No instance is
 * kept, so each get call constructs a new presenter from whatever the providers return at that
 * moment.
 */
package com.lorbelix.meets.directmessage.ui;

import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessagePurposesChoicePresenter_Factory implements Factory<DirectMessagePurposesChoicePresenter> {
  private final Provider<DirectMessagePurposesChoiceContract.View> viewProvider;

  private final Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider;

  private final Provider<DataModel> dataModelProvider;

  private final Provider<GetDirectMessagePurposes> getDirectMessagePurposeProvider;

  public DirectMessagePurposesChoicePresenter_Factory(Provider<DirectMessagePurposesChoiceContract.View> viewProvider,
      Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider,
      Provider<DataModel> dataModelProvider,
      Provider<GetDirectMessagePurposes> getDirectMessagePurposeProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.getDirectMessagePurposeProvider = getDirectMessagePurposeProvider;
  }

  @Override
  public DirectMessagePurposesChoicePresenter get() {
    // Providers are queried in argument order, view first; unlike the module-backed factories,
    // this path does no null check of its own, so a null from a provider reaches the constructor
    // as is.
    return newInstance(viewProvider.get(), viewModelProvider.get(), dataModelProvider.get(), getDirectMessagePurposeProvider.get());
  }

  public static DirectMessagePurposesChoicePresenter_Factory create(
      Provider<DirectMessagePurposesChoiceContract.View> viewProvider,
      Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider,
      Provider<DataModel> dataModelProvider,
      Provider<GetDirectMessagePurposes> getDirectMessagePurposeProvider) {
    return new DirectMessagePurposesChoicePresenter_Factory(viewProvider, viewModelProvider, dataModelProvider, getDirectMessagePurposeProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without going through any provider,
   * for example when all four dependencies are at hand.
   */
  public static DirectMessagePurposesChoicePresenter newInstance(
      DirectMessagePurposesChoiceContract.View view,
      DirectMessagePurposesChoiceContract.ViewModel viewModel, DataModel dataModel,
      GetDirectMessagePurposes getDirectMessagePurpose) {
    return new DirectMessagePurposesChoicePresenter(view, viewModel, dataModel, getDirectMessagePurpose);
  }
}
