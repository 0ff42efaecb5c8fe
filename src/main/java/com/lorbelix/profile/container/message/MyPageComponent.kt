/*
 * Dagger component for the message screen. It takes shared bindings from CoreComponent and local
 * ones from MyPageModule, and injects MyMessageFragment.
 */
package com.lorbelix.profile.container.message

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import dagger.Component

@ModuleScope
@Component(
        dependencies = [(CoreComponent::class)],
        modules = [(MyPageModule::class)]
)
interface MyPageComponent {
    fun inject(fragment: MyMessageFragment)

    @Component.Builder
    interface Builder{
        fun coreComponent(coreComponent: CoreComponent) : Builder
        fun build(): MyPageComponent
    }
}
