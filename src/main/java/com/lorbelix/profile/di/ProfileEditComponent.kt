/*
 * Standalone scoped component for ProfileEditFragment, separate from ProfileComponent. It needs
 * only the CoreComponent passed to its factory and therefore binds no UserId.
 */
package com.lorbelix.profile.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.profile.edit.ProfileEditFragment
import dagger.Component

@ModuleScope
@Component(
  dependencies = [ CoreComponent::class ],
  modules = [ ProfileEditModule::class ]
)
interface ProfileEditComponent {

  fun inject(fragment: ProfileEditFragment)

  @Component.Factory
  interface Factory {
    fun create(coreComponent: CoreComponent): ProfileEditComponent
  }

}
