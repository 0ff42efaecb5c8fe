/*
 * Holds a user read from JSON along with a checked flag; thumbUrl maps to thumb_url by
 * decamelizing, and unknown keys are skipped.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class UserJson {
    public int id;
    public String name;
    public String thumbUrl;
    /**
     * checked is false until a checked key is read or setChecked is called.
     */
    public boolean checked;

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

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
