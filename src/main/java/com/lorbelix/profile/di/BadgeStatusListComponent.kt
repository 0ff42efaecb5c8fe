/*
 * Scoped subcomponent that injects both the badge list and status list fragments. Each create()
 * call yields a separate graph holding its own userId and category. Bindings scoped with
 * ModuleScope are shared only within that one instance.
 */
package com.lorbelix.profile.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.common.domain.entity.UserId
import com.lorbelix.profile.badge.BadgeListFragment
import com.lorbelix.profile.badge.BadgeStatusTab
import com.lorbelix.profile.badge.StatusListFragment
import dagger.BindsInstance
import dagger.Subcomponent

@ModuleScope
@Subcomponent
interface BadgeStatusListComponent {

  fun inject(fragment: BadgeListFragment)

  fun inject(fragment: StatusListFragment)

  @Subcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance userId: UserId,
      @BindsInstance category: BadgeStatusTab
    ): BadgeStatusListComponent
  }

}
