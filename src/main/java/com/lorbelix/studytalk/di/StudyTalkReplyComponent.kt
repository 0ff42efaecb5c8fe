/*
 * Unscoped reply subcomponent with no modules; its factory binds one StudyTalkId so the reply
 * fragment's dependencies can inject it.
 */
package com.lorbelix.studytalk.di

import com.lorbelix.common.domain.entity.StudyTalkId
import com.lorbelix.studytalk.ui.reply.StudyTalkReplyFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface StudyTalkReplyComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance studyTalkId: StudyTalkId): StudyTalkReplyComponent
    }

    fun inject(fragment: StudyTalkReplyFragment)
}
