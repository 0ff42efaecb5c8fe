/*
 * Dagger component for the Q&A screens, scoped to ModuleScope and built on CoreComponent's exposed
 * bindings; it injects three activities and hands out the factory for the question list
 * subcomponent.
 */
package com.lorbelix.qa.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.qa.ui.detail.QuestionDetailActivity
import com.lorbelix.qa.ui.input.QAInputActivity
import com.lorbelix.qa.ui.list.QuestionListFragmentComponent
import com.lorbelix.qa.ui.reply.ReplyAnswerActivity

import dagger.Component

@Component(
    modules = [
        QAModule::class,
        QuestionListFragmentComponentModule::class
    ],
    dependencies = [CoreComponent::class]
)
@ModuleScope
interface QAComponent {
    fun inject(activity: QuestionDetailActivity)
    fun inject(activity: QAInputActivity)
    fun inject(activity: ReplyAnswerActivity)


    fun newQuestionListFragmentComponent(): QuestionListFragmentComponent.Factory

    @Component.Builder
    interface Builder {
        /**
         * CoreComponent must be passed before build(), which otherwise throws because the
         * dependency is required.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): QAComponent
    }
}
