/*
 * Posts in-process broadcasts through LocalBroadcastManager so other parts of the app can react to
 * a like change or switch to a subject tab. Each method builds an Intent with a fixed action
 * string and int or boolean extras. Receivers must register for the same action and read the same
 * extra keys. The application context is used, so the manager lookup does not depend on a
 * short-lived Activity.
 */
package com.lorvinia.speedy.android.util;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocalBroadcastUtil {

    /**
     * likesCount and liked are passed through as given; receivers match the item by item_id.
     */
    public static void sendChangedPromotionLike(Context context, int itemId, int likesCount, boolean liked) {
        Intent intent = new Intent("ARCNotificationChangedPromotionLike");
        intent.putExtra("item_id", itemId);
        intent.putExtra("likes_count", likesCount);
        intent.putExtra("liked", liked);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendShowPublicSubjectTab(Context context, int subjectNumber) {
        Intent intent = new Intent("ARCNotificationShowPublicSubjectTab");
        intent.putExtra("subject_number", subjectNumber);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public static void sendShowPublicTabAndPublicSubjectTab(Context context, int subjectNumber) {
        Intent intent = new Intent("ARCNotificationShowPublicTabAndPublicSubjectTab");
        intent.putExtra("subject_number", subjectNumber);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
