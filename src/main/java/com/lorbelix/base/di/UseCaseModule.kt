package com.lorbelix.base.di

import com.lorbelix.shared.domain.AppRepository
import com.lorbelix.shared.domain.usecase.GetSegment
import dagger.Module
import dagger.Provides

/**
 * Use cases shared by every module. The core component builder creates it without arguments.
 */
@Module
class UseCaseModule {
    @Provides
    fun provideGetSegment(repository: AppRepository): GetSegment {
        return GetSegment(repository)
    }
}
