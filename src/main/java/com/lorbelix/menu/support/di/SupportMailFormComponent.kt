/*
 * Dagger component for the support mail form. Its Builder takes a CoreComponent and a
 * SupportMailFormModule, and build() returns the component that injects SupportMailFormActivity.
 */
package com.lorbelix.menu.support.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.menu.support.ui.SupportMailFormActivity

import dagger.Component

@ModuleScope
@Component(modules = [SupportMailFormModule::class], dependencies = [CoreComponent::class])
interface SupportMailFormComponent {

    /**
     * build() throws IllegalStateException when coreComponent was not set. The module setter can
     * be skipped only if Dagger can construct the module itself.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun supportMailFormModule(supportMailModule: SupportMailFormModule): Builder
        fun build(): SupportMailFormComponent
    }

    fun inject(supportMailFormActivity: SupportMailFormActivity)
}
