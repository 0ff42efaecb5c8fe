/*
 * Dagger component that draws on CoreComponent and FriendsModule to inject a FriendsFragment.
 */
package com.lorbelix.profile.friends

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope

import dagger.BindsInstance
import dagger.Component

@ModuleScope
@Component(modules = [FriendsModule::class], dependencies = [CoreComponent::class])
interface FriendsComponent {

    @Component.Factory
    interface Factory {
        /**
         * Screen is bound as an instance, so the module's providers and the fragment can inject
         * the value passed here.
         */
        fun create(coreComponent: CoreComponent, @BindsInstance screen: Screen): FriendsComponent
    }

    fun inject(fragment: FriendsFragment)
}
