/*
 * Supplies the school and meets repositories, each backed by a remote data store built from a
 * Retrofit instance resolved elsewhere in the graph. Dagger chains the providers, so asking for a
 * repository first resolves its data store, then Retrofit. The providers are unscoped, so each
 * injection point gets fresh instances. It also attaches DirectMessagePurposesChoiceComponent to
 * the graph that installs this module.
 */
package com.lorbelix.meets.di

import com.lorbelix.data.list.datasource.RemoteSchoolDataStore
import com.lorbelix.data.list.datasource.SchoolsDataStore
import com.lorbelix.data.list.repository.SchoolsDataRepository
import com.lorbelix.domain.repository.SchoolsRepository
import com.lorbelix.meets.data.datasource.MeetsDataStore
import com.lorbelix.meets.data.datasource.RemoteMeetsDataStore
import com.lorbelix.meets.data.repository.MeetsDataRepository
import com.lorbelix.meets.directmessage.di.DirectMessagePurposesChoiceComponent
import com.lorbelix.meets.domain.MeetsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    subcomponents = [
        DirectMessagePurposesChoiceComponent::class
    ]
)
class MeetsDataModule {

    /**
     * Callers depend on the SchoolsRepository interface, so swapping the data source only changes
     * these providers.
     */
    @Provides
    fun provideSchoolsRepository(dataStore: SchoolsDataStore): SchoolsRepository {
        return SchoolsDataRepository(dataStore)
    }

    @Provides
    fun provideSchoolsDataStore(retrofit: Retrofit): SchoolsDataStore {
        return RemoteSchoolDataStore(retrofit)
    }

    @Provides
    fun provideMeetsRepository(dataStore: MeetsDataStore): MeetsRepository {
        return MeetsDataRepository(dataStore)
    }

    @Provides
    fun provideMeetsDataStore(retrofit: Retrofit): MeetsDataStore {
        return RemoteMeetsDataStore(retrofit)
    }
}
