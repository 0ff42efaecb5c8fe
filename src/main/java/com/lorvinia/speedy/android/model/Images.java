package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * One image attached to a Q&A post or an article comment. status is "active" once the server has
 * the image ready. Images made from local file paths (the poster's own copy while the upload runs)
 * carry the path in all three URLs, which PicassoHolder loads as files, and count as active.
 */
@JsonModel(decamelize = true)
public class Images implements Serializable {
    public static final String STATUS_ACTIVE = "active";

    public int id;
    public String status;
    public String url;
    @SerializedName("thumb_large_url")
    public String thumbLargeUrl;
    @SerializedName("thumb_small_url")
    public String thumbSmallUrl;
    public int width;
    public int height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbLargeUrl() {
        return thumbLargeUrl;
    }

    public void setThumbLargeUrl(String thumbLargeUrl) {
        this.thumbLargeUrl = thumbLargeUrl;
    }

    public String getThumbSmallUrl() {
        return thumbSmallUrl;
    }

    public void setThumbSmallUrl(String thumbSmallUrl) {
        this.thumbSmallUrl = thumbSmallUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * False when the server has not finished this image yet.
     */
    public boolean isActive() {
        return STATUS_ACTIVE.equals(status);
    }

    /**
     * True when every image of the list is active; a null or empty list has nothing waiting.
     */
    static boolean isAllActive(List<Images> images) {
        if (images != null) {
            for (Images image : images) {
                if (image == null || !image.isActive()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Puts an image for each local file path in the list, the i-th path in place of the i-th image
     * (the server's copy of the same attachment) or after the last one. Returns the list, a new one
     * when images is null.
     */
    static List<Images> putUploadedFilePaths(List<Images> images, List<String> filePaths) {
        if (images == null) {
            images = new ArrayList<Images>();
        }
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                Images image = new Images();
                image.setStatus(STATUS_ACTIVE);
                image.setUrl(filePaths.get(i));
                image.setThumbLargeUrl(filePaths.get(i));
                image.setThumbSmallUrl(filePaths.get(i));
                if (i < images.size()) {
                    if (images.get(i) != null) {
                        image.setId(images.get(i).getId());
                    }
                    images.set(i, image);
                } else {
                    images.add(image);
                }
            }
        }
        return images;
    }

    /**
     * A width and height that a pager or view is resized to.
     */
    public static class ImageSize implements Serializable {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Scales this size, keeping its proportions, so that it fits the given width and, when the
         * height is positive, the given height. Nothing changes while either side is not positive.
         */
        public void resize(int maxWidth, int maxHeight) {
            if (width <= 0 || height <= 0 || maxWidth <= 0) {
                return;
            }
            float scale = (float) maxWidth / width;
            if (maxHeight > 0) {
                scale = Math.min(scale, (float) maxHeight / height);
            }
            width = (int) (width * scale);
            height = (int) (height * scale);
        }
    }
}
