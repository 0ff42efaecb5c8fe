/*
 * Gathers the application's router implementations into one RouterModule. Four are concrete
 * classes, three of which keep the passed Context, and the other thirteen are anonymous empty
 * implementations of interfaces that declare no methods. Each call builds a fresh set of routers.
 */
package com.lorbelix.base.router.impl;

import android.content.Context;

import com.lorbelix.base.di.RouterModule;
import com.lorbelix.base.router.BannerRouter;
import com.lorbelix.base.router.BillingRouter;
import com.lorbelix.base.router.InitializeRouter;
import com.lorbelix.base.router.LegacyRouter;
import com.lorbelix.base.router.MainRouter;
import com.lorbelix.base.router.MeetsRouter;
import com.lorbelix.base.router.PhotoModuleRouter;
import com.lorbelix.base.router.QARouter;
import com.lorbelix.base.router.SchoolListRouter;
import com.lorbelix.base.router.SearchRouter;
import com.lorbelix.base.router.StudyTalkRouter;
import com.lorbelix.base.router.TimelineRouter;
import com.lorbelix.base.router.VideoRouter;

/**
 * The routers the application gives the newer modules' core component. Routers whose interface
 * has no members yet have nothing to open.
 */
public final class AppRouters {
    /**
     * The private constructor means the class only serves its static method.
     */
    private AppRouters() {
    }

    /**
     * The menu, notebook and message routers store this context and use it whenever they build
     * intents, so it stays referenced as long as the RouterModule holds them.
     */
    public static RouterModule createRouterModule(Context context) {
        // Arguments bind by position to the RouterModule constructor, and since each router has a
        // distinct interface type, a misordered argument fails to compile.
        return new RouterModule(
                new StudyTalkRouter() {},
                new ProfileModuleRouterImpl(),
                new MenuModuleRouterImpl(context),
                new SearchRouter() {},
                new MeetsRouter() {},
                new SchoolListRouter() {},
                new LegacyRouter() {},
                new TimelineRouter() {},
                new QARouter() {},
                new VideoRouter() {},
                new NotebookRouterImpl(context),
                new PhotoModuleRouter() {},
                new MessageModuleRouterImpl(context),
                new InitializeRouter() {},
                new MainRouter() {},
                new BillingRouter() {},
                new BannerRouter() {});
    }
}
