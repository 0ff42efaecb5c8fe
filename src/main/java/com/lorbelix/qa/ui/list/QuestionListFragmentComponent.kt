/*
 * Per-fragment Dagger subcomponent for the question list; its factory binds the default subject
 * Int under @SubjectId, so injected classes can request it.
 */
package com.lorbelix.qa.ui.list

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        QuestionListFragmentModule::class
    ]
)
interface QuestionListFragmentComponent {
    fun inject(fragment: QuestionListFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance @SubjectId defaultSubjectId: Int
        ): QuestionListFragmentComponent
    }
}
