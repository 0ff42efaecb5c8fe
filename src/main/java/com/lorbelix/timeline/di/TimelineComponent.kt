/*
 * Per-fragment timeline subcomponent using TimelineModule; unscoped, so each factory call builds a
 * new graph for one TimelineFragment.
 */
package com.lorbelix.timeline.di

import com.lorbelix.timeline.ui.TimelineFragment
import com.lorbelix.timeline.ui.base.TimelineTab
import com.lorbelix.timeline.ui.main.StudyTalkFilterViewModel
import com.lorbelix.timeline.ui.studytalk.StudyTalkTabs

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [TimelineModule::class])
interface TimelineComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * All three arguments become bindings that the fragment and its dependencies can inject.
         */
        fun create(
            @BindsInstance tab: TimelineTab,
            @BindsInstance activityViewModel: StudyTalkFilterViewModel,
            @BindsInstance filter: StudyTalkTabs
        ): TimelineComponent
    }

    fun inject(fragment: TimelineFragment)
}
