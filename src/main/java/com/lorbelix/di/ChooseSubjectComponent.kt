/*
 * Subcomponent that binds the chosen Country and Grade into its graph so that
 * ChooseSubjectFragment can have them injected. Both values must be known before the subject step
 * is created.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.Country
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.ui.create.info.ChooseSubjectFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface ChooseSubjectComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance country: Country,
            @BindsInstance grade: Grade,
        ): ChooseSubjectComponent
    }

    fun inject(fragment: ChooseSubjectFragment)
}
