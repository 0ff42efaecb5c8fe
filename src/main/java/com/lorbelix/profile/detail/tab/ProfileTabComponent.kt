/*
 * Subcomponent injecting ProfileTabFragment, with the ProfileType bound through the builder before
 * build().
 */
package com.lorbelix.profile.detail.tab

import com.lorbelix.profile.root.ProfileActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ ProfileTabModule::class ]
)
interface ProfileTabComponent {

  fun inject(fragment: ProfileTabFragment)

  @Subcomponent.Builder
  interface Builder {
    fun build(): ProfileTabComponent
    fun type(@BindsInstance profileType: ProfileActivity.ProfileType): Builder
  }

}
