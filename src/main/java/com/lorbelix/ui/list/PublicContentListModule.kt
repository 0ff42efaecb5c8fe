/*
 * Dagger module that binds the list's repository and event-tracker interfaces to their data-layer
 * classes and builds the remote profile data store from the shared Retrofit instance.
 */
package com.lorbelix.ui.list

import com.lorbelix.notebook.data.NotebookDataRepository
import com.lorbelix.notebook.domain.repository.NotebookRepository
import com.lorbelix.profile.data.ProfileDataRepository
import com.lorbelix.profile.data.datastore.ProfileDataStore
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore
import com.lorbelix.profile.domain.ProfileRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The repositories and the event tracker of the public notebook list graph.
 */
@Module
abstract class PublicContentListModule {
    companion object {
        /**
         * Unscoped, so each injection point gets a new RemoteProfileDataStore over the given
         * Retrofit.
         */
        @Provides
        fun provideProfileDataStore(retrofit: Retrofit): ProfileDataStore = RemoteProfileDataStore(retrofit)

        @Provides
        fun provideProfileRepository(dataStore: ProfileDataRepository): ProfileRepository = dataStore

        @Provides
        fun provideNotebookRepository(repository: NotebookDataRepository): NotebookRepository = repository

        /**
         * The view model factory receives its tracker through this binding.
         */
        @Provides
        fun provideEventTracker(eventTracker: PublicContentListEventTracker): PublicContentListContract.EventTracker = eventTracker
    }
}
