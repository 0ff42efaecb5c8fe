/*
 * Returns the ViewModelStore of the back stack entry held by the Lazy, so view models kept there
 * live as long as that entry.
 */
package com.lorbelix.ui.detail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

class NavGraphStoreLambda(private val backStackEntry: Lazy<*>, private val backStackEntryMetadata: KProperty<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val backstackEntry = backStackEntry.value as NavBackStackEntry
        return backstackEntry.viewModelStore
    }
}
