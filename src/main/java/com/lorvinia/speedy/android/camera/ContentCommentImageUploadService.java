/*
 * Uploads one image for a content comment. The path, post URL, auth token and file name come from
 * intent extras; the file is decoded, re-encoded as a full-quality JPEG and posted with AQuery
 * while an uploading notification is shown. A 200 response whose JSON has no "error_code" key
 * leads to a local broadcast of the returned comment, after which the local file is deleted. Any
 * other outcome ends in an error notification, and exceptions are also reported to Bugsnag.
 */
package com.lorvinia.speedy.android.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.util.BaseUploadIntentService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentCommentImageUploadService extends BaseUploadIntentService {
    @Override
    protected void onHandleIntent(Intent intent) {
        String postUrl = intent.getStringExtra("post_url");
        String authToken = intent.getStringExtra("auth_token");
        String fileName = intent.getStringExtra("file_name");
        String path = intent.getStringExtra("file_path");

        // Without a path there is nothing to upload, so the method returns before any notification
        // appears.
        if(path == null || path.length() == 0) {
            return;
        }

        ByteArrayOutputStream bos = null;

        try {
            showUploadingNotification();

            File imageFile = new File(path);
            Bitmap orgBitmap = null;
            if (imageFile.exists()) {
                orgBitmap = BitmapFactory.decodeFile(imageFile.getPath());
            }
            // A missing file and one that cannot be decoded both end here, so both take the outer
            // catch, which reports the failure and shows the error notification.
            if (orgBitmap == null) {
                throw new FileNotFoundException();
            }

            bos = new ByteArrayOutputStream();
            // Whatever format the file had, the server receives JPEG bytes at quality 100. The
            // bitmap is recycled once its bytes are in the stream, because nothing reads its
            // pixels after that.
            orgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            orgBitmap.recycle();

            HashMap<String, Object> params = new HashMap<String, Object>();

            params.put("auth_token", authToken);
            params.put("file_name", fileName);
            params.put("file.jpg", bos.toByteArray());

            AQuery aq = new AQuery(getApplicationContext());
            AjaxCallback<JSONObject> aj = new AjaxCallback<JSONObject>();
            aj.url(postUrl).params(params).type(JSONObject.class);

            // sync blocks the calling thread until the request completes, so the result and status
            // read on the next lines are final.
            aq.sync(aj);

            JSONObject jobj = aj.getResult();
            AjaxStatus status = aj.getStatus();

            if(status.getCode() == 200 && jobj != null){
                try {
                    if (!jobj.has("error_code")) {
                        Intent sendIntent = new Intent("ARCNotificationResentCommentImage");
                        // getJSONObject and getInt throw JSONException when "comment" or
                        // "content_id" is absent, so a partial response sends no broadcast and
                        // goes to the inner catch instead.
                        sendIntent.putExtra("comment_json", jobj.getJSONObject("comment").toString());
                        sendIntent.putExtra("content_id", jobj.getInt("content_id"));
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(sendIntent);

                        // The local image is removed only after a successful broadcast; every
                        // failed path keeps it on disk.
                        imageFile.delete();
                    } else {
                        showErrorNotification();
                    }
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                    showErrorNotification();
                }
            } else {
                showErrorNotification();
            }

            if (bos != null) {
                bos.close();
            }
            cancelUploadingNotification();

        } catch (Exception e) {
            Bugsnag.notify(e);
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            cancelUploadingNotification();
            showErrorNotification();
        }
    }
}
