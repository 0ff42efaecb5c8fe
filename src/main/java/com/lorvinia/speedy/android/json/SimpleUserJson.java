/*
 * Holds a user's id, name and thumbnail URL read from JSON; JsonPullParser maps the thumbUrl field
 * to the key thumb_url by decamelizing and skips keys it has no field for.
 */
package com.lorvinia.speedy.android.json;

import com.google.gson.annotations.SerializedName;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class SimpleUserJson {
    public int id;
    public String name;
    /**
     * Gson reads the same thumb_url key through this annotation.
     */
    @SerializedName("thumb_url")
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
