/*
 * Uploads one locally saved page image to a server as a multipart JPEG and broadcasts the result.
 * onHandleIntent reads the content id, target URL, file name and path from the intent. It decodes
 * the file into a Bitmap, re-encodes it as JPEG at quality 100 and hands the bytes to
 * postMultipart. Success means HTTP 200 and a JSON body with "id" and no "error_code": the
 * UPLOADED_PAGE broadcast then carries the id and file name, and the uploading notification is
 * cancelled. Failures thrown inside the upload go to the catch, which reports to Bugsnag and shows
 * the error notification.
 */
package com.lorvinia.speedy.android.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.util.BaseUploadIntentService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class PageUploadService extends BaseUploadIntentService {

    @Override
    protected void onHandleIntent(Intent intent) {
        ByteArrayOutputStream jpg = null;
        try {
            int contentId = intent.getIntExtra("content_id", -1);
            String postURL = intent.getStringExtra("post_url");
            String fileName = intent.getStringExtra("file_name");
            String filePath = intent.getStringExtra("file_path");
            // The upload runs only with a non-negative content id, a non-null file name and a
            // non-empty path. Otherwise the method returns without showing any notification.
            if (contentId >= 0 && fileName != null && filePath != null && filePath.length() != 0) {
                showUploadingNotification();

                // 画像を投稿用に加工
                Bitmap orgBitmap = null;
                File localFile = new File(filePath);
                if (localFile.exists()) {
                    orgBitmap = BitmapFactory.decodeFile(localFile.getPath());
                }
                // decodeFile gives null for unreadable or non-image data as well as for a missing
                // file, so every one of these cases becomes a FileNotFoundException and ends in
                // the error notification.
                if (orgBitmap == null) {
                    throw new FileNotFoundException();
                }
                // サーバーに送信
                jpg = new ByteArrayOutputStream();
                orgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpg);
                // The bitmap is not used after compression, so its pixel memory is freed here,
                // before the network call.
                orgBitmap.recycle();

                HttpResponse httpResponse = postMultipart(postURL, jpg.toByteArray(), fileName);
                String responseStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");

                if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() == 200) {
                    JSONObject responseJson = new JSONObject(responseStr);
                    if (!responseJson.has("error_code") && responseJson.has("id")) {
                        // Pageオブジェクト投稿成功
                        Intent broadcastIntent = new Intent();
                        broadcastIntent.setAction("com.lorvinia.speedy.android.UPLOADED_PAGE");
                        broadcastIntent.putExtra("content_id", contentId);
                        broadcastIntent.putExtra("content_file_name", fileName);
                        getBaseContext().sendBroadcast(broadcastIntent);
                        if (jpg != null){
                            jpg.close();
                        }
                        cancelUploadingNotification();
                        return;
                    }
                }
                // Reached on a non-200 status or a JSON body without "id" or with "error_code".
                // The plain Exception routes every such case into the shared catch below.
                throw new Exception();
            }
        } catch (Exception e) {
            Bugsnag.notify(e);
            try {
                if (jpg != null){
                    jpg.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            showErrorNotification();
        }
    }

    /**
     * Sends the image as the single multipart field "file", typed image/jpeg and carrying the
     * given file name, using a fresh DefaultHttpClient for each call.
     */
    private HttpResponse postMultipart(String url, byte[] image, String fileName) throws Exception
    {
        HttpClient client = new DefaultHttpClient();

        MultipartEntityBuilder entity = MultipartEntityBuilder.create();
        entity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        entity.setCharset(Charset.forName("UTF-8"));
        entity.addBinaryBody("file", image, ContentType.create("image/jpeg"), fileName);

        HttpPost post = new HttpPost(url);
        post.setEntity(entity.build());
        try {
            HttpResponse response = client.execute(post);
            if (response.getEntity() != null) {
                // Buffering reads the whole body into memory before the finally block shuts the
                // connection manager down. Without it, onHandleIntent would try to read the
                // response from a closed connection.
                response.setEntity(new BufferedHttpEntity(response.getEntity()));
            }
            return response;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }
}
