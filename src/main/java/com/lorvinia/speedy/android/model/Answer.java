package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.CommonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * An answer to a Q&A question, with its replies (responses).
 */
@JsonModel(decamelize = true)
public class Answer implements Serializable, QAPost {
    public int id;
    public User user;
    @SerializedName("question_id")
    public long questionId;
    @SerializedName("is_best_answer")
    public boolean isBestAnswer;
    public String content;
    @SerializedName("replies_count")
    public int repliesCount;
    public int rank;
    public List<Response> responses;
    public List<Images> images;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("likes_count")
    public int likesCount;
    public boolean like;
    public List<String> tags;
    public Question question;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public boolean isBestAnswer() {
        return isBestAnswer;
    }

    public void setBestAnswer(boolean bestAnswer) {
        this.isBestAnswer = bestAnswer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<Response> getResponses() {
        return responses;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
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

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    @Override
    public Type getType() {
        return Type.ANSWER;
    }

    public int getAnswerOwnerId() {
        return user.getId();
    }

    /**
     * createdAt, parsed with dateFormat, as a relative time such as "5 minutes ago"; empty when it
     * cannot be parsed.
     */
    public CharSequence getTimeSpan(SimpleDateFormat dateFormat) {
        return CommonUtil.getTimesAgo(createdAt, dateFormat);
    }

    public boolean hasImages() {
        return images != null && images.size() > 0;
    }

    /**
     * The local like: marks it liked and counts one more.
     */
    public void putLike() {
        like = true;
        likesCount++;
    }

    /**
     * Undoes the local like: marks it not liked and counts one less.
     */
    public void removeLike() {
        like = false;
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
     * False while one of the images is not ready on the server; such posts are not listed.
     */
    public boolean isNowImageStatusActive() {
        return Images.isAllActive(images);
    }
}
