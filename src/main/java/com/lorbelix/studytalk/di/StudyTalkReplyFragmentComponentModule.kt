/*
 * Empty Dagger module that installs no subcomponents or bindings.
 */
package com.lorbelix.studytalk.di

import dagger.Module

@Module(subcomponents = [])
object StudyTalkReplyFragmentComponentModule
