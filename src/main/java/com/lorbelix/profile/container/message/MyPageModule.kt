/*
 * Supplies the message screen's bindings: the repository interface to its data implementation, the
 * presenter contract to MyMessagePresenter, and the data store to a remote store built on
 * Retrofit.
 */
package com.lorbelix.profile.container.message

import com.lorbelix.profile.data.MyPageDataRepository
import com.lorbelix.profile.data.datastore.personal.MyPageDataStore
import com.lorbelix.profile.data.datastore.personal.RemoteMyPageDataStore
import com.lorbelix.profile.domain.MyPageRepository
import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MyPageModule {

    /**
     * Lets Dagger hand out MyPageDataRepository wherever MyPageRepository is asked for.
     */
    @Binds
    abstract fun provideMyPageRepository(repository: MyPageDataRepository): MyPageRepository

    companion object{
        /**
         * Has no scope annotation, so each injection builds a new presenter.
         */
        @Provides
        fun provideMyMessagePresenter(getSchoolMessages: GetLatestMessages): MyMessageContract.Presenter {
            return MyMessagePresenter(getSchoolMessages)
        }

        @Provides
        fun provideMyPageDataStore(retrofit: Retrofit) : MyPageDataStore{
            return RemoteMyPageDataStore(retrofit)
        }
    }
}
