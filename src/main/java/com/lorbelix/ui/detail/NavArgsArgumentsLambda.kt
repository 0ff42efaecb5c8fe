/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.lorbelix.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class NavArgsArgumentsLambda(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
