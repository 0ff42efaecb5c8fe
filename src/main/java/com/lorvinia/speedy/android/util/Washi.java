package com.lorvinia.speedy.android.util;

import android.content.Context;

import com.lorvinia.speedy.android.CommonUtil;

/**
 * Boolean flags kept across launches (one-time steps such as the first setup or a tutorial that
 * was shown), stored in the app's common SharedPreferences. An unset flag reads as false.
 */
public class Washi {

    public static boolean getBooleanValue(Context context, String key) {
        return CommonUtil.getSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        CommonUtil.getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
