/*
 * A Dagger subcomponent in module scope that injects the listed main-screen fragments, the
 * promotion dialog and the attachments pager activity with bindings from MainModule. It is created
 * through its nested Factory. newStartupAdComponent returns the factory for a child component that
 * adds a banner and a screen location.
 */
package com.lorbelix.main.ui.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.main.ui.inappmessages.MakeNotebookPromotionDialog
import com.lorbelix.main.ui.interest.InterestContentsFragment
import com.lorbelix.main.ui.launchoverlay.LaunchOverlayFragment
import com.lorbelix.main.ui.recommend.RecommendUserFragment
import com.lorbelix.main.ui.school.TutoringSchoolsFragment
import com.lorbelix.main.ui.viewer.AttachmentsPagerActivity
import dagger.Subcomponent

/**
 * A dependency container for the main UI features.
 */
@ModuleScope
@Subcomponent(
    modules = [MainModule::class]
)
interface MainComponent {
    fun inject(fragment: TutoringSchoolsFragment)
    fun inject(activity: AttachmentsPagerActivity)
    fun inject(fragment: RecommendUserFragment)
    fun inject(fragment: InterestContentsFragment)
    fun inject(fragment: LaunchOverlayFragment)
    fun inject(fragment: MakeNotebookPromotionDialog)

    /**
     * Components made by this factory are children of this one, so they can use its bindings as
     * well.
     */
    fun newStartupAdComponent(): StartupAdComponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): MainComponent
    }
}
