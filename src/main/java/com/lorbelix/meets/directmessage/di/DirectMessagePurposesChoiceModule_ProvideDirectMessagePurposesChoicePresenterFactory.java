/*
 * Supplies the direct-message purpose choice presenter to Dagger. Four providers yield the view,
 * view model, data model and GetDirectMessagePurposes use case, and get() passes them to the
 * module's static factory method, then rejects a null result. No module instance is held, because
 * that method is called statically.
 */
package com.lorbelix.meets.directmessage.di;

import com.lorbelix.meets.directmessage.ui.DataModel;
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract;
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory implements Factory<DirectMessagePurposesChoiceContract.Presenter> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<DirectMessagePurposesChoiceContract.View> viewProvider;

  private final Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider;

  private final Provider<DataModel> dataModelProvider;

  private final Provider<GetDirectMessagePurposes> getDirectMessagePurposesProvider;

  public DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory(Provider<DirectMessagePurposesChoiceContract.View> viewProvider, Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider, Provider<DataModel> dataModelProvider, Provider<GetDirectMessagePurposes> getDirectMessagePurposesProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.getDirectMessagePurposesProvider = getDirectMessagePurposesProvider;
  }

  @Override
  public DirectMessagePurposesChoiceContract.Presenter get() {
    // All four providers are queried on every call, in argument order. If any of them throws, no
    // presenter is built and the exception reaches the caller.
    return provideDirectMessagePurposesChoicePresenter(viewProvider.get(), viewModelProvider.get(), dataModelProvider.get(), getDirectMessagePurposesProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory create(Provider<DirectMessagePurposesChoiceContract.View> viewProvider, Provider<DirectMessagePurposesChoiceContract.ViewModel> viewModelProvider, Provider<DataModel> dataModelProvider, Provider<GetDirectMessagePurposes> getDirectMessagePurposesProvider) {
    return new DirectMessagePurposesChoiceModule_ProvideDirectMessagePurposesChoicePresenterFactory(viewProvider, viewModelProvider, dataModelProvider, getDirectMessagePurposesProvider);
  }

  public static DirectMessagePurposesChoiceContract.Presenter provideDirectMessagePurposesChoicePresenter(DirectMessagePurposesChoiceContract.View view, DirectMessagePurposesChoiceContract.ViewModel viewModel, DataModel dataModel, GetDirectMessagePurposes getDirectMessagePurposes) {
    // Calls the module statically and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(DirectMessagePurposesChoiceModule.provideDirectMessagePurposesChoicePresenter(view, viewModel, dataModel, getDirectMessagePurposes));
  }
}
