/*
 * Dagger subcomponent that injects NoteListFragment. Its builder binds the screen, sort and two
 * profile strings, and all of these must be supplied before build().
 */
package com.lorbelix.profile.container.notebook.list

import com.lorbelix.common.domain.entity.MyNoteScreen
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@Subcomponent(
  modules = [ NoteListModule::class ]
)
interface NoteListComponent {

  fun inject(fragment: NoteListFragment)

  @Subcomponent.Builder
  interface Builder {
    fun build(): NoteListComponent
    @BindsInstance
    fun screen(screen: MyNoteScreen): Builder
    @BindsInstance
    fun sort(sort: MyNoteScreen.Sort): Builder
    // Both strings share the type String and differ only by @Named, so injection sites must use
    // exactly "profileIcon" or "profileName".
    @BindsInstance
    fun profileIcon(@Named("profileIcon") icon: String): Builder
    @BindsInstance
    fun profileName(@Named("profileName") name: String): Builder
  }

}
