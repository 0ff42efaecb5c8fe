/*
 * Lifecycle owner driven by hand: start moves its registry to STARTED and stop moves it back to
 * CREATED. Lifecycle-aware observers see it active only between a start and the next stop.
 */
package com.lorbelix.banner.top

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class BannerLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry

    fun start() {
        this.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun stop() {
        this.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
