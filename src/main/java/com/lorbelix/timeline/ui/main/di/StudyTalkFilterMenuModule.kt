/*
 * Dagger module that binds AccountRepository to AccountDataRepository, so each injection of the
 * interface gets that implementation.
 */
package com.lorbelix.timeline.ui.main.di

import com.lorbelix.profile.data.AccountDataRepository
import com.lorbelix.profile.domain.AccountRepository
import dagger.Binds
import dagger.Module

@Module
abstract class StudyTalkFilterMenuModule {
    @Binds
    abstract fun bindAccountRepository(repository: AccountDataRepository): AccountRepository
}
