/*
 * Tells Dagger how to build the account and notebook repositories and the profile data store from
 * dependencies already in the graph. The account repository takes the context and the remote
 * account store. The notebook repository takes the remote, local and cache notebook stores. The
 * profile store takes Retrofit.
 */
package com.lorbelix.profile.di

import android.content.Context
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.notebook.data.NotebookDataRepository
import com.lorbelix.notebook.data.datasource.notebook.CacheNotebookDataStore
import com.lorbelix.notebook.data.datasource.notebook.LocalNotebookDataStore
import com.lorbelix.notebook.data.datasource.notebook.RemoteNotebookDataStore
import com.lorbelix.notebook.domain.repository.NotebookRepository
import com.lorbelix.profile.data.AccountDataRepository
import com.lorbelix.profile.data.datastore.ProfileDataStore
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore
import com.lorbelix.profile.data.datastore.account.RemoteAccountDataStore
import com.lorbelix.profile.domain.AccountRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The repositories of the profile graphs, one of each per component.
 */
@Module
abstract class RepositoryModule {
    /**
     * The providers live in the companion object so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {
        @ModuleScope
        @Provides
        fun provideAccountRepository(context: Context, remoteAccountDataStore: RemoteAccountDataStore): AccountRepository =
            AccountDataRepository(context, remoteAccountDataStore)

        @ModuleScope
        @Provides
        fun provideNotebookRepository(
            remoteNotebookDataStore: RemoteNotebookDataStore,
            localNotebookDataStore: LocalNotebookDataStore,
            cacheNotebookDataStore: CacheNotebookDataStore
        ): NotebookRepository = NotebookDataRepository(remoteNotebookDataStore, localNotebookDataStore, cacheNotebookDataStore)

        /**
         * Unlike the two repositories, this provider has no scope annotation, so each request for
         * ProfileDataStore builds a new RemoteProfileDataStore.
         */
        @Provides
        fun provideProfileDataStore(retrofit: Retrofit): ProfileDataStore = RemoteProfileDataStore(retrofit)
    }
}
