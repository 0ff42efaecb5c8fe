/*
 * Subcomponent that injects NotebookSearchDialog, with the MyNoteScreen bound through the builder,
 * which must be set before build().
 */
package com.lorbelix.profile.container.notebook.search

import com.lorbelix.common.domain.entity.MyNoteScreen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ NotebookSearchDialogModule::class ]
)
interface NotebookSearchDialogComponent {
  fun inject(fragment: NotebookSearchDialog)

  @Subcomponent.Builder
  interface Builder {
    fun build(): NotebookSearchDialogComponent

    @BindsInstance
    fun screen(myNoteScreen: MyNoteScreen): Builder
  }
}
