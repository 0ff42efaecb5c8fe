/*
 * Declares the application-wide Dagger graph, built from three modules plus an Application
 * instance. Its provision methods expose shared services such as networking, threading, analytics,
 * caching and navigation routers to dependent components and to callers that ask for them
 * directly. Because the component is Singleton-scoped, same-scoped bindings yield one instance per
 * component. The nested Builder is the only way to create it, and the router implementations
 * arrive through a RouterModule built outside the graph.
 */
package com.lorbelix.base.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lorbelix.base.Analytics
import com.lorbelix.base.RxBus
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.base.analytics.advertizement.KinesisFirehoseClient
import com.lorbelix.base.remoteconfig.StoreConfig
import com.lorbelix.base.router.BannerRouter
import com.lorbelix.base.router.BillingRouter
import com.lorbelix.base.router.InitializeRouter
import com.lorbelix.base.router.LegacyRouter
import com.lorbelix.base.router.MainRouter
import com.lorbelix.base.router.MeetsRouter
import com.lorbelix.base.router.MenuModuleRouter
import com.lorbelix.base.router.MessageModuleRouter
import com.lorbelix.base.router.NotebookRouter
import com.lorbelix.base.router.PhotoModuleRouter
import com.lorbelix.base.router.ProfileModuleRouter
import com.lorbelix.base.router.QARouter
import com.lorbelix.base.router.SchoolListRouter
import com.lorbelix.base.router.SearchRouter
import com.lorbelix.base.router.StudyTalkRouter
import com.lorbelix.base.router.TimelineRouter
import com.lorbelix.base.router.VideoRouter
import com.lorbelix.common.EventPublisher
import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import com.lorbelix.shared.data.ClearWebApi
import com.lorbelix.shared.domain.usecase.GetSegment
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Singleton
@Component(modules = [CoreModule::class, RouterModule::class, UseCaseModule::class])
interface CoreComponent {
    /**
     * Dagger matches each provision method to a binding by its return type alone, and compilation
     * fails if a type has no binding in the listed modules.
     */
    fun sharedPreferences(): SharedPreferences
    fun okHttpClient(): OkHttpClient
    fun retrofit(): Retrofit
    fun clearWebApi(): ClearWebApi
    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread
    fun searchRouter(): SearchRouter
    fun rxBus(): RxBus
    fun applicationContext(): Context
    fun application(): Application
    fun eventPublisher(): EventPublisher
    fun simpleCache(): SimpleCache
    fun firebaseAnalytics(): FirebaseAnalytics
    fun firebaseForGoogleAnalytics(): Analytics.FirebaseForGoogleAnalytics
    fun mainRouter(): MainRouter
    fun storeConfig(): StoreConfig
    /**
     * The return type selects the binding, not the name. This yields the MenuModuleRouter given to
     * RouterModule, and schoolActionRouter below likewise yields the MeetsRouter.
     */
    fun mailAddressFormRouter(): MenuModuleRouter
    fun coroutineDispatcher(): CoroutineDispatcher
    fun kinesisFirehoseClient(): KinesisFirehoseClient

    fun accountDataStore(): AccountDataStore

    fun schoolActionRouter(): MeetsRouter

    fun schoolListRouter(): SchoolListRouter

    fun studyTalkRouter(): StudyTalkRouter

    fun profileRouter(): ProfileModuleRouter

    fun legacyRouter(): LegacyRouter

    fun timelineRouter(): TimelineRouter

    fun qaRouter(): QARouter

    fun videoRouter(): VideoRouter

    fun notebookRouter(): NotebookRouter

    fun photoModuleRouter(): PhotoModuleRouter

    fun messageModuleRouter(): MessageModuleRouter

    fun initializeRouter(): InitializeRouter

    fun billingRouter(): BillingRouter

    fun bannerRouter(): BannerRouter

    fun getSegment(): GetSegment

    @Component.Builder
    interface Builder {
        fun build(): CoreComponent

        /**
         * Binds the passed Application into the graph so it can be injected like any provided
         * type.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * RouterModule has no no-argument constructor, so an instance must be set here before
         * build(). Otherwise the generated builder throws IllegalStateException.
         */
        fun routerModule(module: RouterModule): Builder
    }
}
