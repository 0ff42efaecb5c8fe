/*
 * Fills the five injectable fields of an ActionValidationCheckerActivity, one presenter and four
 * routers, from Dagger providers. The providers are stored once, through the constructor or
 * create. injectMembers then takes one value from each provider and passes it to the matching
 * static setter, which writes straight into the activity's field. The static setters can also set
 * a single field without building an injector.
 */
package com.lorbelix.meets.actions.ui;

import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MessageModuleRouter;
import com.lorbelix.base.router.ProfileModuleRouter;
import com.lorbelix.base.router.SchoolListRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionValidationCheckerActivity_MembersInjector implements MembersInjector<ActionValidationCheckerActivity> {
    private final Provider<ActionValidationCheckerContract.Presenter> presenterProvider;
    private final Provider<ProfileModuleRouter> routerProvider;
    private final Provider<SchoolListRouter> schoolListRouterProvider;
    private final Provider<MessageModuleRouter> messageRouterProvider;
    private final Provider<LegacyRouter> legacyRouterProvider;

    /**
     * Providers are kept rather than values, so each call to injectMembers asks them again.
     * Whether that yields a new or shared object depends on each provider's scope.
     */
    public ActionValidationCheckerActivity_MembersInjector(Provider<ActionValidationCheckerContract.Presenter> presenterProvider, Provider<ProfileModuleRouter> routerProvider, Provider<SchoolListRouter> schoolListRouterProvider, Provider<MessageModuleRouter> messageRouterProvider, Provider<LegacyRouter> legacyRouterProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.schoolListRouterProvider = schoolListRouterProvider;
        this.messageRouterProvider = messageRouterProvider;
        this.legacyRouterProvider = legacyRouterProvider;
    }

    public static MembersInjector<ActionValidationCheckerActivity> create(Provider<ActionValidationCheckerContract.Presenter> presenterProvider, Provider<ProfileModuleRouter> routerProvider, Provider<SchoolListRouter> schoolListRouterProvider, Provider<MessageModuleRouter> messageRouterProvider, Provider<LegacyRouter> legacyRouterProvider) {
        return new ActionValidationCheckerActivity_MembersInjector(presenterProvider, routerProvider, schoolListRouterProvider, messageRouterProvider, legacyRouterProvider);
    }

    @Override
    public void injectMembers(ActionValidationCheckerActivity instance) {
        // Fields are set in a fixed order: presenter, profile router, school list router, message
        // router, then legacy router. A provider that throws stops the rest, so the later fields
        // stay unset.
        injectPresenter(instance, this.presenterProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectSchoolListRouter(instance, this.schoolListRouterProvider.get());
        injectMessageRouter(instance, this.messageRouterProvider.get());
        injectLegacyRouter(instance, this.legacyRouterProvider.get());
    }

    /**
     * Assigns the field directly, so the activity's presenter field must be visible to this
     * package, not private; the other setters need the same for their fields.
     */
    public static void injectPresenter(ActionValidationCheckerActivity instance, ActionValidationCheckerContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(ActionValidationCheckerActivity instance, ProfileModuleRouter router) {
        instance.router = router;
    }

    public static void injectSchoolListRouter(ActionValidationCheckerActivity instance, SchoolListRouter schoolListRouter) {
        instance.schoolListRouter = schoolListRouter;
    }

    public static void injectMessageRouter(ActionValidationCheckerActivity instance, MessageModuleRouter messageRouter) {
        instance.messageRouter = messageRouter;
    }

    public static void injectLegacyRouter(ActionValidationCheckerActivity instance, LegacyRouter legacyRouter) {
        instance.legacyRouter = legacyRouter;
    }
}
