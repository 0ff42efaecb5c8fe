/*
 * Builds the meets feature's Dagger graph on top of CoreComponent, with MeetsDataModule supplying
 * its repositories and data stores. Bindings scoped with ModuleScope live as long as one instance
 * of this component. It hands out builders for three subcomponents, which inherit these bindings
 * and add screen-level ones.
 */
package com.lorbelix.meets.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.meets.actions.di.ActionValidationCheckerComponent
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponent
import com.lorbelix.meets.list.di.SchoolListComponent
import dagger.Component

@ModuleScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [MeetsDataModule::class]
)
interface MeetsComponent {

    interface Builder {

        fun build(): MeetsComponent

        fun coreComponent(component: CoreComponent): Builder

        fun meetsDataModule(module: MeetsDataModule): Builder
    }

    // sub components

    fun newSchoolListComponent(): SchoolListComponent.Builder

    /**
     * The same subcomponent is also listed in MeetsDataModule's subcomponents, so Dagger attaches
     * it to this graph.
     */
    fun newDirectMessagePurposesComponent(): DirectMessagePurposesChoiceComponent.Builder

    fun newActionValidationCheckerComponent(): ActionValidationCheckerComponent.Builder
}
