/*
 * Holds one Q&A banner as read from JSON: its id, title, sub_title, color, text and link_url, with
 * plain getters and setters.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class QaBanner {
    public int id;
    public String title;
    /**
     * SerializedName gives Gson the snake_case key; fields without it are read under their own
     * names.
     */
    @SerializedName("sub_title")
    public String subTitle;
    /**
     * Kept as the string sent; nothing here parses or checks it.
     */
    public String color;
    public String text;
    /**
     * Raw link string, stored as given and not parsed here.
     */
    @SerializedName("link_url")
    public String linkUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
