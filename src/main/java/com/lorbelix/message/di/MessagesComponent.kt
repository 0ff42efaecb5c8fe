package com.lorbelix.message.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.base.router.MessageModuleRouter
import com.lorbelix.message.MessagesListFragment
import dagger.BindsInstance
import dagger.Component

@ModuleScope
@Component(dependencies = [CoreComponent::class], modules = [MessagesModule::class])
interface MessagesComponent {

    @Component.Factory
    interface Factory {
        /**
         * The message type is bound into the graph, so anything in this component can inject it
         * without its own provider.
         */
        fun create(coreComponent: CoreComponent, @BindsInstance type: MessageModuleRouter.MessageType): MessagesComponent
    }

    fun inject(fragment: MessagesListFragment)
}
