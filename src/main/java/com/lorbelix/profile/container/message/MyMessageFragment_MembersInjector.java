/*
 * Sets a MyMessageFragment's presenter and router fields. The instance form pulls a fresh value
 * from each Provider on every injectMembers call; the static setters let a component assign values
 * it built itself.
 */
package com.lorbelix.profile.container.message;

import com.lorbelix.base.router.MessageModuleRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageFragment_MembersInjector implements MembersInjector<MyMessageFragment> {
  private final Provider<MyMessageContract.Presenter> presenterProvider;

  private final Provider<MessageModuleRouter> routerProvider;

  public MyMessageFragment_MembersInjector(Provider<MyMessageContract.Presenter> presenterProvider,
      Provider<MessageModuleRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MyMessageFragment> create(
      Provider<MyMessageContract.Presenter> presenterProvider,
      Provider<MessageModuleRouter> routerProvider) {
    return new MyMessageFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(MyMessageFragment instance) {
    // Presenter is assigned before router; each get() may return a new object depending on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible within this
   * package.
   */
  public static void injectPresenter(MyMessageFragment instance,
      MyMessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(MyMessageFragment instance, MessageModuleRouter router) {
    instance.router = router;
  }
}
