/*
 * Subcomponent that binds a UserId for injecting SelectNoteBoxFragment, so the fragment works for
 * the user given at creation.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.UserId
import com.lorbelix.ui.notebox.SelectNoteBoxFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface SelectNoteBoxComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance userId: UserId
        ): SelectNoteBoxComponent
    }

    fun inject(fragment: SelectNoteBoxFragment)
}
