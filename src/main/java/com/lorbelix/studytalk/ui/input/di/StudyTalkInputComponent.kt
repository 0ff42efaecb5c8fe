/*
 * StudyTalkScope subcomponent that injects the input fragment using StudyTalkInputModule; the
 * builder accepts a module instance, and StudyTalkScope bindings live as long as one built
 * component.
 */
package com.lorbelix.studytalk.ui.input.di

import com.lorbelix.studytalk.di.StudyTalkScope
import com.lorbelix.studytalk.ui.input.StudyTalkInputFragment

import dagger.Subcomponent

@StudyTalkScope
@Subcomponent(
    modules = [
        StudyTalkInputModule::class
    ]
)
interface StudyTalkInputComponent {
    fun inject(fragment: StudyTalkInputFragment)

    @Subcomponent.Builder
    interface Builder {
        fun studyTalkInputModule(module: StudyTalkInputModule): Builder
        fun build(): StudyTalkInputComponent
    }
}
