/*
 * Subcomponent for the unit step that binds every earlier choice plus the units already selected,
 * so that ChooseUnitsFragment can be injected with them.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.Country
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.common.domain.entity.SchoolYear
import com.lorbelix.notebook.domain.entity.Subject
import com.lorbelix.notebook.domain.entity.TextBook
import com.lorbelix.notebook.domain.entity.Unit
import com.lorbelix.ui.create.info.ChooseUnitsFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface ChooseUnitsComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Unit here is the imported notebook entity, not kotlin.Unit. selectedUnits may be an
         * empty list when no unit has been picked yet.
         */
        fun create(
            @BindsInstance country: Country,
            @BindsInstance selectedGrade: Grade,
            @BindsInstance selectedSubject: Subject,
            @BindsInstance selectedTextBook: TextBook,
            @BindsInstance selectedSchoolYear: SchoolYear,
            @BindsInstance selectedUnits: List<Unit>,
        ): ChooseUnitsComponent
    }

    fun inject(fragment: ChooseUnitsFragment)
}
