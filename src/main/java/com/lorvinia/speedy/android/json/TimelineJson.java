/*
 * Holds one timeline entry read from JSON by JsonPullParser, which matches each camelCase field to
 * its underscored key (fromId to from_id, createdAt to created_at) and skips keys it has no field
 * for. Scalar values are bound to typed fields, while the nested objects under main_image, data,
 * sub_data and from_user are kept as JsonHash maps, so their contents are read by key wherever
 * they are used.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class TimelineJson {
    public int id;
    /**
     * fromId and toId come from from_id and to_id; like every int field here, they stay 0 when
     * their key is absent.
     */
    public int fromId;
    public int toId;
    public String contextType;
    public int contextId;
    public String actionType;
    /**
     * createdAt is kept as the raw string from created_at; no date parsing happens here.
     */
    public String createdAt;
    public String titleText;
    /**
     * JsonHash keeps main_image as an untyped map of its keys, so callers look up those keys and
     * convert the values themselves.
     */
    public JsonHash mainImage;
    /**
     * readMore is a Boolean, not a boolean, so it stays null when read_more is absent and a reader
     * can tell that apart from false.
     */
    public Boolean readMore;
    public String subText;
    /**
     * data and sub_data, like from_user below, are held as JsonHash maps in the same way as
     * mainImage.
     */
    public JsonHash data;
    public JsonHash subData;
    public JsonHash fromUser;
    /**
     * displayType comes from display_type as a plain int; its values are not interpreted in this
     * class.
     */
    public int displayType;
    public String linkUrl;
    public String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getContextType() {
        return contextType;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public int getContextId() {
        return contextId;
    }

    public void setContextId(int contextId) {
        this.contextId = contextId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public JsonHash getMainImage() {
        return mainImage;
    }

    public void setMainImage(JsonHash mainImage) {
        this.mainImage = mainImage;
    }

    public Boolean getReadMore() {
        return readMore;
    }

    public void setReadMore(Boolean readMore) {
        this.readMore = readMore;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public JsonHash getData() {
        return data;
    }

    public void setData(JsonHash data) {
        this.data = data;
    }

    public JsonHash getSubData() {
        return subData;
    }

    public void setSubData(JsonHash subData) {
        this.subData = subData;
    }

    public JsonHash getFromUser() {
        return fromUser;
    }

    public void setFromUser(JsonHash fromUser) {
        this.fromUser = fromUser;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
