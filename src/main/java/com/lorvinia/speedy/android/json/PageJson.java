/*
 * JsonPullParser model of one page, where decamelize maps keys such as content_file_id,
 * content_file_name, content_page_id and thumb_url onto the fields and url is the one field whose
 * key is named explicitly.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonKey;
import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * One page of a notebook. The page image URL comes from the key "webp_url".
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class PageJson {
    public int id;
    public int contentFileId;
    public String contentFileName;
    /**
     * width and height are plain ints, so a page whose JSON lacks the size keys reads as 0 by 0
     * rather than null.
     */
    public int width;
    public int height;
    /**
     * Without this annotation, decamelize would look for a key named url, and the page image
     * address under webp_url would never be read.
     */
    @JsonKey("webp_url")
    public String url;
    public String thumbUrl;
    public int contentPageId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentFileId() {
        return contentFileId;
    }

    public void setContentFileId(int contentFileId) {
        this.contentFileId = contentFileId;
    }

    public String getContentFileName() {
        return contentFileName;
    }

    public void setContentFileName(String contentFileName) {
        this.contentFileName = contentFileName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getContentPageId() {
        return contentPageId;
    }

    public void setContentPageId(int contentPageId) {
        this.contentPageId = contentPageId;
    }
}
