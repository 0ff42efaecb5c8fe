/*
 * Fills the dependency fields of an InitialAttributesSetupActivity through Dagger's
 * MembersInjector contract. Four providers are stored when the injector is built, either by the
 * constructor or by create, and none is resolved until injectMembers runs. That call takes one
 * value from each provider and passes it to a static setter, which writes the matching activity
 * field. The setters can also be called on their own to assign a single field.
 */
package com.lorbelix.initialize.setup;

import com.lorbelix.base.remoteconfig.StoreConfig;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.SearchRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialAttributesSetupActivity_MembersInjector implements MembersInjector<InitialAttributesSetupActivity> {
  // The providers are kept unresolved, so each injectMembers call uses whatever a provider returns
  // at that moment rather than a value fixed when the injector was built.
  private final Provider<InitialAttributesSetupPresenter> presenterProvider;

  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<SearchRouter> searchRouterProvider;

  private final Provider<StoreConfig> remoteConfigProvider;

  public InitialAttributesSetupActivity_MembersInjector(
      Provider<InitialAttributesSetupPresenter> presenterProvider,
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<SearchRouter> searchRouterProvider,
      Provider<StoreConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.legacyRouterProvider = legacyRouterProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<InitialAttributesSetupActivity> create(
      Provider<InitialAttributesSetupPresenter> presenterProvider,
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<SearchRouter> searchRouterProvider,
      Provider<StoreConfig> remoteConfigProvider) {
    return new InitialAttributesSetupActivity_MembersInjector(presenterProvider, legacyRouterProvider, searchRouterProvider, remoteConfigProvider);
  }

  // Calls get on each provider exactly once per call, in the order presenter, legacy router,
  // search router, remote config; calling it again on the same activity overwrites all four
  // fields.
  @Override
  public void injectMembers(InitialAttributesSetupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectSearchRouter(instance, searchRouterProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectPresenter(InitialAttributesSetupActivity instance,
      InitialAttributesSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLegacyRouter(InitialAttributesSetupActivity instance,
      LegacyRouter legacyRouter) {
    instance.legacyRouter = legacyRouter;
  }

  public static void injectSearchRouter(InitialAttributesSetupActivity instance,
      SearchRouter searchRouter) {
    instance.searchRouter = searchRouter;
  }

  // The StoreConfig from remoteConfigProvider goes into the activity field named remoteConfig;
  // these setters assign package-visible fields directly, so those fields must stay non-private
  // and in this package.
  public static void injectRemoteConfig(InitialAttributesSetupActivity instance,
      StoreConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
