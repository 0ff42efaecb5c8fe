/*
 * Binds study talk, school and promotion interfaces to their implementations. Promotion and school
 * types come from @Binds aliases, while the study talk chain is built by hand: Retrofit feeds
 * RemoteStudyTalkDataStore, which feeds StudyTalkDataRepository.
 */
package com.lorbelix.studytalk.di

import com.lorbelix.banner.data.datasource.PromotionDataRepository
import com.lorbelix.banner.domain.PromotionRepository
import com.lorbelix.data.datasource.RemoteStudyTalkDataStore
import com.lorbelix.data.datasource.StudyTalkDataStore
import com.lorbelix.data.list.datasource.RemoteSchoolDataStore
import com.lorbelix.data.list.datasource.SchoolsDataStore
import com.lorbelix.data.list.repository.SchoolsDataRepository
import com.lorbelix.data.repository.StudyTalkDataRepository
import com.lorbelix.domain.StudyTalkRepository
import com.lorbelix.domain.repository.SchoolsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class StudyTalkModule {
    @Binds
    abstract fun bindPromotionRepository(repository: PromotionDataRepository): PromotionRepository

    @Binds
    abstract fun bindSchoolsDataStore(dataStore: RemoteSchoolDataStore): SchoolsDataStore

    @Binds
    abstract fun bindSchoolsRepository(repository: SchoolsDataRepository): SchoolsRepository

    companion object {
        @Provides
        fun provideStudyTalkRepository(
            remoteStudyTalkDataStore: StudyTalkDataStore
        ): StudyTalkRepository = StudyTalkDataRepository(remoteStudyTalkDataStore)

        /**
         * Unscoped, so each injection gets a new data store; Retrofit must be bound in the graph
         * installing this module.
         */
        @Provides
        fun provideStudyTalkDataStore(retrofit: Retrofit): StudyTalkDataStore =
            RemoteStudyTalkDataStore(retrofit)
    }
}
