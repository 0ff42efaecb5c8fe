/*
 * Dagger subcomponent for the notebook filter screen that injects NotebookFilterFragment and
 * creates the note list and search dialog subcomponents. Its builder must receive the MyNoteScreen
 * before build(). That screen is bound under the @DefaultMyNoteScreen qualifier, so it is visible
 * to those children.
 */
package com.lorbelix.profile.container.notebook

import com.lorbelix.common.domain.entity.MyNoteScreen
import com.lorbelix.profile.container.notebook.list.NoteListComponent
import com.lorbelix.profile.container.notebook.search.NotebookSearchDialogComponent
import com.lorbelix.profile.di.DefaultMyNoteScreen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ NotebookFilterModule::class ]
)
interface NotebookFilterComponent {

  fun inject(fragment: NotebookFilterFragment)

  fun newNotebookListComponent(): NoteListComponent.Builder
  fun newNotebookSearchDialogComponent(): NotebookSearchDialogComponent.Builder

  @Subcomponent.Builder
  interface Builder {
    fun build(): NotebookFilterComponent
    @BindsInstance
    fun myNoteScreen(@DefaultMyNoteScreen myNoteScreen: MyNoteScreen): Builder
  }

}
