/*
 * Fills three fields of StudyTalkInputFragment from Dagger providers: the presenter, a
 * LegacyRouter and a ProfileModuleRouter. injectMembers calls get once on each provider per call,
 * in that order. It hands each value to a static inject method that writes the field directly, so
 * the fields cannot be private, and injecting again replaces earlier values. The static methods
 * can also be called on their own with a value the caller already has.
 */
package com.lorbelix.studytalk.ui.input;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.ProfileModuleRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StudyTalkInputFragment_MembersInjector
    implements MembersInjector<StudyTalkInputFragment> {
  private final Provider<StudyTalkInputContract.Presenter> presenterProvider;

  private final Provider<LegacyRouter> routerProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  public StudyTalkInputFragment_MembersInjector(
      Provider<StudyTalkInputContract.Presenter> presenterProvider,
      Provider<LegacyRouter> routerProvider,
      Provider<ProfileModuleRouter> profileRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.profileRouterProvider = profileRouterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<StudyTalkInputFragment> create(
      Provider<StudyTalkInputContract.Presenter> presenterProvider,
      Provider<LegacyRouter> routerProvider,
      Provider<ProfileModuleRouter> profileRouterProvider) {
    return new StudyTalkInputFragment_MembersInjector(presenterProvider, routerProvider, profileRouterProvider);
  }

  @Override
  public void injectMembers(StudyTalkInputFragment instance) {
    // Each call asks the providers again; whether the same object comes back depends on each
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectProfileRouter(instance, profileRouterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so tooling can match the two.
   */
  @InjectedFieldSignature("com.lorbelix.studytalk.ui.input.StudyTalkInputFragment.presenter")
  public static void injectPresenter(StudyTalkInputFragment instance,
      StudyTalkInputContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.lorbelix.studytalk.ui.input.StudyTalkInputFragment.router")
  public static void injectRouter(StudyTalkInputFragment instance, LegacyRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.lorbelix.studytalk.ui.input.StudyTalkInputFragment.profileRouter")
  public static void injectProfileRouter(StudyTalkInputFragment instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }
}
