/*
 * Chooses which entries the app menu screen shows from stored values, and runs sign-out. setView
 * must be called before start or signOut, because view is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException. start reads the stored login email, the ApiParam locale
 * and the UUID sign-in flag, then toggles preferences. signOut shows a progress dialog and runs
 * the SignOut use case. When it completes, it clears ApiParam and launches the main activity; when
 * it fails, it reports the error and shows a generic message.
 */
package com.lorbelix.menu

import android.content.Context
import com.lorbelix.common.ApiParam
import com.lorbelix.common.AppKeyValue
import com.lorbelix.common.bugreport.BugReportClient
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.profile.domain.usecase.SignOut
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import retrofit2.HttpException

class ApplicationMenuPresenter @Inject constructor(
    private val mContext: Context,
    private val signOut: SignOut) {

    private lateinit var view: RootMenuPreferenceFragment

    fun setView(view: RootMenuPreferenceFragment) {
        this.view = view
    }

    fun start() {
        val appContext = mContext.applicationContext
        val email = AppKeyValue.getCommon(appContext, "user_login")

        // Users with a stored login email can edit it; others see the account category.
        if (!email.isNullOrEmpty()) {
            view.hideAccountCategoryPreference()
            view.showEditEmailPreference()
        } else {
            view.showAccountCategoryPreference()
            view.hideEditEmailPreference()
        }

        // Push notification settings are hidden when the locale is China
        val apiParam = ApiParam.getInstance(appContext)
        // Exact string match, so only "zh_CN" hides the preference; any other locale value shows
        // it.
        if (apiParam.locale != "zh_CN") {
            view.showPushNotificationPreference()
        } else {
            view.hidePushNotificationPreference()
        }

        // Developer Debug Function
        view.hideDebugPreference()

        // BlockList Preference
        view.showBlockListPreference()

        // Users signed in by UUID can't sign out.
        val isAnonymous = AppKeyValue.getCommon(appContext, "is_uiid_sign_in")
        // Only the exact string "true" hides sign-out; any other stored value shows it.
        if (isAnonymous == "true") {
            view.hideSignOutPreference()
        } else {
            view.showSignOutPreference()
        }
    }

    fun signOut() {
        view.showProgressDialog()
        signOut.execute(object : DisposableObserver<Void>() {
            override fun onComplete() {
                view.hideProgressDialog()
                // ApiParam is cleared before the main activity is launched.
                ApiParam.getInstance(mContext).clear(mContext)
                view.launchMainActivity()
            }

            override fun onError(e: Throwable) {
                // Only HTTP failures get networkError handling with their status code; every error
                // is reported and ends with the dialog hidden.
                if (e is HttpException) {
                    CommonUtil.networkError(mContext, e.code(), null)
                }
                BugReportClient.report(e)
                view.hideProgressDialog()
                view.showGenericError()
            }

            // Void carries no data, so only completion or error drives the UI.
            override fun onNext(t: Void) {
            }
        }, null)
    }
}
