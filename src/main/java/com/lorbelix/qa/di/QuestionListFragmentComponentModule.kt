/*
 * Registers QuestionListFragmentComponent as a child of whatever component installs this module.
 */
package com.lorbelix.qa.di

import com.lorbelix.qa.ui.list.QuestionListFragmentComponent

import dagger.Module

@Module(subcomponents = [QuestionListFragmentComponent::class])
object QuestionListFragmentComponentModule
