/*
 * Holds a sub-category as read from JSON: its id, name, thumbnail link and article count. It is
 * Serializable.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class SubCategory implements Serializable {
    public int id;
    public String name;
    /**
     * Read by Gson from the snake_case key given here; without it the key would be thumbUrl.
     */
    @SerializedName("thumb_url")
    public String thumbUrl;
    /**
     * Count as sent; nothing here keeps it in step with any article list.
     */
    @SerializedName("articles_count")
    public int articlesCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getArticlesCount() {
        return articlesCount;
    }

    public void setArticlesCount(int articlesCount) {
        this.articlesCount = articlesCount;
    }
}
