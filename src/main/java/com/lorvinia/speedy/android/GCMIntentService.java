/*
 * Handles GCM callbacks: it sends a new registration id to the app's server and turns each
 * incoming message into a system notification plus an in-app broadcast. onMessage sorts messages
 * by the "ptype" extra. Known types take the app name as title and a message from a string
 * resource found by the name "gcm_" plus the type. ZZZ and unknown types are dropped, and messages
 * without a ptype use their own "title" and "message" extras. Q&A types open a question or reply
 * screen, and all others open TopActivity. The "oid" extra chooses the notification id, so a later
 * message with the same oid replaces the earlier notification.
 */
package com.lorvinia.speedy.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.google.android.gcm.GCMBaseIntentService;
import com.lorvinia.speedy.android.qatab.QuestionDetailActivity;
import com.lorvinia.speedy.android.qatab.ReplyAnswerActivity;

public class GCMIntentService extends GCMBaseIntentService {
    private static final String TAG = GCMIntentService.class.getSimpleName();

    /**
     * A message of this type is dropped silently, with no notification and no broadcast.
     */
    public static final String PUSH_TYPE_ZZZ = "ZZZ";
    public static final String PUSH_TYPE_CONTENT_SHARED = "NSD";
    public static final String PUSH_TYPE_CONTENT_MESSAGE = "NMS";

    public static final String PUSH_TYPE_SYSTEM_SUMMARY_RELATIONSHIPS = "SSR"; // フォロー・ファン情報
    public static final String PUSH_TYPE_SYSTEM_FOLLOWED_USER_PUBLISHED_CONTENT = "SFC"; // Followしているユーザーのノートブックが公開
    public static final String PUSH_TYPE_SYSTEM_GET_NEW_COMMENT = "SSC"; // 新しいコメントがついた

    public static final String PUSH_TYPE_GET_ANSWER_FOR_QUESTION = "AAN"; // 自分の質問に対して回答があったときの通知
    public static final String PUSH_TYPE_GET_RESPONSE_FOR_ANSWER = "ARE"; // 自分の回答に対してコメントがついた
    public static final String PUSH_TYPE_GET_FOLLOWEE_QUESTION = "AQU"; // フォローしているユーザーが質問したとき

    /**
     * Used as the notification id when oid is absent or not an integer, so all such messages
     * replace one another.
     */
    public static final int NOTIFICATION_NUMBER_DEFAULT = 1;
    public static final int NOTIFICATION_NUMBER_ERROR = 2;
    public static final int NOTIFICATION_NUMBER_UPLOADING = 3;

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    public void onRegistered(Context context, String regId) {
        Log.v(TAG, "onRegistered");
        // Only a non-empty id is sent to the server, through PushNotification; an empty or null id
        // is ignored.
        if (regId != null && regId.length() != 0) {
            PushNotification.requestRegisterDeviceToMyService(context, regId);
        }
    }

    @Override
    public void onUnregistered(Context context, String regId) {
        Log.d(TAG, "onUnregistered");
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.d(TAG, "onMessage - context: " + context);

        String pType = null;
        String pOid = null;
        String notifTitle = null;
        String notifMessage = null;

        Class<?> classObj = null;

        Bundle extras = intent.getExtras();
        // A message with no extras shows nothing and sends no broadcast.
        if (extras != null) {
            pType = extras.getString("ptype");
            pOid = extras.getString("oid");

            if (pType != null) {
                // Push設定値を取得
                if (pType.equals(PUSH_TYPE_ZZZ)) {
                    return;
                } else if (pType.equals(PUSH_TYPE_CONTENT_SHARED) || pType.equals(PUSH_TYPE_CONTENT_MESSAGE)) {
                    notifTitle = getString(R.string.app_name) + "  " + extras.getString("name");
                    // The message text is a string resource looked up by name through
                    // CommonUtil.getText. For example, type NSD looks up "gcm_NSD".
                    notifMessage = CommonUtil.getText("gcm_" + pType, context);
                } else if (pType.equals(PUSH_TYPE_SYSTEM_SUMMARY_RELATIONSHIPS)) {
                    notifTitle = getString(R.string.app_name);
                    notifMessage = CommonUtil.getText("gcm_" + pType, context);
                } else if (pType.equals(PUSH_TYPE_SYSTEM_FOLLOWED_USER_PUBLISHED_CONTENT) || pType.equals(PUSH_TYPE_SYSTEM_GET_NEW_COMMENT)) {
                    notifTitle = getString(R.string.app_name);
                    notifMessage = CommonUtil.getText("gcm_" + pType, context);
                } else if (pType.equals(PUSH_TYPE_GET_ANSWER_FOR_QUESTION) ||
                        pType.equals(PUSH_TYPE_GET_RESPONSE_FOR_ANSWER) ||
                        pType.equals(PUSH_TYPE_GET_FOLLOWEE_QUESTION)) {
                    notifTitle = getString(R.string.app_name);
                    notifMessage = CommonUtil.getText("gcm_" + pType, context);

                    // AAN and AQU open the question detail screen; ARE opens the reply screen.
                    if (pType.equals(PUSH_TYPE_GET_ANSWER_FOR_QUESTION) ||
                            pType.equals(PUSH_TYPE_GET_FOLLOWEE_QUESTION)) {
                        classObj = QuestionDetailActivity.class;
                    } else {
                        classObj = ReplyAnswerActivity.class;
                    }
                } else {
                    // Any unrecognised ptype is dropped the same way as ZZZ.
                    return;
                }
            } else {
                // With no ptype the message brings its own text: the title falls back to the app
                // name, and the message falls back to an empty string.
                String title = extras.getString("title");
                String message = extras.getString("message");

                notifTitle = title != null ? title : getString(R.string.app_name);
                notifMessage = message != null ? message : "";
            }
        } else {
            return;
        }

        // Content, system and generic messages open TopActivity.
        if (classObj == null) {
            classObj = TopActivity.class;
        }

        Intent notifyIntent = new Intent(context, classObj);
        notifyIntent.putExtra("ptype", pType);
        notifyIntent.putExtra("oid", pOid);
        // If the target activity is already in the task, CLEAR_TOP removes the activities above it
        // and SINGLE_TOP hands this intent to the existing instance instead of creating a new one.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The request code follows the oid, as the notification id does, so each notification
        // shown keeps its own PendingIntent and extras.
        PendingIntent intent2pending = PendingIntent.getActivity(context, pOid == null ? 0 : pOid.hashCode(), notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        // The message goes into the title slot and the app-name title into the text slot, so the
        // message is the bold first line.
        builder.setContentTitle(notifMessage);  // メッセージ本文
        builder.setContentText(notifTitle);
        builder.setSmallIcon(R.drawable.ic_notification_app);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_app_icon));
        builder.setContentIntent(intent2pending);

        Notification notif = builder.build();
        // This assignment replaces all flags with auto-cancel alone, so tapping the notification
        // dismisses it.
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        notif.defaults |= Notification.DEFAULT_SOUND;
        notif.defaults |= Notification.DEFAULT_VIBRATE;

        // Example: oid "42" gives id 42, and another "42" replaces that notification. Oid "abc"
        // throws, the exception is reported to Bugsnag, and the id stays 1.
        Integer notifyNumber = NOTIFICATION_NUMBER_DEFAULT;
        if (pOid != null) {
            try {
                notifyNumber = Integer.valueOf(pOid);
            } catch (NumberFormatException e) {
                Bugsnag.notify(e);
            }
        }

        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifManager.notify(notifyNumber, notif);

        // Sent after every posted notification so that receivers registered for this action learn
        // of the message. ptype and oid are added only when present.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.lorvinia.speedy.android.PUSH_NOTIFICATION");
        if (pType != null) {
            broadcastIntent.putExtra("ptype", pType);
        }
        if (pOid != null) {
            broadcastIntent.putExtra("oid", pOid);
        }
        getApplicationContext().sendBroadcast(broadcastIntent);
    }

    @Override
    public void onError(Context context, String errorId) {
        Log.e(TAG, "onError - errorId: " + errorId);
    }
}
