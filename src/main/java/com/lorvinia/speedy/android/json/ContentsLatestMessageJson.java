/*
 * JsonPullParser model in which snake_case keys such as cover_url and message_id fill the
 * camel-case fields, the nested user object is parsed into a SimpleUserJson, and time stays the
 * raw string with no date parsing here.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonKey;
import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A notebook with its latest message, for the my-notebooks list. is_new fills newFlg.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentsLatestMessageJson {
    public int id;
    public String name;
    public String coverUrl;
    /**
     * Boxed, so a missing or null is_new leaves null rather than false, and unboxing it directly
     * would throw.
     */
    @JsonKey("is_new")
    public Boolean newFlg;
    public SimpleUserJson user;
    /**
     * messageId falls back to 0 when message_id is absent, because an int field cannot hold null.
     */
    public int messageId;
    public String message;
    public String time;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Boolean getNewFlg() {
        return newFlg;
    }

    public void setNewFlg(Boolean newFlg) {
        this.newFlg = newFlg;
    }

    public SimpleUserJson getUser() {
        return user;
    }

    public void setUser(SimpleUserJson user) {
        this.user = user;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
