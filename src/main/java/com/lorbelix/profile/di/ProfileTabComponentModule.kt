/*
 * Registers ProfileTabComponent as a child of components that include this module.
 */
package com.lorbelix.profile.di

import com.lorbelix.profile.detail.tab.ProfileTabComponent
import dagger.Module

@Module(
  subcomponents = [ ProfileTabComponent::class ]
)
object ProfileTabComponentModule {
}
