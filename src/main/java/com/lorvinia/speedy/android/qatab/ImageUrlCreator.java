/*
 * Builds server URLs for uploaded question, answer and response images from an upload reply. Each
 * kind has a base builder that gives serviceURL/uploads/<kind dir>/file/<image id>/. A full-image
 * builder appends file_name to it, and a thumbnail builder appends a thumb prefix and then
 * file_name. The base builders throw JSONException. The public image and thumbnail builders catch
 * it, report it to Bugsnag and return null; they also return null for a null JSON object.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUrlCreator {

    /**
     * These path segments are shared by every URL; together with the kind directory they form the
     * fixed middle part of each URL.
     */
    public static final String UPLOADS_DIR = "uploads";

    public static final String QUESTION_IMG_DIR = "qa_question_image";
    public static final String ANSWER_IMG_DIR = "qa_answer_image";
    public static final String RESPONSE_ING_DIR = "qa_response_image";

    public static final String FILE = "file";

    /**
     * Thumbnail prefixes are placed directly before the file name, with no separator. For example,
     * file_name a.jpg with THUMB_SMALL gives a URL ending in thumb_s_a.jpg.
     */
    public static final String THUMB_SMALL = "thumb_s_";
    public static final String THUMB_LARGE = "thumb_l_";

    /**
     * Example: serviceURL S, question_image_id 42 and file_name a.jpg give
     * S/uploads/qa_question_image/file/42/a.jpg.
     */
    public static final String createQuestionImageUrl(Context context, JSONObject jObj) {
        if (jObj == null) return null;

        String imageUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String questionUrl = createQuestionBaseImageUrl(context, jObj);
            String fileName = jObj.getString("file_name");

            buffer.append(questionUrl).append(fileName);

            imageUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageUrl;
    }

    /**
     * thumbType is appended exactly as given. With THUMB_LARGE and the values above, the result
     * ends in /file/42/thumb_l_a.jpg.
     */
    public static final String createQuestionThumbUrl(Context context, JSONObject jObj, String thumbType) {
        if (jObj == null) return null;

        String imageThumbUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String fileName = jObj.getString("file_name");
            String questionUrl = createQuestionBaseImageUrl(context, jObj);

            buffer.append(questionUrl).append(thumbType).append(fileName);
            imageThumbUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageThumbUrl;
    }

    /**
     * The result ends in a slash so callers can append a file name directly. serviceURL is used as
     * stored, followed by a slash.
     */
    public static String createQuestionBaseImageUrl(Context context, JSONObject jObj) throws JSONException {
        StringBuffer buffer = new StringBuffer();

        String serverUrl = ApiParam.getInstance(context).serviceURL;
        // Unlike the public builders, a missing question_image_id is not caught here; it reaches
        // the caller as a JSONException.
        String questionImageId = jObj.getString("question_image_id");
        buffer.append(serverUrl)
                .append("/")
                .append(UPLOADS_DIR)
                .append("/")
                .append(QUESTION_IMG_DIR)
                .append("/")
                .append(FILE)
                .append("/")
                .append(questionImageId)
                .append("/");

        return buffer.toString();
    }

    /**
     * Answer counterpart of createQuestionImageUrl, using answer_image_id and the qa_answer_image
     * directory. It returns null when either key is missing.
     */
    public static final String createAnswerImageUrl(Context context, JSONObject jObj) {
        if (jObj == null) return null;

        String imageUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String answerUrl = createAnswerBaseImageUrl(context, jObj);
            String fileName = jObj.getString("file_name");

            buffer.append(answerUrl).append(fileName);
            imageUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageUrl;
    }

    /**
     * Answer thumbnail URL: the base URL, then thumbType, then file_name.
     */
    public static final String createAnswerThumbUrl(Context context, JSONObject jObj, String thumbType) {
        if (jObj == null) return null;

        String imageThumbUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String fileName = jObj.getString("file_name");
            String answerUrl = createAnswerBaseImageUrl(context, jObj);

            buffer.append(answerUrl).append(thumbType).append(fileName);
            imageThumbUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageThumbUrl;
    }

    /**
     * Throws JSONException when answer_image_id is absent.
     */
    public static String createAnswerBaseImageUrl(Context context, JSONObject jObj) throws JSONException {
        StringBuffer buffer = new StringBuffer();

        String serverUrl = ApiParam.getInstance(context).serviceURL;
        String answerImageId = jObj.getString("answer_image_id");
        buffer.append(serverUrl)
                .append("/")
                .append(UPLOADS_DIR)
                .append("/")
                .append(ANSWER_IMG_DIR)
                .append("/")
                .append(FILE)
                .append("/")
                .append(answerImageId)
                .append("/");

        return buffer.toString();
    }

    /**
     * Response counterpart, keyed on response_image_id under the RESPONSE_ING_DIR directory; it
     * returns null on a missing key.
     */
    public static final String createResponseImageUrl(Context context, JSONObject jObj) {
        if (jObj == null) return null;

        String imageUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String responseUrl = createResponseBaseImageUrl(context, jObj);
            String fileName = jObj.getString("file_name");

            buffer.append(responseUrl).append(fileName);
            imageUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageUrl;
    }

    /**
     * Response thumbnail URL: the base URL, then thumbType, then file_name.
     */
    public static final String createResponseThumbUrl(Context context, JSONObject jObj, String thumbType) {
        if (jObj == null) return null;

        String imageThumbUrl = null;
        try {
            StringBuffer buffer = new StringBuffer();
            String fileName = jObj.getString("file_name");
            String responseUrl = createResponseBaseImageUrl(context, jObj);

            buffer.append(responseUrl).append(thumbType).append(fileName);
            imageThumbUrl = buffer.toString();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
        return imageThumbUrl;
    }

    /**
     * Throws JSONException when response_image_id is absent.
     */
    public static String createResponseBaseImageUrl(Context context, JSONObject jObj) throws JSONException {
        StringBuffer buffer = new StringBuffer();

        String serverUrl = ApiParam.getInstance(context).serviceURL;
        String responseImageId = jObj.getString("response_image_id");
        buffer.append(serverUrl)
                .append("/")
                .append(UPLOADS_DIR)
                .append("/")
                .append(RESPONSE_ING_DIR)
                .append("/")
                .append(FILE)
                .append("/")
                .append(responseImageId)
                .append("/");

        return buffer.toString();
    }
}
