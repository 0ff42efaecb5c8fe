/*
 * Supplies the support mail form view from the module alone. It takes no other input, and get()
 * and the static helper do the same work.
 */
package com.lorbelix.menu.support.di;

import com.lorbelix.menu.support.ui.SupportMailFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportMailFormModule_ProvideSupportMailFormViewFactory implements Factory<SupportMailFormContract.View> {
  private final SupportMailFormModule module;

  public SupportMailFormModule_ProvideSupportMailFormViewFactory(SupportMailFormModule module) {
    this.module = module;
  }

  @Override
  public SupportMailFormContract.View get() {
    return provideSupportMailFormView(module);
  }

  public static SupportMailFormModule_ProvideSupportMailFormViewFactory create(
      SupportMailFormModule module) {
    return new SupportMailFormModule_ProvideSupportMailFormViewFactory(module);
  }

  public static SupportMailFormContract.View provideSupportMailFormView(
      SupportMailFormModule instance) {
    // A null view from the module throws NullPointerException before it can reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMailFormView());
  }
}
