/*
 * Holds a source's id, name and thumbnail link and is Serializable.
 */
package com.lorvinia.speedy.android.model;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Source implements Serializable {
    public int id;
    public String name;
    /**
     * Has no SerializedName, so Gson reads it from the key thumbUrl, not thumb_url as in User and
     * SubCategory.
     */
    public String thumbUrl;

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
}
