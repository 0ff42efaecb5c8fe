/*
 * Subcomponent that injects SchoolListFragment. Its builder needs a SchoolListModule, because that
 * module holds the fragment, view model and data model.
 */
package com.lorbelix.meets.list.di

import com.lorbelix.meets.di.MeetsScope
import com.lorbelix.meets.list.ui.SchoolListFragment
import dagger.Subcomponent

@MeetsScope
@Subcomponent(
    modules = [SchoolListModule::class]
)
interface SchoolListComponent {

    @Subcomponent.Builder
    interface Builder {

        fun schoolListModule(schoolListModule: SchoolListModule): Builder

        fun build(): SchoolListComponent
    }

    fun inject(fragment: SchoolListFragment)
}
