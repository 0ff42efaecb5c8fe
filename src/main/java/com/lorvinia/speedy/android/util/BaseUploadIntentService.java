package com.lorvinia.speedy.android.util;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;

import com.lorvinia.speedy.android.GCMIntentService;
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
     * NOTIFICATION_NUMBER_UPLOADING is the in-progress upload notification.
     * cancelUploadingNotification and showErrorNotification cancel the same id, so the three must
     * stay in step.
     */
    protected void showUploadingNotification(){
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());

        mBuilder.setContentTitle(getString(R.string.nt_upload_image));
        mBuilder.setContentText(getString(R.string.app_name));
        mBuilder.setSmallIcon(R.drawable.ic_notification_upload);

        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // Notifying again with NOTIFICATION_NUMBER_UPLOADING replaces the shown notification rather
        // than adding a second one.
        notificationManager.notify(GCMIntentService.NOTIFICATION_NUMBER_UPLOADING, mBuilder.build());
    }

    protected void cancelUploadingNotification() {
        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(GCMIntentService.NOTIFICATION_NUMBER_UPLOADING);
    }

    protected void showErrorNotification() {
        NotificationManager notificationManager
                = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification is cancelled before the error is posted under
        // NOTIFICATION_NUMBER_ERROR, so the two never show at once.
        notificationManager.cancel(GCMIntentService.NOTIFICATION_NUMBER_UPLOADING);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mBuilder.setContentTitle(getString(R.string.nt_upload_image_error));
        mBuilder.setContentText(getString(R.string.app_name));
        mBuilder.setSmallIcon(R.drawable.ic_notification_upload_error);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_app_icon));

        notificationManager.notify(GCMIntentService.NOTIFICATION_NUMBER_ERROR, mBuilder.build());
    }
}
