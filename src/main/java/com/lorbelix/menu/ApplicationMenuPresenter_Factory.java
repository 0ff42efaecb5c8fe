/*
 * Creates an ApplicationMenuPresenter through its constructor, taking an Android Context and a
 * SignOut use case from providers, with no module method involved.
 */
package com.lorbelix.menu;

import android.content.Context;

import com.lorbelix.profile.domain.usecase.SignOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationMenuPresenter_Factory implements Factory<ApplicationMenuPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<SignOut> signOutProvider;

  public ApplicationMenuPresenter_Factory(Provider<Context> mContextProvider,
      Provider<SignOut> signOutProvider) {
    this.mContextProvider = mContextProvider;
    this.signOutProvider = signOutProvider;
  }

  @Override
  public ApplicationMenuPresenter get() {
    // Both providers are queried on each call, and each get() yields a new presenter.
    return newInstance(mContextProvider.get(), signOutProvider.get());
  }

  public static ApplicationMenuPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<SignOut> signOutProvider) {
    return new ApplicationMenuPresenter_Factory(mContextProvider, signOutProvider);
  }

  public static ApplicationMenuPresenter newInstance(Context mContext, SignOut signOut) {
    // No null check follows, because a constructor call cannot return null.
    return new ApplicationMenuPresenter(mContext, signOut);
  }
}
