/*
 * Holds one Q&A question as read from JSON, with the keys Gson uses given by SerializedName.
 * Besides getters and setters, it derives display values: solved or open from status, a relative
 * time from createdAt through CommonUtil, and whether images or tags exist. putLike, removeLike
 * and incrementAnswerCount change the counts in place. The image helpers pass the images list to
 * Images and store or test what it gives back. getType marks it as the QUESTION kind of QAPost.
 */
package com.lorvinia.speedy.android.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A Q&A question. status is "done" once a best answer has been chosen.
 */
@JsonModel(decamelize = true)
public class Question implements Serializable, QAPost {
    /**
     * isSolved compares with this constant, so a null status is simply not done.
     */
    public static final String STATUS_DONE = "done";

    public int id;
    public String content;
    /**
     * Must be set before getQuestionOwnerId is called, since that reads its id with no null check.
     */
    public User user;
    /**
     * Any value other than STATUS_DONE, null included, counts as open.
     */
    public String status;
    /**
     * Count as sent by the server, raised locally by incrementAnswerCount.
     */
    @SerializedName("answer_count")
    public int answerCount;
    public List<Images> images;
    /**
     * Kept as the raw string; getTimeSpan parses it with whatever format the caller passes.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("country_key")
    public String countryKey;
    @SerializedName("country_name")
    public String countryName;
    @SerializedName("language_key")
    public String languageKey;
    @SerializedName("language_name")
    public String languageName;
    /**
     * Flat grade fields, separate from the nested grade object below; the class never copies one
     * into the other.
     */
    @SerializedName("grade_number")
    public String gradeNumber;
    @SerializedName("grade_name")
    public String gradeName;
    /**
     * Flat subject name, separate from the nested subject that getSubjectNumber reads.
     */
    @SerializedName("subject_name")
    public String subjectName;
    @SerializedName("countries_count")
    public int countriesCount;
    @SerializedName("languages_count")
    public int languagesCount;
    /**
     * Nested subject; getSubjectNumber returns its number field, not its subjectNumber field.
     */
    public Subject subject;
    /**
     * Nested grade; as a question's grade it carries number and name rather than grade_number and
     * grade_name.
     */
    public QaGrade grade;
    /**
     * Moved by one in step with like by putLike and removeLike.
     */
    @SerializedName("likes_count")
    public int likesCount;
    public boolean like;
    public List<String> tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCountryKey() {
        return countryKey;
    }

    public void setCountryKey(String countryKey) {
        this.countryKey = countryKey;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getGradeNumber() {
        return gradeNumber;
    }

    public void setGradeNumber(String gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getCountriesCount() {
        return countriesCount;
    }

    public void setCountriesCount(int countriesCount) {
        this.countriesCount = countriesCount;
    }

    public int getLanguagesCount() {
        return languagesCount;
    }

    public void setLanguagesCount(int languagesCount) {
        this.languagesCount = languagesCount;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public QaGrade getGrade() {
        return grade;
    }

    public void setGrade(QaGrade grade) {
        this.grade = grade;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public Type getType() {
        return Type.QUESTION;
    }

    /**
     * Throws NullPointerException when user is null.
     */
    public int getQuestionOwnerId() {
        return user.getId();
    }

    /**
     * The number of the question's subject; null when it has none.
     */
    public String getSubjectNumber() {
        return subject != null ? subject.getNumber() : null;
    }

    /**
     * Written as constant.equals(status) so a null status gives false, for example a question
     * whose status key was absent.
     */
    public boolean isSolved() {
        return STATUS_DONE.equals(status);
    }

    /**
     * The label shown for the status: solved or still open.
     */
    public String getDisplayStatus(Context context) {
        return context.getString(isSolved() ? R.string.qa_question_status_done : R.string.qa_question_status_open);
    }

    /**
     * createdAt, parsed with dateFormat, as a relative time such as "5 minutes ago"; empty when it
     * cannot be parsed.
     */
    public CharSequence getTimeSpan(SimpleDateFormat dateFormat) {
        return CommonUtil.getTimesAgo(createdAt, dateFormat);
    }

    /**
     * False for both a null and an empty list, so callers need not check null themselves.
     */
    public boolean hasImages() {
        return images != null && images.size() > 0;
    }

    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    /**
     * Changes only the local field.
     */
    public void incrementAnswerCount() {
        answerCount++;
    }

    /**
     * The local like: marks it liked and counts one more.
     */
    public void putLike() {
        // Each call adds one whatever like was before, so two calls in a row count two; the count
        // stays right only when calls alternate with removeLike.
        like = true;
        likesCount++;
    }

    /**
     * Undoes the local like: marks it not liked and counts one less.
     */
    public void removeLike() {
        like = false;
        // No floor: called at 0 the count becomes -1.
        likesCount--;
    }

    /**
     * Shows the poster's local copies of the attached images (file paths, in attach order) until
     * the server's ones are ready.
     */
    public void addImageUploadedFilePaths(List<String> filePaths) {
        images = Images.putUploadedFilePaths(images, filePaths);
    }

    /**
     * False while one of the images is not ready on the server; such questions are not listed.
     */
    public boolean isNowImageStatusActive() {
        return Images.isAllActive(images);
    }
}
