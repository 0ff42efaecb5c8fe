/*
 * Dagger component for the study talk feature, scoped to ModuleScope and built on CoreComponent;
 * it injects the search result fragment and creates the input and reply subcomponents, which
 * inherit its bindings.
 */
package com.lorbelix.studytalk.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.studytalk.ui.input.di.StudyTalkInputComponent
import com.lorbelix.studytalk.ui.search.result.studytalk.StudyTalkSearchResultFragment

import dagger.Component

@Component(
    modules = [
        StudyTalkModule::class,
        StudyTalkReplyFragmentComponentModule::class
    ],
    dependencies = [CoreComponent::class]
)
@ModuleScope
interface StudyTalkComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): StudyTalkComponent
    }

    fun newStudyTalkInputComponent(): StudyTalkInputComponent.Builder
    /**
     * Each create call binds a given StudyTalkId into a new reply graph.
     */
    fun newStudyTalkReplyComponentFactory(): StudyTalkReplyComponent.Factory
    fun inject(fragment: StudyTalkSearchResultFragment)
}
