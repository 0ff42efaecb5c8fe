/*
 * One promoted item, where JsonPullParser fills the image URL and size, the counters and the like
 * state from snake_case keys such as image_url and likes_count, and turns the pages array into
 * PromotionPageJson objects.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PromotionItemJson {
    public int id;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    /**
     * pv and likesCount read as 0 when their keys are absent, which is indistinguishable from a
     * real count of 0.
     */
    public int pv;
    public int likesCount;
    /**
     * A primitive boolean, unlike the boxed flags in the other models, so a missing liked key
     * reads as false rather than null.
     */
    public boolean liked;
    public List<PromotionPageJson> pages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public List<PromotionPageJson> getPages() {
        return pages;
    }

    public void setPages(List<PromotionPageJson> pages) {
        this.pages = pages;
    }
}
