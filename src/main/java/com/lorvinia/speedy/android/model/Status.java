package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A question status the Q&A list can filter by (from the Q&A settings): its value, its display
 * name and whether it is the default.
 */
@JsonModel(decamelize = true)
public class Status {
    public String status;
    public String name;
    @SerializedName("is_default")
    public boolean isDefault;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The text the status spinner shows.
     */
    @Override
    public String toString() {
        return name;
    }
}
