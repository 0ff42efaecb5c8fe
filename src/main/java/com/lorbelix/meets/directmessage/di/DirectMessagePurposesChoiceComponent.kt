/*
 * Fragment-scoped subcomponent that injects DirectMessagePurposesChoiceFragment. Its builder binds
 * the fragment's view, view model and data model as instances, which the module combines with
 * GetDirectMessagePurposes from the parent graph to make a presenter. Every @BindsInstance setter
 * must be called before build(), or Dagger fails at build time.
 */
package com.lorbelix.meets.directmessage.di

import com.lorbelix.base.di.scope.FragmentScope
import com.lorbelix.meets.directmessage.ui.DataModel
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceFragment
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent(
    modules = [DirectMessagePurposesChoiceModule::class]
)
interface DirectMessagePurposesChoiceComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun view(view: DirectMessagePurposesChoiceContract.View): Builder

        @BindsInstance
        fun viewModel(viewModel: DirectMessagePurposesChoiceContract.ViewModel): Builder

        @BindsInstance
        fun dataModel(dataModel: DataModel): Builder

        fun build(): DirectMessagePurposesChoiceComponent
    }

    /**
     * Fills the fragment's injected fields, including the presenter, from this component's
     * bindings.
     */
    fun inject(fragment: DirectMessagePurposesChoiceFragment)
}
