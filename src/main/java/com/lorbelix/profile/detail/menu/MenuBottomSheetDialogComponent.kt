/*
 * Subcomponent injecting MenuBottomSheetDialog; its factory takes no arguments.
 */
package com.lorbelix.profile.detail.menu

import dagger.Subcomponent

@Subcomponent
interface MenuBottomSheetDialogComponent {

  fun inject(dialog: MenuBottomSheetDialog)

  @Subcomponent.Factory
  interface Factory {
    fun create(): MenuBottomSheetDialogComponent
  }

}
