/*
 * ModuleScope subcomponent that injects SchoolsFragment; its builder takes no inputs, so its
 * bindings come from the parent graph or @Inject constructors.
 */
package com.lorbelix.search.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.search.ui.school.list.SchoolsFragment

import dagger.Subcomponent

@Subcomponent
@ModuleScope
interface SearchComponent {
    fun inject(fragment: SchoolsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SearchComponent
    }
}
