/*
 * Root Dagger component of the profile feature. It takes its provisions from CoreComponent and
 * binds the UserId supplied to its builder. It injects ProfileActivity and SchoolProfileFragment2
 * and creates the child components for detail, tabs, notebook, QA, note box and the menu sheet.
 * Both coreComponent() and userId() must be called before build(). Children reach CoreComponent's
 * provisions and the UserId through this graph, and ModuleScope bindings live as long as this
 * instance.
 */
package com.lorbelix.profile.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.common.domain.entity.UserId
import com.lorbelix.profile.container.notebook.NotebookFilterComponent
import com.lorbelix.profile.container.notebox.NoteBoxFilterComponent
import com.lorbelix.profile.container.qa.QAFilterComponent
import com.lorbelix.profile.detail.menu.MenuBottomSheetDialogComponent
import com.lorbelix.profile.detail.tab.ProfileTabComponent
import com.lorbelix.profile.root.ProfileActivity
import com.lorbelix.profile.school.webview.SchoolProfileFragment2
import dagger.BindsInstance
import dagger.Component

@ModuleScope
@Component(
  modules = [
    ProfileModule::class, ProfileTabComponentModule::class,
    MenuBottomSheetDialogComponentModule::class
  ],
  dependencies = [ CoreComponent::class ]
)
interface ProfileComponent {

  fun inject(activity: ProfileActivity)
  fun inject(fragment: SchoolProfileFragment2)

  @Component.Builder
  interface Builder {
    fun build(): ProfileComponent
    // The dependency is required, and Dagger's generated build() throws IllegalStateException if
    // it was not set.
    fun coreComponent(component: CoreComponent): Builder
    @BindsInstance
    fun userId(userId: UserId): Builder
  }

  /**
   * Provision method that returns the UserId bound on the builder to code outside the graph.
   */
  fun userId(): UserId

  fun newProfileDetailComponent(): ProfileDetailComponent.Builder
  fun newProfileTabComponent(): ProfileTabComponent.Builder
  fun newNotebookFilterComponent(): NotebookFilterComponent.Builder
  fun newQAFilterComponent(): QAFilterComponent.Builder
  fun newNoteListFilterComponent(): NoteBoxFilterComponent.Builder
  /**
   * This subcomponent is also declared in MenuBottomSheetDialogComponentModule; both routes
   * produce the same child type.
   */
  fun newMenuBottomSheetDialogComponent(): MenuBottomSheetDialogComponent.Factory

}
