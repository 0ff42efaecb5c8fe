package com.lorvinia.speedy.android.model;

import com.lorvinia.speedy.android.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A comment on a partner article, by user, with its images.
 */
@JsonModel
public class ArticleComment {
    public int id;
    public String message;
    public String createdAt;
    public Author user;
    public List<Images> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Author getUser() {
        return user;
    }

    public void setUser(Author user) {
        this.user = user;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public int getIdOfCommentOwner() {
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
     * Shows the poster's local copies of the attached images (file paths, in attach order) until
     * the server's ones are ready.
     */
    public void addImageUploadedFilePath(List<String> filePaths) {
        images = Images.putUploadedFilePaths(images, filePaths);
    }
}
