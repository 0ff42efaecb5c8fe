/*
 * Creates the support mail form presenter from a PostSupportMail use case and a view by delegating
 * to the module. It can serve as a provider, or callers can use the static helper;
 * DaggerSupportMailFormComponent calls the helper with arguments it has already built.
 */
package com.lorbelix.menu.support.di;

import com.lorbelix.menu.domain.support.usecase.PostSupportMail;
import com.lorbelix.menu.support.ui.SupportMailFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportMailFormModule_ProvideSupportMailFormPresenterFactory implements Factory<SupportMailFormContract.Presenter> {
  private final SupportMailFormModule module;

  private final Provider<PostSupportMail> postSupportMailProvider;

  private final Provider<SupportMailFormContract.View> viewProvider;

  public SupportMailFormModule_ProvideSupportMailFormPresenterFactory(
      SupportMailFormModule module, Provider<PostSupportMail> postSupportMailProvider,
      Provider<SupportMailFormContract.View> viewProvider) {
    this.module = module;
    this.postSupportMailProvider = postSupportMailProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SupportMailFormContract.Presenter get() {
    // The use case provider is asked before the view provider, and both are asked again on every
    // call, so repeated get() calls can give presenters with different dependencies.
    return provideSupportMailFormPresenter(module, postSupportMailProvider.get(), viewProvider.get());
  }

  public static SupportMailFormModule_ProvideSupportMailFormPresenterFactory create(
      SupportMailFormModule module, Provider<PostSupportMail> postSupportMailProvider,
      Provider<SupportMailFormContract.View> viewProvider) {
    return new SupportMailFormModule_ProvideSupportMailFormPresenterFactory(module, postSupportMailProvider, viewProvider);
  }

  public static SupportMailFormContract.Presenter provideSupportMailFormPresenter(
      SupportMailFormModule instance, PostSupportMail postSupportMail,
      SupportMailFormContract.View view) {
    // A null presenter from the module throws NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMailFormPresenter(postSupportMail, view));
  }
}
