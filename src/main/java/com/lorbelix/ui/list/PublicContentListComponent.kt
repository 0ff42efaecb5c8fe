/*
 * Builds a ModuleScope Dagger graph from CoreComponent's exposed bindings and
 * PublicContentListModule, then injects it into a PublicContentListFragment.
 */
package com.lorbelix.ui.list

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import dagger.BindsInstance
import dagger.Component

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [PublicContentListModule::class])
interface PublicContentListComponent {

    @Component.Factory
    interface Builder {
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance screen: PublicContentListActivity.Screen
        ): PublicContentListComponent
    }

    fun inject(fragment: PublicContentListFragment)
}
