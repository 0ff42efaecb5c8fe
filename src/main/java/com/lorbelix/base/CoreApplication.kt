/*
 * Base application that builds the Dagger CoreComponent the first time it is accessed, supplying
 * itself and the subclass's routerModule.
 */
package com.lorbelix.base

import android.app.Application
import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.DaggerCoreComponent
import com.lorbelix.base.di.RouterModule

abstract class CoreApplication : Application() {

    private var _coreComponent: CoreComponent? = null
    val coreComponent: CoreComponent
        get() {
            // The component is built on the first read and cached; routerModule is read only at
            // that point.
            if (_coreComponent == null) {
                _coreComponent = DaggerCoreComponent.builder()
                    .application(this)
                    .routerModule(routerModule)
                    .build()
            }

            return _coreComponent!!
        }

    abstract val routerModule: RouterModule
}
