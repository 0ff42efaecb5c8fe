/*
 * Holds one row of a user ranking as read from JSON; fields map to underscored keys, such as
 * likesCount to likes_count, and unknown keys are skipped.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class UserRankingCellJson {
    public int id;
    public String name;
    public String thumbUrl;
    /**
     * pv and likesCount are plain ints from the pv and likes_count keys and read 0 when a key is
     * absent.
     */
    public int pv;
    public int likesCount;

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

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }
}
