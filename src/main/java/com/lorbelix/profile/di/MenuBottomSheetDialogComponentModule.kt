/*
 * Listing the subcomponent here makes it a child of any component that includes this module, such
 * as ProfileComponent.
 */
package com.lorbelix.profile.di

import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogComponent
import dagger.Module

@Module(
  subcomponents = [ MenuBottomSheetDialogComponent::class ]
)
object MenuBottomSheetDialogComponentModule {
}
