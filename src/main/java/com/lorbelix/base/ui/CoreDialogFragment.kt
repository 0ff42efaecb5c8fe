/*
 * Dialog base class that lazily borrows the CoreComponent of its hosting CoreActivity.
 */
package com.lorbelix.base.ui

import androidx.fragment.app.DialogFragment
import com.lorbelix.base.di.CoreComponent

/**
 * Extendable DialogFragment class. This fragment has an [CoreComponent]
 */
open class CoreDialogFragment : DialogFragment() {

    /**
     * Before attach the activity is null, so access throws, and the lazy retries next time.
     */
    val coreComponent: CoreComponent by lazy(LazyThreadSafetyMode.NONE) {
        val actvity = activity
        if (actvity !is CoreActivity) {
            throw IllegalStateException("The activity of this fragment is not an instance of CoreActivity")
        }
        actvity.coreComponent
    }
}
