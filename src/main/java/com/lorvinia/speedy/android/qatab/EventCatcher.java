/*
 * Applies the result of a finished image upload to in-memory questions, answers or responses, then
 * removes the local copy of the uploaded image. Each update method takes the upload's JSON reply
 * and queues its work on the UI thread. It builds the full, large-thumb and small-thumb URLs
 * through ImageUrlCreator, writes them into the first image of the matching item, and deletes the
 * file named by qa_image_local_file_path. Items are matched by comparing question_id, answer_id or
 * response_id with the item's getId(). A JSONException from a missing key is reported to Bugsnag,
 * and the rest of that update is dropped.
 */
package com.lorvinia.speedy.android.qatab;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Response;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCatcher {

    /**
     * Single-question variant. It updates targetQuestion only when the JSON's question_id equals
     * its id, and deletes the local file only in that case. A non-matching id leaves both the
     * question and the file unchanged.
     */
    public static void updateQuestionImageAndDeleteLocalImageWhenEventCatch(final Activity activity, final Question targetQuestion, final JSONObject jsonObject) {
        if(activity == null || jsonObject == null || targetQuestion == null) return;
        // All work, including the file deletion, runs later on the UI thread, so the method
        // returns before any of it happens.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // getInt throws JSONException if question_id is absent or not numeric, which
                    // skips every later step, including the deletion.
                    final int questionId = jsonObject.getInt("question_id");

                    if (questionId == targetQuestion.getId()) {
                        Context context = activity.getApplicationContext();

                        final String uploadedImageURL = ImageUrlCreator.createQuestionImageUrl(activity.getApplicationContext(), jsonObject);
                        final String uploadedImageThumbLargeURL = ImageUrlCreator.createQuestionThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_LARGE);
                        final String uploadedImageThumbSmallURL = ImageUrlCreator.createQuestionThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_SMALL);
                        // The upload service puts this key into the reply before posting the
                        // event; it names the file the upload read from.
                        final String localImageFilePath = jsonObject.getString("qa_image_local_file_path");

                        // Only the first entry of getImages() is changed, so the question must
                        // already hold at least one image entry.
                        targetQuestion.getImages().get(0).setUrl(uploadedImageURL);
                        targetQuestion.getImages().get(0).setThumbLargeUrl(uploadedImageThumbLargeURL);
                        targetQuestion.getImages().get(0).setThumbSmallUrl(uploadedImageThumbSmallURL);

                        deleteLocalfile(localImageFilePath);
                    }

                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
        });
    }

    /**
     * Adapter variant: finds the question with the JSON's question_id in the adapter and updates
     * the first match. Unlike the single-question variant, it deletes the local file whether or
     * not a match is found, and a null adapter skips only the search.
     */
    public static void updateQuestinImageAndDeleteLocalImageWhenEventCatch(final Activity activity, final ArrayAdapter<Question> questionAdapter, final JSONObject jsonObject) {
        if(activity == null || jsonObject == null) return;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    int questionId = jsonObject.getInt("question_id");
                    Context context = activity.getApplicationContext();

                    // All three URLs and the file path are read before the search, so a missing
                    // key stops the update before any question is changed.
                    String uploadedImageURL = ImageUrlCreator.createQuestionImageUrl(activity.getApplicationContext(), jsonObject);
                    String uploadedImageThumbLargeURL = ImageUrlCreator.createQuestionThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_LARGE);
                    String uploadedImageThumbSmallURL = ImageUrlCreator.createQuestionThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_SMALL);
                    String localImageFilePath = jsonObject.getString("qa_image_local_file_path");

                    Question question = null;
                    if (questionAdapter != null) {
                        // Linear scan over the adapter's current items. The break stops at the
                        // first id match, so any later item with the same id keeps its old URLs.
                        for (int i = 0; i < questionAdapter.getCount(); i++) {
                            question = questionAdapter.getItem(i);
                            if (question.getId() == questionId) {
                                // Writes to the first entry of the public images list, which must
                                // hold at least one element.
                                question.images.get(0).setUrl(uploadedImageURL);
                                question.images.get(0).setThumbLargeUrl(uploadedImageThumbLargeURL);
                                question.images.get(0).setThumbSmallUrl(uploadedImageThumbSmallURL);
                                break;
                            }
                        }
                    }

                    // Runs after the loop whether or not a question matched.
                    deleteLocalfile(localImageFilePath);
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
        });
    }

    /**
     * Same flow as the adapter question variant, but keyed on answer_id and using the answer URL
     * builders. The file is deleted even when no answer matches.
     */
    public static void updateAnswerImageAndDeleteLocalImageWhenEventCatch(final Activity activity, final ArrayAdapter<Answer> answerAdapter, final JSONObject jsonObject) {
        if (activity == null || jsonObject == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int answerId = jsonObject.getInt("answer_id");
                    Context context = activity.getApplicationContext();

                    String uploadedImageURL = ImageUrlCreator.createAnswerImageUrl(context, jsonObject);
                    String uploadedImageThumbLargeURL = ImageUrlCreator.createAnswerThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_LARGE);
                    String uploadedImageThumbSmallURL = ImageUrlCreator.createAnswerThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_SMALL);
                    String localImageFilePath = jsonObject.getString("qa_image_local_file_path");

                    Answer answer = null;
                    if (answerAdapter != null) {
                        for (int i = 0; i < answerAdapter.getCount(); i++) {
                            answer = answerAdapter.getItem(i);
                            // The first answer whose id equals answer_id gets the three URLs, and
                            // the scan stops there.
                            if (answer.getId() == answerId) {
                                answer.images.get(0).setUrl(uploadedImageURL);
                                answer.images.get(0).setThumbLargeUrl(uploadedImageThumbLargeURL);
                                answer.images.get(0).setThumbSmallUrl(uploadedImageThumbSmallURL);
                                break;
                            }
                        }
                    }
                    deleteLocalfile(localImageFilePath);
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
        });
    }

    /**
     * Same flow keyed on response_id, using the response URL builders; the first matching response
     * gets the URLs.
     */
    public static void updateResponseImageAndDeleteLocalImageWhenEventCatch(final Activity activity, final ArrayAdapter<Response> responseAdapter, final JSONObject jsonObject) {
        if (activity == null || jsonObject == null) return;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    int responseId = jsonObject.getInt("response_id");
                    Context context = activity.getApplicationContext();

                    String uploadedImageURL = ImageUrlCreator.createResponseImageUrl(context, jsonObject);
                    String uploadedImageThumbLargeURL = ImageUrlCreator.createResponseThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_LARGE);
                    String uploadedImageThumbSmallURL = ImageUrlCreator.createResponseThumbUrl(context, jsonObject, ImageUrlCreator.THUMB_SMALL);
                    String localImageFilePath = jsonObject.getString("qa_image_local_file_path");

                    Response response;
                    if (responseAdapter != null) {
                        for (int i = 0; i < responseAdapter.getCount(); i++) {
                            response = responseAdapter.getItem(i);
                            if (response.getId() == responseId) {
                                response.images.get(0).setUrl(uploadedImageURL);
                                response.images.get(0).setThumbLargeUrl(uploadedImageThumbLargeURL);
                                response.images.get(0).setThumbSmallUrl(uploadedImageThumbSmallURL);
                                break;
                            }
                        }
                    }
                    // Deletes the local file whether or not a response matched.
                    deleteLocalfile(localImageFilePath);
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                }
            }
        });
    }

    /**
     * Deletes only when the path names an existing file; a missing file is a no-op. A null path
     * makes the File constructor throw NullPointerException. The callers here pass values from
     * getString, which throws rather than returning null.
     */
    public static void deleteLocalfile(String imageFilePath) {
        File f = new File(imageFilePath);
        if (f.exists()) {
            f.delete();
        }
    }

}
