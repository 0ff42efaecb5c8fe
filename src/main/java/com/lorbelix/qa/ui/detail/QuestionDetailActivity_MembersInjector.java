/*
 * Fills seven fields of a QuestionDetailActivity: a presenter, four routers, a menu manager and a
 * store config. The injector holds one Provider per field. injectMembers pulls one value from each
 * provider and hands it to a matching static setter that writes the field directly. The static
 * setters can also be called on their own to set a single field from a value the caller already
 * has.
 */
package com.lorbelix.qa.ui.detail;

import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MainRouter;
import com.lorbelix.base.router.ProfileModuleRouter;
import com.lorbelix.base.router.VideoRouter;
import com.lorbelix.qa.ui.QAMenuManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  private final Provider<QuestionDetailPresenter> mPresenterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<ProfileModuleRouter> profileRouterProvider;

  private final Provider<VideoRouter> videoRouterProvider;

  private final Provider<QAMenuManager> qaMenuManagerProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<StoreConfig> configProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs.
   */
  public QuestionDetailActivity_MembersInjector(
      Provider<QuestionDetailPresenter> mPresenterProvider,
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<VideoRouter> videoRouterProvider,
      Provider<QAMenuManager> qaMenuManagerProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<StoreConfig> configProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.videoRouterProvider = videoRouterProvider;
    this.qaMenuManagerProvider = qaMenuManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point that wraps the constructor; its parameter order must stay the same as the
   * constructor's, or providers of the same type could be swapped without a compile error.
   */
  public static MembersInjector<QuestionDetailActivity> create(
      Provider<QuestionDetailPresenter> mPresenterProvider,
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ProfileModuleRouter> profileRouterProvider,
      Provider<VideoRouter> videoRouterProvider,
      Provider<QAMenuManager> qaMenuManagerProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<StoreConfig> configProvider) {
    return new QuestionDetailActivity_MembersInjector(mPresenterProvider, legacyRouterProvider, profileRouterProvider, videoRouterProvider, qaMenuManagerProvider, mainRouterProvider, configProvider);
  }

  /**
   * Resolves the providers one at a time in field order: presenter, legacy router, profile router,
   * video router, menu manager, main router, config. If a provider throws partway through, the
   * fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    QuestionDetailActivity_MembersInjector.injectLegacyRouter(instance, legacyRouterProvider.get());
    QuestionDetailActivity_MembersInjector.injectProfileRouter(instance, profileRouterProvider.get());
    QuestionDetailActivity_MembersInjector.injectVideoRouter(instance, videoRouterProvider.get());
    QuestionDetailActivity_MembersInjector.injectQaMenuManager(instance, qaMenuManagerProvider.get());
    QuestionDetailActivity_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    QuestionDetailActivity_MembersInjector.injectConfig(instance, configProvider.get());
  }

  /**
   * Assigns the field directly with no null check. QuestionDetailActivity must therefore keep this
   * field, and the ones below, non-private and non-final, or this class stops compiling.
   */
  public static void injectMPresenter(QuestionDetailActivity instance,
      QuestionDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLegacyRouter(QuestionDetailActivity instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectProfileRouter(QuestionDetailActivity instance,
      ProfileModuleRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectVideoRouter(QuestionDetailActivity instance, VideoRouter videoRouter) {
    instance.videoRouter = videoRouter;
  }

  public static void injectQaMenuManager(QuestionDetailActivity instance,
      QAMenuManager qaMenuManager) {
    instance.qaMenuManager = qaMenuManager;
  }

  public static void injectMainRouter(QuestionDetailActivity instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  public static void injectConfig(QuestionDetailActivity instance, StoreConfig config) {
    instance.config = config;
  }
}
