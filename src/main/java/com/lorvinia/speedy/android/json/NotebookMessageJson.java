/*
 * A JsonPullParser model that is also Serializable. Decamelize maps page_id, created_at, user_id,
 * user_name and thumb_url onto the fields, and unknown keys are ignored.
 */
package com.lorvinia.speedy.android.json;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonKey;
import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A message on a notebook page. is_friend fills friendFlg. Serializable, so the latest message can
 * travel in a broadcast Intent.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class NotebookMessageJson implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, while changing
     * it makes deserialization of older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    public int id;
    public int pageId;
    public String message;
    /**
     * Kept as the raw created_at string, since no date parsing happens in this class.
     */
    public String createdAt;
    /**
     * Boxed, so a missing is_friend stays null, whereas int fields such as userId and pageId fall
     * back to 0 when absent.
     */
    @JsonKey("is_friend")
    public Boolean friendFlg;
    public int userId;
    public String userName;
    public String thumbUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getFriendFlg() {
        return friendFlg;
    }

    public void setFriendFlg(Boolean friendFlg) {
        this.friendFlg = friendFlg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
