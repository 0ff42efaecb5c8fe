package com.lorbelix.profile.block

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import dagger.Component

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [BlockListModule::class])
interface BlockListComponent {

    /**
     * Only the core component is passed in; all other bindings come from BlockListModule and the
     * RepositoryModule it includes.
     */
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): BlockListComponent
    }

    fun inject(fragment: BlockListFragment)
}
