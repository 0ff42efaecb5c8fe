/*
 * Collects request parameters for question, answer and response calls into one map through a chain
 * of setters. with creates a composer that holds a fresh HashMap. Each setter adds entries and
 * returns the same composer, and params returns that map itself rather than a copy. A later setter
 * overwrites any entry written earlier under the same key, such as content or tag_list.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.qatab.params.QuestionParams;
import com.lorvinia.speedy.android.util.ImageFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class QARequestBuilder {

    public static QARequestComposer with(Context context) {
        return new QARequestComposer(context);
    }

    public static class QARequestComposer {
        /**
         * Keys are form field names. Values are TypedString or TypedFile for multipart parts, or a
         * raw Long and String from the answer and response setters.
         */
        private Map<String, Object> mParam;
        private Context mContext;

        public QARequestComposer(Context context) {
            this.mContext = context;
            this.mParam = new HashMap<String, Object>();
        }

        /**
         * Reads the version, token and locale from the ApiParam instance as it is at the time of
         * the call.
         */
        public QARequestComposer setFixedRequestParameter() {
            ApiParam apiParam = ApiParam.getInstance(mContext);
            mParam.put("app_version", new TypedString(apiParam.appVersion));
            mParam.put("auth_token", new TypedString(apiParam.authToken));
            mParam.put("locale", new TypedString(apiParam.locale));
            return this;
        }

        /**
         * Both entries are written only when content is non-empty. An empty content leaves the map
         * unchanged, answerId included.
         */
        public QARequestComposer setResponseParamtere(long answerId, String content) {
            if (!TextUtils.isEmpty(content)) {
                mParam.put("answer_id", answerId);
                mParam.put("content", content);
            }
            return this;
        }

        /**
         * question_id, content and tag_list are all skipped when content is empty; tag_list is
         * also skipped when it is empty itself.
         */
        public QARequestComposer setAnswerParameter(long questionId, String content, String tag_list) {
            if (!TextUtils.isEmpty(content)) {
                mParam.put("question_id", questionId);
                mParam.put("content", content);
                if (!TextUtils.isEmpty(tag_list)) {
                    mParam.put("tag_list", tag_list);
                }
            }
            return this;
        }

        public QARequestComposer setQuestionParams(QuestionParams qParams) {
            if (qParams != null) {
                mParam.put("content", new TypedString(qParams.getContent()));
                mParam.put("country_key", new TypedString(qParams.getCountryKey()));
                mParam.put("language_key", new TypedString(qParams.getLanguageKey()));
                mParam.put("grade_number", new TypedString(qParams.getGradeNumber()));
                mParam.put("subject_number", new TypedString(qParams.getSubjectNumber()));
                // tag_list is left out when hasTags is false, so any earlier tag_list entry stays
                // in the map.
                if (qParams.hasTags()) {
                    mParam.put("tag_list", new TypedString(qParams.getTagList()));
                }
            }
            return this;
        }

        /**
         * Passes imageIds through as a single string part with no parsing.
         */
        public QARequestComposer setDeleteImageParams(String imageIds) {
            mParam.put("delete_image_ids", new TypedString(imageIds));
            return this;
        }

        /**
         * Every file from qa_images goes through setQuestionImage, which writes the same images[0]
         * keys each time. With two files, only the second one's entries remain. An empty list adds
         * nothing.
         */
        public QARequestComposer setImageFetcher(ImageFetcher imageFetcher) throws FileNotFoundException, Exception {
            List<File> imageFiles = imageFetcher.getImageFiles(mContext, "qa_images");

            for (File imageFile : imageFiles) {
                setQuestionImage(imageFile);
            }
            return this;
        }

        public QARequestComposer setQuestionImage(File attachedImageFile) throws FileNotFoundException, Exception {

            Bitmap orgBitmap = null;
            if (attachedImageFile.exists()) {
                // The file is decoded in full only to read its width and height and to confirm
                // that it is an image.
                orgBitmap = BitmapFactory.decodeFile(attachedImageFile.getPath());
            }
            if (orgBitmap == null) throw new FileNotFoundException();

            mParam.put("images[0][name]", new TypedString(attachedImageFile.getName()));
            // The file itself is sent as an image/jpg part; the decoded bitmap only supplies the
            // dimensions.
            mParam.put("images[0][file]", new TypedFile("image/jpg", attachedImageFile));
            mParam.put("images[0][width]", new TypedString(String.valueOf(orgBitmap.getWidth())));
            mParam.put("images[0][height]", new TypedString(String.valueOf(orgBitmap.getHeight())));

            return this;
        }

        public Map<String, Object> params() {
            return mParam;
        }
    }

}
