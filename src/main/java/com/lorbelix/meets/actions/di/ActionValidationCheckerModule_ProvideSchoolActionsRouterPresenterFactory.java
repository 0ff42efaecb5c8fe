/*
 * Builds the action validation checker presenter through Dagger's Factory interface. The factory
 * holds the module and six providers. Each get() resolves every provider once, in argument order,
 * and hands the results to the static provideSchoolActionsRouterPresenter. That method forwards
 * them to the module's method of the same name and throws if the module returns null.
 */
package com.lorbelix.meets.actions.di;

import com.lorbelix.base.account.AccountDataStore;
import com.lorbelix.common.EventPublisher;
import com.lorbelix.domain.usecase.GetSchools;
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract;
import com.lorbelix.meets.domain.usecase.Conversion;
import com.lorbelix.meets.domain.usecase.GetDirectMessageId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory implements Factory<ActionValidationCheckerContract.Presenter>
{
    private final ActionValidationCheckerModule module;

    private final Provider<Conversion> conversionProvider;

    private final Provider<GetSchools> getSchoolsProvider;

    private final Provider<GetDirectMessageId> getDirectMessageIdProvider;

    /**
     * The tracker comes through a provider like every other dependency, so building it is deferred
     * until get() runs.
     */
    private final Provider<ActionValidationCheckerContract.EventTracker> eventTrackerProvider;

    private final Provider<EventPublisher> eventPublisherProvider;

    private final Provider<AccountDataStore> accountDataStoreProvider;

    /**
     * The constructor only stores the module and providers and resolves none of them, so creating
     * the factory builds no dependencies yet.
     */
    public ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory(
            final ActionValidationCheckerModule module,
            final Provider<Conversion> conversionProvider,
            final Provider<GetSchools> getSchoolsProvider,
            final Provider<GetDirectMessageId> getDirectMessageIdProvider,
            final Provider<ActionValidationCheckerContract.EventTracker> eventTrackerProvider,
            final Provider<EventPublisher> eventPublisherProvider,
            final Provider<AccountDataStore> accountDataStoreProvider)
    {
        this.module = module;
        this.conversionProvider = conversionProvider;
        this.getSchoolsProvider = getSchoolsProvider;
        this.getDirectMessageIdProvider = getDirectMessageIdProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.eventPublisherProvider = eventPublisherProvider;
        this.accountDataStoreProvider = accountDataStoreProvider;
    }

    @Override
    public ActionValidationCheckerContract.Presenter get()
    {
        // All six providers are called on every invocation and nothing is kept between calls.
        // Whether successive presenters share dependencies therefore depends entirely on how those
        // providers are bound.
        return provideSchoolActionsRouterPresenter(module, conversionProvider.get(), getSchoolsProvider.get(), getDirectMessageIdProvider.get(), eventTrackerProvider.get(), eventPublisherProvider.get(), accountDataStoreProvider.get());
    }

    public static ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory create(
            final ActionValidationCheckerModule module,
            final Provider<Conversion> conversionProvider,
            final Provider<GetSchools> getSchoolsProvider,
            final Provider<GetDirectMessageId> getDirectMessageIdProvider,
            final Provider<ActionValidationCheckerContract.EventTracker> eventTrackerProvider,
            final Provider<EventPublisher> eventPublisherProvider,
            final Provider<AccountDataStore> accountDataStoreProvider)
    {
        return new ActionValidationCheckerModule_ProvideSchoolActionsRouterPresenterFactory(module, conversionProvider, getSchoolsProvider, getDirectMessageIdProvider, eventTrackerProvider, eventPublisherProvider, accountDataStoreProvider);
    }

    /**
     * This static form takes already resolved instances and skips the providers. The Conversion
     * instance is passed to the module under the name sendFirstMessage.
     */
    public static ActionValidationCheckerContract.Presenter provideSchoolActionsRouterPresenter(
            final ActionValidationCheckerModule instance,
            final Conversion sendFirstMessage,
            final GetSchools getSchools,
            final GetDirectMessageId getDirectMessageId,
            final ActionValidationCheckerContract.EventTracker eventTracker,
            final EventPublisher eventPublisher,
            final AccountDataStore accountDataStore)
    {
        // Argument order must match the module method's parameter list: Conversion, GetSchools,
        // GetDirectMessageId, EventTracker, EventPublisher, AccountDataStore. A null presenter
        // from the module causes an exception here rather than later.
        return Preconditions.checkNotNullFromProvides(instance.provideSchoolActionsRouterPresenter(sendFirstMessage, getSchools, getDirectMessageId, eventTracker, eventPublisher, accountDataStore));
    }
}
