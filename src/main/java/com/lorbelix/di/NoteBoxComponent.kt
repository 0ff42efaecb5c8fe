/*
 * Subcomponent scoped to one note box. It binds a NoteBoxId for its activity, fragments and
 * confirm dialogs.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.NoteBoxId
import com.lorbelix.ui.notebox.NoteBoxActivity
import com.lorbelix.ui.notebox.NoteBoxDetailFragment
import com.lorbelix.ui.notebox.NoteBoxEditFragment
import com.lorbelix.ui.notebox.SelectNoteTabFragment
import com.lorbelix.ui.notebox.dialog.NoteBoxCloseConfirmDialog
import com.lorbelix.ui.notebox.dialog.NoteBoxDeleteConfirmDialog

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface NoteBoxComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance noteBoxId: NoteBoxId
        ): NoteBoxComponent
    }

    /**
     * Child list components created from this factory inherit noteBoxId and add their own tab
     * binding.
     */
    fun newSelectNoteListComponent(): SelectNoteListComponent.Factory
    fun inject(activity: NoteBoxActivity)
    fun inject(fragment: NoteBoxDetailFragment)
    fun inject(fragment: NoteBoxEditFragment)
    fun inject(fragment: SelectNoteTabFragment)
    fun inject(fragment: NoteBoxCloseConfirmDialog)
    fun inject(fragment: NoteBoxDeleteConfirmDialog)
}
