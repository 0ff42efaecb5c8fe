/*
 * On each invoke, looks up the back stack entry of the graph with the given id from the fragment's
 * NavController; getBackStackEntry throws IllegalArgumentException when that graph is not on the
 * back stack.
 */
package com.lorbelix.ui.detail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0

class NavGraphEntryLambda(private val fragment: Fragment, private val navGraphId: Int) : Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        val navController = fragment.findNavController()
        return navController.getBackStackEntry(navGraphId)
    }
}
