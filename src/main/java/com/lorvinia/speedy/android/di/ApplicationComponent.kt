/*
 * Root Dagger component for application scope, created from a CoreComponent and used to inject
 * MainApplication. It merges ApplicationModule and EventTrackModule with what CoreComponent
 * exposes, and is the parent of the feature subcomponents reached through its builder and factory
 * methods.
 */
package com.lorvinia.speedy.android.di

import com.lorbelix.banner.di.BannersComponent
import com.lorbelix.base.di.CoreComponent
import com.lorbelix.billing.di.BillingComponent
import com.lorbelix.di.NotebookComponent
import com.lorbelix.initialize.di.InitializeComponent
import com.lorbelix.legacy.di.ActivityComponent
import com.lorbelix.legacy.di.EventTrackModule
import com.lorbelix.legacy.di.ServiceComponent
import com.lorbelix.main.ui.di.MainComponent
import com.lorbelix.profile.di.BadgeStatusListComponent
import com.lorbelix.search.di.SearchComponent
import com.lorbelix.timeline.ui.base.di.TimelineTabComponent
import com.lorvinia.speedy.android.MainApplication

import dagger.Component

@ApplicationScope
@Component(
    modules = [ApplicationModule::class,
        EventTrackModule::class],
    dependencies = [CoreComponent::class]
)
interface ApplicationComponent {

    @Component.Factory
    interface Factory {
        /**
         * The CoreComponent must already exist, since every binding it exposes is read through
         * this instance.
         */
        fun create(component: CoreComponent): ApplicationComponent
    }

    fun inject(application: MainApplication)
    /**
     * Each call hands out a new builder or factory; the subcomponents it yields see all bindings
     * of this component.
     */
    fun newTimelineTabComponent(): TimelineTabComponent.Builder
    fun newActivityComponent(): ActivityComponent.Builder
    /**
     * Returned directly, not through a builder, so this subcomponent takes no creation arguments.
     */
    fun newServiceComponent(): ServiceComponent
    fun newNotebookComponent(): NotebookComponent.Builder
    fun newFcmComponent(): FcmComponent.Factory
    fun newSearchComponent(): SearchComponent.Builder
    fun newBillingComponent(): BillingComponent.Factory
    fun newBadgeListComponent(): BadgeStatusListComponent.Factory
    fun newInitializeComponent(): InitializeComponent.Factory
    fun newBannerComponent(): BannersComponent.Factory
    fun newMainComponent(): MainComponent.Factory
}
