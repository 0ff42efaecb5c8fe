/*
 * Dagger subcomponent, under ModuleScope, that injects the initial setup screens: two activities
 * and the first setup page fragment. Its Factory creates it and takes no arguments.
 */
package com.lorbelix.initialize.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.initialize.InitialSetupActivity
import com.lorbelix.initialize.setup.InitialAttributesSetupActivity
import com.lorbelix.initialize.setup.first.InitialSetupFirstPageFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent
interface InitializeComponent {

    fun inject(activity: InitialAttributesSetupActivity)

    fun inject(activity: InitialSetupActivity)

    fun inject(fragment: InitialSetupFirstPageFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): InitializeComponent
    }

}
