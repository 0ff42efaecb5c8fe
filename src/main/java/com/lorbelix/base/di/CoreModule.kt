/*
 * Dagger builds the application's shared objects from these companion functions. Those marked
 * @Singleton are made once per component and reused. The rest, such as Retrofit, the Ktor client,
 * FirebaseAnalytics, AppDataStore and AppRepository, are made anew at each injection. Network
 * traffic flows through one OkHttpClient, which Retrofit and the Ktor HttpClient both wrap;
 * ClearWebApi, AppDataStore and AppRepository sit on the Ktor client in that order.
 */
package com.lorbelix.base.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.regions.Regions
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorbelix.base.Analytics
import com.lorbelix.base.R
import com.lorbelix.base.RxBus
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.common.EventPublisher
import com.lorbelix.profile.domain.usecase.GetMyProfile
import com.lorbelix.shared.data.ClearWebApi
import com.lorbelix.shared.data.datastore.AppDataStore
import com.lorbelix.shared.domain.AppRepository
import com.lorvinia.speedy.android.ApiParam
import com.lorvinia.speedy.android.CommonUtil
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Application-wide bindings of the core component: context, preferences, the HTTP clients of the
 * web API, analytics and the shared data stores.
 */
@Module
abstract class CoreModule {

    companion object {
        private const val MEDIA_CACHE_DIRECTORY = "media"
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes; past this size the evictor drops the least
         * recently used media.
         */
        private const val MEDIA_CACHE_SIZE = 100L * 1024 * 1024

        @Provides
        @Singleton
        fun provideApplicationContext(application: Application): Context {
            // The application context lives as long as the process, so singletons can keep it.
            return application.applicationContext
        }

        @Provides
        @Singleton
        fun provideSharedPreferences(application: Application): SharedPreferences {
            return CommonUtil.getSharedPreferences(application)
        }

        @Provides
        @Singleton
        fun provideBugsnagOkHttpPlugin(): BugsnagOkHttpPlugin {
            return BugsnagOkHttpPlugin()
        }

        /**
         * Every request carries the session as the older API calls do: ApiParam's common
         * parameters (auth_token once signed in, app_version, locale), read when it is sent.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(application: Application, bugsnagOkHttpPlugin: BugsnagOkHttpPlugin): OkHttpClient {
            // The Bugsnag plugin is set as the event listener, so it observes every call made
            // through this client.
            return OkHttpClient.Builder()
                .eventListener(bugsnagOkHttpPlugin)
                .addInterceptor { chain ->
                    val url = chain.request().url.newBuilder()
                    // The parameters go into the URL's query string whatever the method. Each
                    // value is cast to String?, so a non-String value throws ClassCastException.
                    ApiParam.getInstance(application).getPostParams("POST").forEach { (name, value) ->
                        url.addQueryParameter(name, value as String?)
                    }
                    // Only the URL is replaced; the method, headers and body of the original
                    // request are kept.
                    chain.proceed(chain.request().newBuilder().url(url.build()).build())
                }
                .build()
        }

        /**
         * The base URL is web_service_base_url followed by web_service_api_version, so relative
         * paths such as "receipts.json" resolve under /api/<version>/.
         */
        @Provides
        fun provideRetrofit(application: Application, client: OkHttpClient): Retrofit {
            // Retrofit rejects a base URL that does not end in "/", hence the trailing slash. This
            // binding is unscoped, so each injection builds a new Retrofit on the shared client.
            val baseUrl = application.getString(R.string.web_service_base_url) +
                application.getString(R.string.web_service_api_version) + "/"
            // The RxJava2 adapter lets service methods return Rx types, and Jackson converts
            // bodies to and from JSON.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
        }

        @Provides
        @Singleton
        fun provideEventPublisher(application: Application): EventPublisher {
            return EventPublisher(application)
        }

        @Provides
        fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
            // getInstance returns the process's single FirebaseAnalytics, so no scope is needed
            // here.
            return FirebaseAnalytics.getInstance(application)
        }

        @Provides
        fun provideFirebaseForGoogleAnalytics(firebaseAnalytics: FirebaseAnalytics): Analytics.FirebaseForGoogleAnalytics {
            return Analytics.FirebaseForGoogleAnalytics(firebaseAnalytics)
        }

        @Provides
        @Singleton
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }

        @Provides
        @Singleton
        fun provideAccountDataStore(getMyProfile: GetMyProfile): AccountDataStore {
            return AccountDataStore(getMyProfile)
        }

        /**
         * Records go to the cache directory until they are submitted, with Cognito credentials of
         * the app's identity pool.
         * The tree names no region: Tokyo's is used.
         */
        @Provides
        @Singleton
        fun provideAWSCredentialsRecorder(application: Application): KinesisFirehoseRecorder {
            // The credentials and the recorder use the same region, and the pool id comes from
            // string resources.
            val credentialsProvider = CognitoCachingCredentialsProvider(
                application,
                application.getString(R.string.cognito_identity_pool_id),
                Regions.AP_NORTHEAST_1
            )
            return KinesisFirehoseRecorder(application.cacheDir, Regions.AP_NORTHEAST_1, credentialsProvider)
        }

        @Provides
        @Singleton
        fun provideRxBus(): RxBus {
            return RxBus()
        }

        @Provides
        fun provideHttpClient(okHttpClient: OkHttpClient): HttpClient {
            // Passing the singleton OkHttpClient as preconfigured makes Ktor requests go through
            // the same parameter interceptor and Bugsnag listener.
            return HttpClient(OkHttp) {
                engine {
                    preconfigured = okHttpClient
                }
            }
        }

        @Provides
        @Singleton
        fun provideKtorClearWebApi(context: Application, httpClient: HttpClient): ClearWebApi {
            // ClearWebApi is built once, so the HttpClient made for it lives as long as the
            // component.
            return ClearWebApi(context, httpClient)
        }

        @Provides
        fun provideAppDataStore(api: ClearWebApi): AppDataStore {
            // A new store and repository are made per injection, all over the one ClearWebApi.
            return AppDataStore(api)
        }

        @Provides
        fun provideAppRepository(dataStore: AppDataStore): AppRepository {
            return AppRepository(dataStore)
        }

        /**
         * Media of the video player is cached here, least recently used first out.
         */
        @Provides
        @Singleton
        fun provideSimpleCache(application: Application): SimpleCache {
            // Scoped as a singleton because a cache directory can be held by only one SimpleCache
            // at a time; a second instance on it throws.
            return SimpleCache(
                File(application.cacheDir, MEDIA_CACHE_DIRECTORY),
                LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_SIZE),
                ExoDatabaseProvider(application)
            )
        }

        @Provides
        fun provideIoDispatcher(): CoroutineDispatcher {
            // Blocking disk and network work runs on Dispatchers.IO, the shared pool
            // kotlinx.coroutines keeps for it.
            return Dispatchers.IO
        }
    }
}
