/*
 * Gives ordinary fragments the same lazily built, cached fragment component as the dialog variant.
 * It is derived from the host activity's component, and a host of any other activity type makes
 * the getter throw.
 */
package com.lorbelix.legacy.ui.common

import com.lorbelix.base.ui.CoreFragment
import com.lorbelix.legacy.di.FragmentComponent
import com.lorbelix.legacy.di.FragmentModule

open class BaseFragment : CoreFragment() {

    private var fragmentComponent: FragmentComponent? = null

    val component: FragmentComponent
        get() {
            if (fragmentComponent != null) return fragmentComponent!!

            val activity = lifecycleActivity
            if (activity !is BaseFragmentActivity) {
                throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
            }

            // apply stores the new component, so every later read returns that same instance
            // instead of building another one.
            return activity.activityComponent
                .newFragmentComponent()
                .fragmentModule(FragmentModule())
                .build()
                .apply { fragmentComponent = this }
        }
}
