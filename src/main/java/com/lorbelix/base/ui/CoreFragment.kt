/*
 * Fragment base class that reaches the app graph through its hosting CoreActivity.
 */
package com.lorbelix.base.ui

import androidx.fragment.app.Fragment
import com.lorbelix.base.di.CoreComponent

/**
 * Extendable Fragment class. This fragment has an [CoreComponent]
 */
open class CoreFragment : Fragment() {

    /**
     * There is no locking, so first access must come from one thread and after attach, or it
     * throws.
     */
    val coreComponent: CoreComponent by lazy(LazyThreadSafetyMode.NONE) {
        val actvity = activity
        if (actvity !is CoreActivity) {
            throw IllegalStateException("The activity of this fragment is not an instance of CoreActivity")
        }
        actvity.coreComponent
    }
}
