package com.lorvinia.speedy.android;

import android.content.SharedPreferences;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lorbelix.base.CoreApplication;
import com.lorbelix.base.di.CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory;
import com.lorbelix.base.di.RouterModule;
import com.lorbelix.base.router.impl.AppRouters;
import com.lorbelix.billing.di.BillingComponent;
import com.lorbelix.billing.di.BillingComponentImpl;
import com.lorbelix.billing.di.BillingComponentProvider;
import com.lorbelix.billing.domain.BillingReceiptRepository;
import com.lorbelix.billing.processor.BillingReceiptSubmission;
import com.lorvinia.speedy.android.util.RealmUtil;

import java.util.HashMap;

/**
 * The application: starts error reporting (Bugsnag) before anything can report, sets up the
 * default Realm, and hands out the Google Analytics trackers that the screens send their views and
 * events to. For the newer modules it is their CoreApplication: it gives them the routers to the
 * app's screens and the billing component, and starts sending the receipts of unsent purchases.
 */
public class MainApplication extends CoreApplication implements BillingComponentProvider {

    private static final String BUGSNAG_API_KEY = "YOUR_BUGSNAG_API_KEY";
    private static final String GA_PROPERTY_ID = "YOUR_GA_PROPERTY_ID";

    /**
     * The trackers the app uses; APP_TRACKER is the app's own property.
     */
    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    private RouterModule routerModule;
    private BillingComponentImpl.Factory billingComponentFactory;

    // Set by MainApplication_MembersInjector.
    SharedPreferences sharedPreferences;
    BugsnagOkHttpPlugin bugsnagOkHttpPlugin;
    BillingReceiptRepository billingReceiptRepository;

    /**
     * Sends, at start, the receipts of purchases the store still holds (a purchase whose receipt
     * did not reach the server), and consumes them once the server has accepted them.
     */
    BillingReceiptSubmission submission;

    @Override
    public void onCreate() {
        super.onCreate();
        Bugsnag.init(this, BUGSNAG_API_KEY);
        RealmUtil.setupDefaultRealm(this);
        MainApplication_MembersInjector.injectSharedPreferences(this, getCoreComponent().sharedPreferences());
        MainApplication_MembersInjector.injectBugsnagOkHttpPlugin(this, CoreModule_Companion_ProvideBugsnagOkHttpPluginFactory.provideBugsnagOkHttpPlugin());
        MainApplication_MembersInjector.injectBillingReceiptRepository(this, billingComponentFactory().billingReceiptRepository());
        submission = billingComponentFactory().billingReceiptSubmission();
    }

    /**
     * The newer modules open the app's own screens through these routers.
     */
    @Override
    public RouterModule getRouterModule() {
        if (routerModule == null) {
            routerModule = AppRouters.createRouterModule(this);
        }
        return routerModule;
    }

    private synchronized BillingComponentImpl.Factory billingComponentFactory() {
        if (billingComponentFactory == null) {
            billingComponentFactory = new BillingComponentImpl.Factory(getCoreComponent());
        }
        return billingComponentFactory;
    }

    @Override
    public BillingComponent getBillingComponent() {
        return billingComponentFactory().create();
    }

    /**
     * Made on first request and kept for the life of the process.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTrackers.put(trackerId, analytics.newTracker(GA_PROPERTY_ID));
        }
        return mTrackers.get(trackerId);
    }
}
