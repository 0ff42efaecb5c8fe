package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.CommonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A reply to an answer.
 */
@JsonModel(decamelize = true)
public class Response implements Serializable, QAPost {
    public int id;
    public String content;
    public User user;
    @SerializedName("created_at")
    public String createdAt;
    public List<Images> images;
    @SerializedName("likes_count")
    public int likesCount;
    public boolean like;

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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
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

    @Override
    public Type getType() {
        return Type.RESPONSE;
    }

    public int getIdOfResponseOwner() {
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
    public void addImageUploadedFilePath(List<String> filePaths) {
        images = Images.putUploadedFilePaths(images, filePaths);
    }

    /**
     * False while one of the images is not ready on the server; such posts are not listed.
     */
    public boolean isNowImageStatusActive() {
        return Images.isAllActive(images);
    }
}
