/*
 * Unscoped Dagger subcomponent with no modules, made through a no-argument factory. It injects
 * TimelineStudyTalkTabFragment from its parent's bindings.
 */
package com.lorbelix.timeline.ui.studytalk.di

import com.lorbelix.timeline.ui.studytalk.TimelineStudyTalkTabFragment
import dagger.Subcomponent

@Subcomponent
interface TimelineStudyTalkTabComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): TimelineStudyTalkTabComponent
    }

    fun inject(fragment: TimelineStudyTalkTabFragment)
}
