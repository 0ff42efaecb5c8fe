/*
 * Dagger subcomponent in MeetsScope that injects ActionValidationCheckerActivity. Its builder must
 * be given an ActionValidationCheckerModule before build().
 */
package com.lorbelix.meets.actions.di

import com.lorbelix.meets.actions.ui.ActionValidationCheckerActivity
import com.lorbelix.meets.di.MeetsScope

import dagger.Subcomponent

@MeetsScope
@Subcomponent(modules = [ActionValidationCheckerModule::class])
interface ActionValidationCheckerComponent {
    fun inject(activity: ActionValidationCheckerActivity)

    @Subcomponent.Builder
    interface Builder {
        fun actionValidationCheckerModule(module: ActionValidationCheckerModule): Builder
        fun build(): ActionValidationCheckerComponent
    }
}
