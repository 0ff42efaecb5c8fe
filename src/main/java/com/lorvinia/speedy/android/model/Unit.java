/*
 * Holds a unit's id, name and content count as read from JSON, and is Serializable.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class Unit implements Serializable {
    public int id;
    public String name;
    /**
     * Gson reads it from contents_count; the value is stored as sent and not checked against any
     * list.
     */
    @SerializedName("contents_count")
    public int contentsCount;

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

    public int getContentsCount() {
        return contentsCount;
    }

    public void setContentsCount(int contentsCount) {
        this.contentsCount = contentsCount;
    }
}
