/*
 * Subcomponent injecting ProfileDetailFragment, with the fragment instance itself bound through
 * the builder so that its dependencies can receive it.
 */
package com.lorbelix.profile.di

import com.lorbelix.profile.detail.ProfileDetailFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ ProfileDetailModule::class ]
)
interface ProfileDetailComponent {

  fun inject(fragment: ProfileDetailFragment)

  @Subcomponent.Builder
  interface Builder {
    fun build(): ProfileDetailComponent
    @BindsInstance
    fun fragment(fragment: ProfileDetailFragment): Builder
  }

}
