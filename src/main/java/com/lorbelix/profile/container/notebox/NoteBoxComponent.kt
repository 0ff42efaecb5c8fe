/*
 * Subcomponent injecting NoteBoxFragment; the factory takes the NoteBoxScreen in one create()
 * call, so no binding can be left unset.
 */
package com.lorbelix.profile.container.notebox

import com.lorbelix.common.domain.entity.NoteBoxScreen
import com.lorbelix.profile.container.notebox.list.NoteBoxFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface NoteBoxComponent {

  fun inject(fragment: NoteBoxFragment)

  @Subcomponent.Factory
  interface Factory {
    fun create(@BindsInstance screen: NoteBoxScreen): NoteBoxComponent
  }

}
