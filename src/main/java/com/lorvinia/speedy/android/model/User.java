/*
 * Holds a user's id, name, avatar_url and thumb_url as read from JSON. It is Serializable, so it
 * can be serialized along with a Question or Response.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class User implements Serializable {
    public int id;
    public String name;
    /**
     * Two separate image links, each filled only from its own key.
     */
    @SerializedName("avatar_url")
    public String avatarUrl;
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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
