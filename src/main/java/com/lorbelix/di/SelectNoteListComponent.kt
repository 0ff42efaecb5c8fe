/*
 * Subcomponent that binds the selected tab. SelectNoteListModule turns that tab into the
 * notebook-fetching use case injected into SelectNoteListFragment.
 */
package com.lorbelix.di

import com.lorbelix.ui.notebox.SelectNoteListFragment
import com.lorbelix.ui.notebox.SelectNoteTabFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [SelectNoteListModule::class])
interface SelectNoteListComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance tab: SelectNoteTabFragment.Tab
        ): SelectNoteListComponent
    }

    fun inject(fragment: SelectNoteListFragment)
}
