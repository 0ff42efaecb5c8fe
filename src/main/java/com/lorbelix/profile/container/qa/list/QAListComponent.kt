/*
 * Subcomponent injecting QAListFragment; the builder binds the fragment itself, the MyQAScreen and
 * its Sort, and all three are required before build().
 */
package com.lorbelix.profile.container.qa.list

import com.lorbelix.common.domain.entity.MyQAScreen
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
  modules = [ QAListModule::class ]
)
interface QAListComponent {

  fun inject(fragment: QAListFragment)

  @Subcomponent.Builder
  interface Builder {
    fun build(): QAListComponent
    // Binding the fragment instance lets other bindings in this graph take it as a dependency.
    @BindsInstance
    fun fragment(fragment: QAListFragment): Builder
    @BindsInstance
    fun screen(myQAScreen: MyQAScreen): Builder
    @BindsInstance
    fun sort(sort: MyQAScreen.Sort): Builder
  }

}
