package com.lorvinia.speedy.android.util;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;

import com.lorvinia.speedy.android.R;

/**
 * Base for upload services. onHandleIntent does nothing here, so subclasses supply the work and
 * use the notification helpers.
 */
public class BaseUploadIntentService extends IntentService {

    public BaseUploadIntentService() {
        super("BaseUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    /**
     * Id 3 is the in-progress upload notification. cancelUploadingNotification and
     * showErrorNotification cancel the same id, so the three must stay in step.
     */
    protected void showUploadingNotification(){
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());

        mBuilder.setContentTitle(getString(R.string.nt_upload_image));
        mBuilder.setContentText(getString(R.string.app_name));
        mBuilder.setSmallIcon(R.drawable.ic_notification_upload);

        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // Notifying again with id 3 replaces the shown notification rather than adding a second
        // one.
        notificationManager.notify(3, mBuilder.build());
    }

    protected void cancelUploadingNotification() {
        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(3);
    }

    protected void showErrorNotification() {
        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification is cancelled before the error is posted under id 2, so the two
        // never show at once.
        notificationManager.cancel(3);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mBuilder.setContentTitle(getString(R.string.nt_upload_image_error));
        mBuilder.setContentText(getString(R.string.app_name));
        mBuilder.setSmallIcon(R.drawable.ic_notification_upload_error);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_app_icon));

        notificationManager.notify(2, mBuilder.build());
    }
}
