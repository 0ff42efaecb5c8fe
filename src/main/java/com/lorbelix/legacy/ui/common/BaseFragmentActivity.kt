/*
 * Creates the activity's dependency component from the application on first access and keeps it,
 * so fragment components built by BaseFragment and BaseDialogFragment share one parent per
 * activity.
 */
package com.lorbelix.legacy.ui.common

import android.widget.Toast
import com.velvevo.common.ui.R
import com.lorbelix.base.ui.CoreActivity
import com.lorbelix.legacy.di.ActivityComponent
import com.lorbelix.legacy.di.LegacyComponentProvider

/**
 * Base class for activities that provide an [ActivityComponent].
 */
abstract class BaseFragmentActivity : CoreActivity() {

    private var _activityComponent: ActivityComponent? = null

    val activityComponent: ActivityComponent
        get() = application.let {
            // The application must implement LegacyComponentProvider; otherwise this cast throws
            // ClassCastException.
            _activityComponent ?: (it as LegacyComponentProvider).newActivityComponent()
            .apply { _activityComponent = this }
        }

    /**
     * Only shows a long toast with the shared create-error message and does not finish the
     * activity.
     */
    protected fun errorOnCreate() {
        Toast.makeText(
            this,
            getString(R.string.message_error_on_create),
            Toast.LENGTH_LONG
        ).show()
    }
}
