/*
 * Registers the device with GCM; the resulting id reaches GCMIntentService.onRegistered, which
 * calls requestRegisterDeviceToMyService. That method posts the id to the server's "devices"
 * endpoint. On HTTP 200 it stores the id as "push_key", and the next registration sends it as
 * old_key.
 */
package com.lorvinia.speedy.android;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.google.android.gcm.GCMRegistrar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;

import java.util.HashMap;

import org.json.JSONObject;

public class PushNotification {
    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static void registerDeviceToGoogle(Context context) {
        // 端末のPushKey管理を行うGoogleメソッド
        GCMRegistrar.register(context, SENDER_ID);
    }

    public static void requestRegisterDeviceToMyService(final Context context, final String regId) {
        // 自分のプロダクトにデバイスIDを登録
        ApiParam param = ApiParam.getInstance(context);
        String url = param.getPostUrl("devices");
        HashMap<String, Object> reqParams = param.getPostParams("POST");

        reqParams.put("key", regId);
        reqParams.put("os_type", "android");

        String oldPushKey = AppKeyValue.getCommon(context, "push_key");
        // old_key is sent only when a non-empty key was stored earlier.
        if (oldPushKey != null && oldPushKey.length() > 0) {
            reqParams.put("old_key", oldPushKey);
        }

        AQuery aq = new AQuery(context);
        aq.ajax(url, reqParams, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Only a 200 response saves the new id. On any other response the stored key is
                // unchanged, so the next attempt sends the previous key again.
                if (status.getCode() == 200) {
                    AppKeyValue.setCommon(context, "push_key", regId);
                }
            }
        });
    }

}
