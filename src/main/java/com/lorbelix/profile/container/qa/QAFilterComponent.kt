/*
 * Subcomponent for QAFilterFragment that binds the ProfileType through its builder and exposes a
 * builder for the child QAListComponent, which inherits that binding.
 */
package com.lorbelix.profile.container.qa

import com.lorbelix.profile.container.qa.list.QAListComponent
import com.lorbelix.profile.root.ProfileActivity
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ QAFilterModule::class ]
)
interface QAFilterComponent {

  fun inject(fragment: QAFilterFragment)

  fun newQAListComponent(): QAListComponent.Builder

  @Subcomponent.Builder
  interface Builder {
    fun build(): QAFilterComponent
    fun type(@BindsInstance profileType: ProfileActivity.ProfileType): Builder
  }

}
