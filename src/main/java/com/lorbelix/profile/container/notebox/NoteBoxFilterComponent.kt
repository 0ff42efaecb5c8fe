/*
 * Subcomponent for NoteBoxFilterFragment that binds a ProfileType and hands out the factory for
 * its child NoteBoxComponent.
 */
package com.lorbelix.profile.container.notebox

import com.lorbelix.profile.root.ProfileActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface NoteBoxFilterComponent {
  fun inject(fragment: NoteBoxFilterFragment)

  /**
   * The child sees this component's ProfileType binding as well as the screen passed to its
   * factory.
   */
  fun newNoteListComponent(): NoteBoxComponent.Factory

  @Subcomponent.Builder
  interface Builder {
    fun build(): NoteBoxFilterComponent
    fun type(@BindsInstance profileType: ProfileActivity.ProfileType): Builder
  }
}
