/*
 * Dagger subcomponent whose factory binds a country key as an unqualified String for injecting
 * ChooseGradeFragment, adding ChooseGradeModule to the graph.
 */
package com.lorbelix.di

import com.lorbelix.ui.create.info.ChooseGradeFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [ChooseGradeModule::class])
interface ChooseGradeComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance countryKey: String
        ): ChooseGradeComponent
    }

    fun inject(fragment: ChooseGradeFragment)
}
