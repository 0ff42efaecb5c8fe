/*
 * JsonPullParser model for a top banner: keys such as subject_number, link_url, image_url,
 * image_width and image_height fill the matching fields, and walkthrough_pages becomes a list of
 * PromotionTopBannerPageJson objects.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PromotionTopBannerJson {
    public int id;
    /**
     * Kept as the raw string from the type key, and this class compares it against no fixed set of
     * values.
     */
    public String type;
    /**
     * subjectNumber is 0 when subject_number is missing, and that cannot be told apart from a real
     * 0.
     */
    public int subjectNumber;
    public String linkUrl;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    /**
     * Stays null rather than empty when walkthrough_pages is absent, so iterating over it needs a
     * null check first.
     */
    public List<PromotionTopBannerPageJson> walkthroughPages;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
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

    public List<PromotionTopBannerPageJson> getWalkthroughPages() {
        return walkthroughPages;
    }

    public void setWalkthroughPages(List<PromotionTopBannerPageJson> walkthroughPages) {
        this.walkthroughPages = walkthroughPages;
    }
}
