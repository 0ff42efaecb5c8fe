/*
 * Subcomponent that binds a content ID as an Int for injecting MakeNoteConfirmDialog.
 */
package com.lorbelix.di

import com.lorbelix.ui.create.info.MakeNoteConfirmDialog

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface MakeNoteConfirmComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance contentId: Int
        ): MakeNoteConfirmComponent
    }

    fun inject(fragment: MakeNoteConfirmDialog)
}
