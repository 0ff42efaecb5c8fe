/*
 * Supplies the mail address form view. Both get() and the static method delegate to the
 * MailModule, so the view is whatever instance the module returns.
 */
package com.lorbelix.menu.mail.di;

import com.lorbelix.menu.mail.ui.MailAddressFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailModule_ProvideMailAddressFormViewFactory implements Factory<MailAddressFormContract.View> {
  private final MailModule module;

  public MailModule_ProvideMailAddressFormViewFactory(MailModule module) {
    this.module = module;
  }

  @Override
  public MailAddressFormContract.View get() {
    return provideMailAddressFormView(module);
  }

  public static MailModule_ProvideMailAddressFormViewFactory create(MailModule module) {
    return new MailModule_ProvideMailAddressFormViewFactory(module);
  }

  public static MailAddressFormContract.View provideMailAddressFormView(MailModule module) {
    // If the module returns null, the check throws here, before the value can reach the
    // presenter's constructor.
    return Preconditions.checkNotNullFromProvides(module.provideMailAddressFormView());
  }
}
