package com.lorbelix.base.ui

import androidx.appcompat.app.AppCompatActivity
import com.lorbelix.base.CoreApplication
import com.lorbelix.base.di.CoreComponent

/**
 * Extendable Activity class. This activity has an [CoreComponent]
 */
open class CoreActivity : AppCompatActivity() {

    /**
     * Unsynchronized lazy, so first access must happen on one thread. It throws ClassCastException
     * if the application is not a CoreApplication.
     */
    val coreComponent: CoreComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as CoreApplication).coreComponent
    }
}
