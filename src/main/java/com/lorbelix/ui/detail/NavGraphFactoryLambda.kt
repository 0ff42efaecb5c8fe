/*
 * Picks the ViewModelProvider.Factory for a graph-scoped view model. It uses the producer's
 * factory when a producer exists and returns non-null; otherwise it uses the default factory of
 * the back stack entry in the Lazy.
 */
package com.lorbelix.ui.detail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

class NavGraphFactoryLambda(private val factoryProducer: Function0<ViewModelProvider.Factory?>?, private val backStackEntry: Lazy<*>, private val backStackEntryMetadata: KProperty<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise: Function0<ViewModelProvider.Factory?>? = factoryProducer
        if (factoryPromise != null) {
            val result = factoryPromise.invoke()
            if (result != null) {
                return result
            }
        }
        // Reading value forces the Lazy only on this fallback path; the cast fails unless it holds
        // a NavBackStackEntry.
        val backstackEntry = backStackEntry.value as NavBackStackEntry
        return backstackEntry.defaultViewModelProviderFactory
    }
}
