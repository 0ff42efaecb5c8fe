/*
 * Dagger component for the mail address form. Its Builder takes a CoreComponent and a MailModule,
 * and build() returns the component that injects the activity.
 */
package com.lorbelix.menu.mail.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.menu.mail.ui.MailAddressFormActivity

import dagger.Component

@ModuleScope
@Component(modules = [MailModule::class], dependencies = [CoreComponent::class])
interface MailComponent {

    /**
     * build() throws IllegalStateException when coreComponent was not set.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun mailModule(mailModule: MailModule): Builder
        fun build(): MailComponent
    }

    fun inject(mailAddressFormActivity: MailAddressFormActivity)

}
