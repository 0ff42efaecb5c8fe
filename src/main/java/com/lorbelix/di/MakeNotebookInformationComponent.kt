/*
 * Subcomponent that binds a content ID as an Int for injecting MakeNotebookInformationFragment.
 */
package com.lorbelix.di

import com.lorbelix.ui.create.info.MakeNotebookInformationFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface MakeNotebookInformationComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance contentId: Int
        ): MakeNotebookInformationComponent
    }

    fun inject(fragment: MakeNotebookInformationFragment)
}
