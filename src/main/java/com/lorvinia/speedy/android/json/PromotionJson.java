/*
 * Top-level promotion model holding a banner string with its width and height, a link URL and the
 * list of PromotionItemJson entries, each parsed in turn together with its own pages.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PromotionJson {
    public String banner;
    /**
     * Read from banner_width and banner_height through decamelize, and 0 when either key is
     * absent.
     */
    public int bannerWidth;
    public int bannerHeight;
    public String linkUrl;
    public List<PromotionItemJson> items;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<PromotionItemJson> getItems() {
        return items;
    }

    public void setItems(List<PromotionItemJson> items) {
        this.items = items;
    }
}
