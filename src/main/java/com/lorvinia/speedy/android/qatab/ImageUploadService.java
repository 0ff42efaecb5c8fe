/*
 * Uploads one image file to a server URL given in the incoming intent and announces the server's
 * reply on the default EventBus. onHandleIntent reads the URL, token, file name, local path and
 * upload kind from intent extras, re-encodes the image as JPEG, posts it synchronously with
 * AQuery, and checks the JSON reply. On success, handleNotifyWithType tags the reply with the
 * local file path and posts a QuestionEvent, AnswerEvent or ResponseEvent. Failures are reported
 * to Bugsnag and end in the error notification.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.util.BaseUploadIntentService;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadService extends BaseUploadIntentService {

    /**
     * Picks which event is posted after a successful upload. It travels in the intent as a
     * Serializable extra under upload_type.
     */
    public enum UploadImageType {
        UPLOAD_QUESTION_IMAGE,
        UPLOAD_ANSWER_IMAGE,
        UPLOAD_RESPONSE_IMAGE
    }

    EventBus mEventBus = EventBus.getDefault();

    @Override
    protected void onHandleIntent(Intent intent) {

        String imagePostUrl = intent.getStringExtra("post_url");
        String authToken = intent.getStringExtra("auth_token");
        String fileName = intent.getStringExtra("file_name");
        String imageFilePath = intent.getStringExtra("file_path");

        UploadImageType uploadType = (UploadImageType)intent.getSerializableExtra("upload_type");

        // An absent or empty path returns before any notification is shown, so nothing is uploaded
        // or posted.
        if(imageFilePath == null || imageFilePath.length() == 0) return;

        ByteArrayOutputStream out = null;
        File imageFile;
        try {
            showUploadingNotification();

            imageFile = new File(imageFilePath);

            Bitmap orgBitmap = null;
            if (imageFile.exists()) {
                orgBitmap = BitmapFactory.decodeFile(imageFile.getPath());
            }
            // A missing file and one that BitmapFactory cannot decode both end here. The outer
            // catch then cancels the uploading notification and shows the error one.
            if (orgBitmap == null) throw new FileNotFoundException();

            out = new ByteArrayOutputStream();
            // Quality 100 re-encodes at full JPEG quality. The bitmap is recycled right after,
            // because from here on only the encoded bytes are used.
            orgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            orgBitmap.recycle();

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("auth_token", authToken);
            params.put("file_name", fileName);
            params.put("file.jpg", out.toByteArray());

            AQuery aq = new AQuery(this.getApplicationContext());
            AjaxCallback<JSONObject> cb = new AjaxCallback<JSONObject>();
            cb.url(imagePostUrl).params(params).type(JSONObject.class);
            // sync blocks until the request completes, so the result and status read on the next
            // lines are final.
            aq.sync(cb);

            JSONObject jObj = cb.getResult();
            AjaxStatus ajaxStatus = cb.getStatus();
            // Any other status, or an empty body, shows the error notification.
            if (ajaxStatus.getCode() == 200 && jObj != null) {
                try {
                    // A 200 reply can still carry error_code, and that counts as a failed upload.
                    if (jObj.has("error_code")) {
                        showErrorNotification();
                    } else {
                        handleNotifyWithType(uploadType, jObj, imageFile);
                    }
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                    showErrorNotification();
                }
            } else {
                showErrorNotification();
            }

            if (out != null) {
                out.close();
            }

            cancelUploadingNotification();
        } catch (Exception e) {
            Bugsnag.notify(e);
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            cancelUploadingNotification();
            showErrorNotification();
        }
    }

    private void handleNotifyWithType(UploadImageType uploadType, JSONObject jObj, File imageFile) throws JSONException {
        if(jObj == null) return;
        // The local path is added to the reply so the event's receiver can delete the file;
        // EventCatcher reads it under this same key.
        jObj.put("qa_image_local_file_path", imageFile.getAbsolutePath());
        // A null uploadType throws NullPointerException here. The inner catch only takes
        // JSONException, so the outer catch handles it and shows the error notification.
        switch (uploadType) {
            case UPLOAD_QUESTION_IMAGE:
                notifyOfCompletedUploadQuestionImage(jObj);
                break;
            case UPLOAD_ANSWER_IMAGE:
                notifyOfCompletedUploadAnswerImage(jObj);
                break;
            case UPLOAD_RESPONSE_IMAGE:
                notifyOfCompletedUploadReplyImage(jObj);
                break;
        }
    }

    private void notifyOfCompletedUploadQuestionImage(JSONObject jObj) throws JSONException {
        QuestionEvent event = new QuestionEvent(jObj);
        mEventBus.post(event);
    }

    private void notifyOfCompletedUploadAnswerImage(JSONObject jObj) throws JSONException {
        AnswerEvent event = new AnswerEvent(jObj);
        mEventBus.post(event);
    }

    private void notifyOfCompletedUploadReplyImage(JSONObject jObj) throws JSONException {
        ResponseEvent event = new ResponseEvent(jObj);
        mEventBus.post(event);
    }

}
