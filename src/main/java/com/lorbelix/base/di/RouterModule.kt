/*
 * Hands router implementations that were created outside the graph to Dagger. The caller
 * constructs the module with exactly one instance per router interface, and each provider method
 * returns the matching stored field unchanged. The module keeps no other state and creates nothing
 * itself. It only takes effect once passed to the CoreComponent builder's routerModule method,
 * after which any binding that needs one of these interfaces receives the caller's object.
 */
package com.lorbelix.base.di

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
import dagger.Module
import dagger.Provides

/**
 * Parameters are positional, but each has a distinct interface type. Passing two routers in
 * swapped order therefore fails to compile unless one object implements both interfaces.
 */
@Module
class RouterModule(
    private val router: StudyTalkRouter,
    private val profileRouter: ProfileModuleRouter,
    private val mailAddressFormRouter: MenuModuleRouter,
    private val searchRouter: SearchRouter,
    private val meetsRouter: MeetsRouter,
    private val schoolListRouter: SchoolListRouter,
    private val legacyRouter: LegacyRouter,
    private val timelineRouter: TimelineRouter,
    private val qaRouter: QARouter,
    private val videoRouter: VideoRouter,
    private val notebookRouter: NotebookRouter,
    private val photoModuleRouter: PhotoModuleRouter,
    private val messageModuleRouter: MessageModuleRouter,
    private val initializeRouter: InitializeRouter,
    private val mainRouter: MainRouter,
    private val billingRouter: BillingRouter,
    private val bannerRouter: BannerRouter
) {

    /**
     * No provider here carries a scope annotation, so Dagger may call it on every request. Each
     * call returns the same stored field, so every consumer of a router type gets the one object
     * passed to the constructor.
     */
    @Provides
    fun provideStudyTalkRouter(): StudyTalkRouter {
        return router
    }
    @Provides
    fun provideProfileRouter(): ProfileModuleRouter {
        return profileRouter
    }
    /**
     * The field and method names mention a mail address form, but Dagger keys this binding only on
     * MenuModuleRouter.
     */
    @Provides
    fun provideMailAddressFormRouter(): MenuModuleRouter {
        return mailAddressFormRouter
    }
    @Provides
    fun provideSearchRouter(): SearchRouter {
        return searchRouter
    }
    /**
     * Despite the name, the return type decides the binding: this supplies MeetsRouter, which
     * CoreComponent exposes as schoolActionRouter.
     */
    @Provides
    fun provideSchoolActionsRouter(): MeetsRouter {
        return meetsRouter
    }
    @Provides
    fun provideSchoolListRouter(): SchoolListRouter {
        return schoolListRouter
    }
    @Provides
    fun provideLegacyRouter(): LegacyRouter{
        return legacyRouter
    }
    @Provides
    fun provideTimelineRouter(): TimelineRouter {
        return timelineRouter
    }
    @Provides
    fun provideQARouter(): QARouter {
        return qaRouter
    }
    @Provides
    fun provideVideoRouter(): VideoRouter {
        return videoRouter
    }

    @Provides
    fun provideNotebookRouter(): NotebookRouter {
        return notebookRouter
    }

    @Provides
    fun providePhotoModuleRouter(): PhotoModuleRouter {
        return photoModuleRouter
    }

    @Provides
    fun provideMessageModuleRouter(): MessageModuleRouter{
        return messageModuleRouter
    }

    @Provides
    fun provideInitializeRouter(): InitializeRouter {
        return initializeRouter
    }

    @Provides
    fun provideMainRouter(): MainRouter {
        return mainRouter
    }

    @Provides
    fun provideBillingRouter(): BillingRouter {
        return billingRouter
    }

    @Provides
    fun provideBannerRouter(): BannerRouter {
        return bannerRouter
    }
}
