/*
 * Subcomponent for the textbook step that carries the earlier choices of country, grade, subject
 * and school year into ChooseTextBooksFragment.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.Country
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.common.domain.entity.SchoolYear
import com.lorbelix.notebook.domain.entity.Subject
import com.lorbelix.ui.create.info.ChooseTextBooksFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface ChooseTextBooksComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * All four values are bound by type, so each type can hold only one binding in this graph.
         */
        fun create(
            @BindsInstance country: Country,
            @BindsInstance selectedGrade: Grade,
            @BindsInstance selectedSubject: Subject,
            @BindsInstance selectedSchoolYear: SchoolYear,
        ): ChooseTextBooksComponent
    }

    fun inject(fragment: ChooseTextBooksFragment)
}
