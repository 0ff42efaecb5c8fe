/*
 * Starts the background upload services for content pages and for comment and Q&A images. Each
 * static method packs its arguments into intent extras under the keys the target service reads and
 * calls startService. The comment, question, answer and response methods also build the post URL
 * and read the auth token from the ApiParam instance. The three Q&A methods share
 * ImageUploadService and tell their uploads apart by the "upload_type" extra.
 */
package com.lorvinia.speedy.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.qatab.ImageUploadService;

public class FileUploadManager {

    /**
     * Album variant: the picked image is passed as a Uri string rather than a file path, so
     * fileUri must not be null. The index and content id are forwarded unchanged to
     * StartPageUploadingFromAlbumService.
     */
    public static void sendContentPage(Context context, int index, int contentId, String postUrl, Uri fileUri) {

        Intent intent = new Intent(context, StartPageUploadingFromAlbumService.class);
        intent.putExtra("index", index);
        intent.putExtra("content_id", contentId);
        intent.putExtra("post_url", postUrl);
        intent.putExtra("file_uri", fileUri.toString());

        context.startService(intent);
    }

    public static void sendContentPage(Context context, int contentId, String postUrl, String fileName, String path, String thumbnailFilePath) {

        // The START_PAGE_UPLOADING broadcast, carrying the content id, file name and thumbnail
        // path, is sent before the upload service is started, so its receivers hear of the page
        // before the upload itself begins.
        Intent intentA = new Intent();
        intentA.setAction("com.lorvinia.speedy.android.START_PAGE_UPLOADING");
        intentA.putExtra("content_id", contentId);
        intentA.putExtra("content_file_name", fileName);
        intentA.putExtra("thumb_file_path", thumbnailFilePath);
        context.getApplicationContext().sendBroadcast(intentA);

        Intent intentB = new Intent(context, PageUploadService.class);
        intentB.putExtra("content_id", contentId);
        intentB.putExtra("post_url", postUrl);
        intentB.putExtra("file_name", fileName);
        intentB.putExtra("file_path", path);
        // Pages sent through this method always carry an angle of 0.
        intentB.putExtra("angle", 0);

        context.startService(intentB);
    }

    public static void sendContentCommentImage(Context context, int contentCommentId, String fileName, String filePath) {
        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());

        // For example, a contentCommentId of 42 gives "content_comments/42/images.json", which
        // getGetUrl turns into the post URL. The token attached below comes from the same ApiParam
        // instance.
        String postUrl = apiParam.getGetUrl("content_comments/" + contentCommentId + "/images.json");

        // The four extras match the keys that ContentCommentImageUploadService reads; a null or
        // empty file_path makes that service do nothing.
        Intent intent = new Intent(context.getApplicationContext(), ContentCommentImageUploadService.class);
        intent.putExtra("post_url", postUrl);
        intent.putExtra("auth_token", apiParam.authToken);
        intent.putExtra("file_name", fileName);
        intent.putExtra("file_path", filePath);

        context.startService(intent);
    }

    public static void sendQuestionImage(Context context, long questionId, String fileName, String filePath) {
        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());

        String postUrl = apiParam.getGetUrl("qa_questions/" + questionId + "/images.json");

        // The question, answer and response methods differ only in the path segment and the
        // UploadImageType constant sent as upload_type.
        Intent intent = new Intent(context.getApplicationContext(), ImageUploadService.class);
        intent.putExtra("post_url", postUrl);
        intent.putExtra("auth_token", apiParam.authToken);
        intent.putExtra("file_name", fileName);
        intent.putExtra("file_path", filePath);
        intent.putExtra("upload_type", ImageUploadService.UploadImageType.UPLOAD_QUESTION_IMAGE);

        context.startService(intent);
    }

    public static void sendAnswerImage(Context context, long answerId, String fileName, String filePath) {
        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());

        String postUrl = apiParam.getGetUrl("qa_answers/" + answerId + "/images.json");

        Intent intent = new Intent(context.getApplicationContext(), ImageUploadService.class);
        intent.putExtra("post_url", postUrl);
        intent.putExtra("auth_token", apiParam.authToken);
        intent.putExtra("file_name", fileName);
        intent.putExtra("file_path", filePath);
        intent.putExtra("upload_type", ImageUploadService.UploadImageType.UPLOAD_ANSWER_IMAGE);

        context.startService(intent);
    }

    public static void sendResponseImage(Context context, long responseId, String fileName, String filePath) {
        ApiParam apiParam = ApiParam.getInstance(context.getApplicationContext());

        String postUrl = apiParam.getGetUrl("qa_responses/" + responseId + "/images.json");

        Intent intent = new Intent(context.getApplicationContext(), ImageUploadService.class);
        intent.putExtra("post_url", postUrl);
        intent.putExtra("auth_token", apiParam.authToken);
        intent.putExtra("file_name", fileName);
        intent.putExtra("file_path", filePath);
        intent.putExtra("upload_type", ImageUploadService.UploadImageType.UPLOAD_RESPONSE_IMAGE);

        context.startService(intent);
    }
}
