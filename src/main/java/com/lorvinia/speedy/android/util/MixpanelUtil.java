/*
 * Sends analytics events, super properties and identity calls to Mixpanel for a sampled share of
 * users. Most public calls check isTarget, which reads the user id from ApiParam and keeps ids
 * divisible by SQUEEZE_VALUE, so with 4 about one user in four is tracked. trackTextbook,
 * trackUnit and trackEventWith reach that check through track. Exceptions, including any from
 * isTarget, are caught and sent to Bugsnag. sendCPages is the exception: it hands off to PagesJson
 * without the sampling check or a catch here.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.bugsnag.android.Bugsnag;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.json.PagesJson;
import com.lorvinia.speedy.android.model.SetUpGrade;
import com.lorvinia.speedy.android.model.SetupCountry;

import org.json.JSONObject;

public class MixpanelUtil {

    public static String DEV_TOKEN = "YOUR_MIXPANEL_DEV_TOKEN";

    public static String PRODUCTION_TOKEN = "YOUR_MIXPANEL_PRODUCTION_TOKEN";

    // ユーザーIDが4で割り切れるユーザーのみをトラッキング対象とする
    public static int SQUEEZE_VALUE = 4;

    /**
     * For example, userId 12 gives 12 % 4 == 0 and is tracked, while 13 gives 1 and is not. It
     * declares Exception, so every caller wraps it in a try block.
     */
    public static boolean isTarget(Context context) throws Exception {
        int userId = ApiParam.getInstance(context).getUserId();
        boolean isTarget = (userId % SQUEEZE_VALUE) == 0;
        return isTarget;
    }

    public static MixpanelAPI getMixpanelApi(Context context) {
        // PRODUCTION_TOKEN is the token passed here, so every call in this class reports to that
        // project.
        return MixpanelAPI.getInstance(context, PRODUCTION_TOKEN);
    }

    public static void track(Context context, String eventName) {
        try {
            // A null or empty eventName sends nothing; the conditions short-circuit, so isTarget
            // runs only for valid input.
            if (context != null && !TextUtils.isEmpty(eventName) && isTarget(context)) {
                MixpanelAPI mixpanel = getMixpanelApi(context);
                mixpanel.track(eventName);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    public static void track(Context context, String eventName, JSONObject properties) {
        try {
            if (context != null && !TextUtils.isEmpty(eventName) && isTarget(context)) {
                MixpanelAPI mixpanel = getMixpanelApi(context);
                mixpanel.track(eventName, properties);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Super properties are attached by Mixpanel to every later event from this device. Here the
     * grade key holds the grade's name, while trackTextbook and trackUnit put an int under the
     * same key.
     */
    public static void registUserCountryAndGrade(Context context, SetupCountry country, SetUpGrade grade) {
        try {
            if (context != null && country != null && grade != null && isTarget(context)) {
                JSONObject properties = new JSONObject();
                properties.put("国", country.getName());
                properties.put("学年", grade.getName());
                registSuperProperties(context, properties);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Has no sampling check of its own and relies on its caller having passed isTarget.
     */
    private static void registSuperProperties(Context context, JSONObject properties) {
        if (context != null) {
            try {
                MixpanelAPI mixpanel = getMixpanelApi(context);
                mixpanel.registerSuperProperties(properties);
            } catch (Exception e) {
                Bugsnag.notify(e);
            }
        }
    }

    public static void sendCPages(Context context, String eventName, String contextName, PagesJson mixpanelCPages) {
        if (context != null &&
                !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(contextName) &&
                mixpanelCPages != null) {
            mixpanelCPages.sendTrackingDataToMixpanel(context, eventName, contextName);
        }
    }

    /**
     * Wraps the tag and name pair as a single property and leaves the context, name and sampling
     * checks to track.
     */
    public static void trackEventWith(Context context, String eventName, String tag, String name) {
        if (context != null) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(tag, name);
                track(context, eventName, properties);
            } catch (Exception e) {
                Bugsnag.notify(e);
            }
        }
    }

    /**
     * Links originalId to the current distinct id, then identifies the people profile by that same
     * distinct id, so events and profile share one identity.
     */
    public static void aliasAndIdentify(Context context, String originalId) {
        try {
            if (context != null && isTarget(context)) {
                MixpanelAPI mixpanel = getMixpanelApi(context);
                mixpanel.alias(originalId, mixpanel.getDistinctId());
                mixpanel.getPeople().identify(mixpanel.getDistinctId());
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Sets only the people profile id; the id used for events is left as it is.
     */
    public static void identify(Context context, String userId) {
        try {
            if (context != null && isTarget(context)) {
                MixpanelAPI mixpanel = getMixpanelApi(context);
                mixpanel.getPeople().identify(userId);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    public static void trackTextbook(Context context, String name, int grade, int subjectNumber) {
        try {
            // An empty or null name sends nothing; grade and subjectNumber are stored as numbers,
            // not labels.
            if (!TextUtils.isEmpty(name)) {
                //"学年”,”科目”,”教科書” のプロパティを付けて送信
                JSONObject properties = new JSONObject();
                properties.put("学年", grade);
                properties.put("科目", subjectNumber);
                properties.put("教科書", name);
                track(context, "教科書選択", properties);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }

    public static void trackUnit(Context context, String name, int grade, int subjectNumber) {
        try {
            // Same shape as trackTextbook, with the unit name under its own key and a different
            // event name.
            if (!TextUtils.isEmpty(name)) {
                //"学年”,”科目”,”単元” のプロパティを付けて送信
                JSONObject properties = new JSONObject();
                properties.put("学年", grade);
                properties.put("科目", subjectNumber);
                properties.put("単元", name);
                track(context, "単元選択", properties);
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
        }
    }
}
