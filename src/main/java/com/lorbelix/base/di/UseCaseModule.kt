package com.lorbelix.base.di

import android.app.Application
import com.lorbelix.shared.data.ClearWebApi
import com.lorbelix.shared.domain.AppRepository
import com.lorbelix.shared.domain.usecase.GetSegment
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient

/**
 * Use cases shared by every module. The core component builder creates it without arguments.
 */
@Module
class UseCaseModule {
    @Provides
    fun provideGetSegment(repository: AppRepository): GetSegment {
        return GetSegment(repository)
    }

    companion object {
        /**
         * The other version's place for the ClearWebApi binding (its factory calls this); it builds
         * the client as CoreModule's binding does.
         */
        fun provideKtorClearWebApi(application: Application, httpClient: HttpClient): ClearWebApi {
            return CoreModule.provideKtorClearWebApi(application, httpClient)
        }
    }
}
