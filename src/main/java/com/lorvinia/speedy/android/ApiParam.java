/*
 * Holds the API connection settings and the signed-in session, and builds request URLs and
 * parameters from them. Settings come from the config.json asset plus the stored user id and auth
 * token. getInstance keeps one shared object and refreshes only its locale on later calls.
 * checkAuthToken either runs the caller's callback at once or clears the session and posts a
 * sign-up or sign-in request. The asynchronous reply goes to the success or failure handler, and a
 * successful one stores the new session through execSignIn, with mCallback carrying the caller's
 * callback across that round trip.
 */
package com.lorvinia.speedy.android;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.KVS.AppKeyValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class ApiParam implements Serializable {
    /**
     * Shared object returned by getInstance; it is created on the first call.
     */
    private static ApiParam sInstance = null;

	public String serviceURL;
	public String apiVer;
	public String authToken;
	public String userId;
	public String appVersion;
	public String locale;

    /**
     * Callback waiting for the asynchronous sign-in started by checkAuthToken; execSignIn sets it
     * to null after running or skipping it.
     */
    private CheckAuthTokenCallback mCallback;

    /**
     * After the first call the existing object is returned with only locale re-read from the
     * default Locale. A language change therefore shows up in later URLs, while the other fields
     * keep their values until resetValues runs.
     */
    public static ApiParam getInstance(Context context) {
        if (sInstance == null ) {
            if (sInstance == null) {
                sInstance = new ApiParam(context);
            } else {
                // 2回目以降のインスタンス取得時はロケールのみ更新する
                sInstance.locale = Locale.getDefault().toString();
            }
        } else {
            sInstance.locale = Locale.getDefault().toString();
        }
        return sInstance;
    }

	public ApiParam(Context context) {
		resetValues(context);
	}
	
	public void resetValues(Context context) {
		// Reads the whole config.json asset; serviceURL and apiVer must be present or getString
		// throws.
		String json = jsonToStringFromAssetFolder("config.json", context);
		try {
			JSONObject config = new JSONObject(json);

			// Fields are set in order, so a JSONException such as a missing apiVer is sent to
			// Bugsnag and leaves every later field, mCallback included, as it was.
			serviceURL = config.getString("serviceURL");
			apiVer = config.getString("apiVer");

			userId = AppKeyValue.getCommon(context, "user_id");
			authToken = AppKeyValue.getCommon(context, "auth_token");
			appVersion = CommonUtil.getAppVersion(context);
			locale = Locale.getDefault().toString();

            mCallback = null;
		} catch (JSONException e) {
			Bugsnag.notify(e);
		}
	}

	public int getUserId() {
		// A null or empty userId gives 0; other text is parsed as an int, and non-numeric text
		// throws NumberFormatException.
		return TextUtils.isEmpty(userId) ? 0 : Integer.parseInt(userId);
	}

	public interface CheckAuthTokenCallback {
		public void callback();
	}

	/**
	 * A non-null userId and a non-empty authToken count as signed in, and the callback runs at
	 * once on this thread. Otherwise the callback is kept and a new session is requested; it runs
	 * later from execSignIn or the failure handler. After clear, userId is "" rather than null, so
	 * the token alone decides.
	 */
	public void checkAuthToken(Context context, CheckAuthTokenCallback callbackObj) {
		if (userId != null && authToken != null && authToken.length() != 0) {
			callbackObj.callback();
		} else {
			mCallback = callbackObj;
			requireSession(context);
		}
	}

	/**
	 * Empties both fields and removes both stored keys, so a later resetValues also finds no
	 * session.
	 */
	public void clear(Context context) {
		userId = "";
		authToken = "";

		AppKeyValue.removeCommon(context, "user_id");
		AppKeyValue.removeCommon(context, "auth_token");
	}

	public void requireSession(Context context) {
		// Clearing first means the request carries no auth_token, since getPostParams adds one
		// only when authToken is non-empty.
		clear(context);
		requestSignIn(context);
	}

	/**
	 * Stores and applies a new session. userLoginStr becomes the saved email unless it is null,
	 * empty or the word null in any case; for example "NULL" saves "". With isRefleshMain true the
	 * main view is refreshed and the pending callback is dropped without running; with false it
	 * runs if set.
	 */
	public void execSignIn(Context context, String uidStr, String userLoginStr, String authTokenStr, String uiidStr, boolean isRefleshMain) {
		String email = "";
		if (userLoginStr != null && userLoginStr.length() != 0 && !userLoginStr.toLowerCase().equals("null")) {
			email = userLoginStr;
		}

		// AppKeyValueに保存
		AppKeyValue.setCommon(context, "user_login", email);
		AppKeyValue.setCommon(context, "user_id", uidStr);
		AppKeyValue.setCommon(context, "auth_token", authTokenStr);
		userId = uidStr;
		authToken = authTokenStr;

		// 端末ごとのuiidかメアドログインユーザのものかを判定 => UiidがあってかつUiidNewと同じ値なら、uiid（匿名）ユーザでのログイン
		String isUIIDSignInStr = "false";
		// After a sign-up the success handler stores the returned uiid first, so this comparison
		// with that same uiid gives "true".
		String uiidStrLastlocal = AppKeyValue.getCommon(context, "uiid");
		if (uiidStrLastlocal != null && uiidStrLastlocal.length() > 0 && uiidStr != null && uiidStr.length() > 0
				&& uiidStrLastlocal.equals(uiidStr)) {
			isUIIDSignInStr = "true";
		}

		AppKeyValue.setCommon(context, "is_uiid_sign_in", isUIIDSignInStr);

		// タイムライン更新
        if (isRefleshMain) {
            CommonUtil.refreshMainView(context);
        } else {
            if (mCallback != null) {
                mCallback.callback();
            }
        }
		mCallback = null;
	}

    /**
     * Same steps as execSignIn, except that isRefleshMain true refreshes the user attributes view
     * instead of the main view.
     */
    public void execSignInWhenSignIn(Context context, String uidStr, String userLoginStr, String authTokenStr, String uiidStr, boolean isRefleshMain) {
        String email = "";
        if (userLoginStr != null && userLoginStr.length() != 0 && !userLoginStr.toLowerCase().equals("null")) {
            email = userLoginStr;
        }

        // AppKeyValueに保存
        AppKeyValue.setCommon(context, "user_login", email);
        AppKeyValue.setCommon(context, "user_id", uidStr);
        AppKeyValue.setCommon(context, "auth_token", authTokenStr);
        userId = uidStr;
        authToken = authTokenStr;

        // 端末ごとのuiidかメアドログインユーザのものかを判定 => UiidがあってかつUiidNewと同じ値なら、uiid（匿名）ユーザでのログイン
        String isUIIDSignInStr = "false";
        String uiidStrLastlocal = AppKeyValue.getCommon(context, "uiid");
        if (uiidStrLastlocal != null && uiidStrLastlocal.length() > 0 && uiidStr != null && uiidStr.length() > 0
                && uiidStrLastlocal.equals(uiidStr)) {
            isUIIDSignInStr = "true";
        }

        AppKeyValue.setCommon(context, "is_uiid_sign_in", isUIIDSignInStr);

        // ユーザ属性画面更新
        if (isRefleshMain) {
            CommonUtil.refreshUserAttributesView(context);
        } else {
            if (mCallback != null) {
                mCallback.callback();
            }
        }
        mCallback = null;
    }

	/**
	 * Passes true for isRefleshMain, so any pending callback is discarded and the main view is
	 * refreshed instead.
	 */
	public void execSignIn(Context context, String uidStr, String userLoginStr, String authTokenStr, String uiidStr) {
        this.execSignIn(context, uidStr, userLoginStr, authTokenStr, uiidStr, true);
	}

	public String getGetUrl(String path) {
		return this.getGetUrlBase(path, null);
	}

    /**
     * params must not be null. Each entry is appended after app_version, auth_token and locale;
     * for example, path "notes" with page=2 gives the notes.json base URL followed by &page=2.
     */
    public String getGetUrl(String path, HashMap<String, String> params) {
        Uri.Builder builder = Uri.parse(this.getGetUrlBase(path, null)).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Same as getGetUrl with params, plus a network value of "h" or "l" from getNetworkType,
     * placed before the caller's entries.
     */
    public String getGetUrlWithNetwork(String path, HashMap<String, String> params, Context context) {
        Uri.Builder builder = Uri.parse(this.getGetUrlBase(path, context)).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

	public String getPostUrl(String path) {
		// The regex matches a path containing a dot with at least one character on each side. So
		// "sign_in" becomes "sign_in.json", while "feed.xml" is left alone.
		if (!path.matches(".+\\..+$")) {
			path = path + ".json";
		}

		Uri.Builder builder = Uri.parse(this.getApiURL() + path).buildUpon();

		return builder.build().toString();
	}

	/**
	 * auth_token is added only when non-empty. For any method other than POST, compared
	 * case-insensitively, the lower-case name goes in _method: "PUT" adds _method=put, while
	 * "post" adds nothing.
	 */
	public HashMap<String, Object> getPostParams(String method) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		if (authToken != null && authToken.length() > 0) {
			params.put("auth_token", authToken);
		}
		params.put("app_version", appVersion);
		params.put("locale", locale);

		if (!method.toUpperCase().equals("POST")) {
			params.put("_method", method.toLowerCase());
		}

		return params;
	}

	/**
	 * Copies all six fields into a JSON object; a JSONException is reported to Bugsnag and the
	 * partly filled object is still returned.
	 */
	public JSONObject getParamJSON() {
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("service_url", serviceURL);
			jObject.put("api_ver", apiVer);
			jObject.put("user_id", userId);
			jObject.put("app_version", appVersion);
			jObject.put("auth_token", authToken);
			jObject.put("locale", locale);

		} catch (JSONException e) {
			Bugsnag.notify(e);
		}
		return jObject;
	}

	public String getPublicContentUrl(int contentId) {
		// For contentId 42 the result is serviceURL followed by /pn/42.
		return serviceURL + "/pn/" + String.valueOf(contentId);
	}

	/*
	 * inner functions
	 */
	private String getApiURL() {
		// With serviceURL S and apiVer V this is S/api/V/, and callers append a path directly
		// after the trailing slash.
		return serviceURL + "/api" + "/" + apiVer + "/";
	}

	/**
	 * Applies the same extension rule as getPostUrl, then adds app_version, auth_token and locale
	 * as query parameters. network is added only when a Context is given, which is what separates
	 * getGetUrlWithNetwork from getGetUrl.
	 */
	private String getGetUrlBase(String path, Context context) {
		if (!path.matches(".+\\..+$")) {
			path = path + ".json";
		}

		Uri.Builder builder = Uri.parse(this.getApiURL() + path).buildUpon();
        builder.appendQueryParameter("app_version", appVersion);
		builder.appendQueryParameter("auth_token", authToken);
		builder.appendQueryParameter("locale", locale);
        if (context != null) {
            builder.appendQueryParameter("network", getNetworkType(context));
        }

		return builder.build().toString();
	}

    /**
     * Returns null when the asset cannot be opened or read, after reporting to Bugsnag; the bytes
     * are decoded with the platform default charset.
     */
    private String jsonToStringFromAssetFolder(String fileName, Context context) {
        String result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            result = new String(buffer);
        } catch (IOException ex) {
            Bugsnag.notify(ex);
            return null;
        }
        return result;
    }

    /**
     * Without a stored uiid it posts to sign_up with require_uiid=true. With one it posts to
     * sign_in with that uiid and, if stored, the push_key value as old_device_key. The request is
     * asynchronous, so this returns before either handler runs.
     */
    private void requestSignIn(final Context context) {
        HashMap<String, Object> params = getPostParams("POST");

        String uiidStr = AppKeyValue.getCommon(context, "uiid");

        boolean notHaveUiid = uiidStr == null || uiidStr.length() == 0;

        if ( notHaveUiid ) {
            params.put("require_uiid", "true");
        } else {
            params.put("uiid", uiidStr);
            String oldDeviceKey = AppKeyValue.getCommon(context, "push_key");

            if (oldDeviceKey != null && oldDeviceKey.length() > 0) {
                params.put("old_device_key", oldDeviceKey);
            }
        }

        final String path = notHaveUiid ? "sign_up" : "sign_in";
        String url = getPostUrl(path);

        AQuery aq = new AQuery(context);
        aq.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Only HTTP 200 with a parsed JSON body counts as success; any other code or a
                // null body goes to the failure handler.
                if(status.getCode() == 200 && json != null) {
                    requestSignInSuccessCallBack(context, path, json);
                } else {
                    requestSignInFailureCallBack(context, path, json, status);
                }
            }
        });
    }

    /**
     * For sign_up the returned uiid is stored before execSignIn, so the comparison there marks a
     * uiid sign-in. id must be an int, and auth_token and uiid must be present; otherwise the
     * JSONException is reported and neither execSignIn nor the callback runs. Passing false makes
     * execSignIn run the pending callback.
     */
    private void requestSignInSuccessCallBack(Context context, String path, JSONObject json) {
        try {
            if (path.equals("sign_up")) {
                AppKeyValue.setCommon(context, "uiid", json.getString("uiid"));
            }
            String userLogin = null;
            if (json.has("email")) {
                userLogin = json.getString("email");
            }
            execSignIn(context, String.valueOf(json.getInt("id")), userLogin, json.getString("auth_token"), json.getString("uiid"), false);
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
    }

    private void requestSignInFailureCallBack(Context context, String path, JSONObject json, AjaxStatus status) {
        // A rejected sign_in (401) opens ErrorActivity with status 401; FLAG_ACTIVITY_NEW_TASK is
        // needed because context may not be an Activity. Any other failure, including a failed
        // sign_up, still runs the pending callback, which then finds no session.
        if (path.equals("sign_in") && status.getCode() == 401) {
            Intent intent = new Intent(context, ErrorActivity.class);
            intent.putExtra("status", 401);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (mCallback != null) {
                mCallback.callback();
            }
        }
    }

    private String getNetworkType(Context context) {
        // Any exception while checking, such as a missing NetworkInfo, leaves the default "l"; "h"
        // means isNetworkFast returned true.
        String type = "l";
        try {
            if (isNetworkFast(context)) {
                type = "h";
            }
        } catch (Exception ignore) {
        }
        return type;
    }

    // getNetworkType()に使用している
    private boolean isNetworkFast(Context context) {
        // Wi-Fi that is connected or connecting counts as fast. Otherwise mobile data must be
        // connected or connecting, and its subtype decides.
        ConnectivityManager conManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isWifi = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .isConnectedOrConnecting();
        if (isWifi) {
            return true;
        }

        NetworkInfo mobileNWInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (!mobileNWInfo.isConnectedOrConnecting()) {
            return false;
        }

        int networkType = mobileNWInfo.getType();
        int networkSubType = mobileNWInfo.getSubtype();

        if (networkType == ConnectivityManager.TYPE_WIFI) {
            return true;
        }

        if (networkType != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }

        // UMTS, HSDPA, HSUPA, HSPA, EVDO_B, LTE, EHRPD and HSPAP return true; the other listed
        // subtypes and any unlisted one return false.
        switch (networkSubType) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN: return false;
            case TelephonyManager.NETWORK_TYPE_GPRS: return false;
            case TelephonyManager.NETWORK_TYPE_EDGE: return false;
            case TelephonyManager.NETWORK_TYPE_CDMA: return false;
            case TelephonyManager.NETWORK_TYPE_1xRTT: return false;
            case TelephonyManager.NETWORK_TYPE_IDEN: return false;
            case TelephonyManager.NETWORK_TYPE_UMTS: return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return false;
            case TelephonyManager.NETWORK_TYPE_HSDPA: return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA: return true;
            case TelephonyManager.NETWORK_TYPE_HSPA: return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return true;
            case TelephonyManager.NETWORK_TYPE_LTE: return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD: return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP: return true;
            default: return false;
        }
    }
}
