/*
 * Dagger module that provides the action validation checker screen's presenter and event tracker.
 * Both are built from the activity, action, notebook ID and user ID passed to the constructor. The
 * provided tracker feeds into the presenter provider, and the use cases, publisher and account
 * store come from elsewhere in the graph. Neither provider is scoped, so each request builds a new
 * instance.
 */
package com.lorbelix.meets.actions.di

import com.lorbelix.base.Analytics
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.common.EventPublisher
import com.lorbelix.common.domain.entity.Action
import com.lorbelix.domain.usecase.GetSchools
import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity
import com.lorbelix.meets.actions.ui.ActionValidationCheckerContract
import com.lorbelix.meets.actions.ui.ActionValidationCheckerEventTracker
import com.lorbelix.meets.actions.ui.ActionValidationCheckerPresenter
import com.lorbelix.meets.domain.usecase.Conversion
import com.lorbelix.meets.domain.usecase.GetDirectMessageId

import dagger.Module
import dagger.Provides

@Module
class ActionValidationCheckerModule(private val activity: ActionValidationCheckerActivity,
                                    private val action: Action,
                                    private val notebookId: Int,
                                    private val userId: Int) {

    /**
     * A notebookId of zero or less is passed to the presenter as null. For example, 0 becomes null
     * and 12 stays 12.
     */
    @Provides
    fun provideSchoolActionsRouterPresenter(
            conversion: Conversion,
            getSchools: GetSchools,
            getDirectMessageId: GetDirectMessageId,
            eventTracker: ActionValidationCheckerContract.EventTracker,
            eventPublisher: EventPublisher,
            accountDataStore: AccountDataStore): ActionValidationCheckerContract.Presenter
            = ActionValidationCheckerPresenter(activity, userId, action, if (notebookId > 0) notebookId else null,
            conversion, getSchools, getDirectMessageId, eventTracker, eventPublisher, accountDataStore
    )

    /**
     * The tracker receives the same action and userId as the presenter.
     */
    @Provides
    fun provideEventTracker(firebase: Analytics.FirebaseForGoogleAnalytics): ActionValidationCheckerContract.EventTracker
            = ActionValidationCheckerEventTracker(action, userId, firebase)
}
