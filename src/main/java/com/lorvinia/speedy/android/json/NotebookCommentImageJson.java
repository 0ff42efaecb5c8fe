package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * One image of a notebook comment. url stays null until the server has the image; fileName names
 * the local copy the poster keeps meanwhile.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class NotebookCommentImageJson {
    public int id;
    public String fileName;
    public String url;
    public String thumbUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    /**
     * Fills the fields from an already parsed image hash (keys id, file_name, url, thumb_url).
     */
    public void setData(JsonHash json) {
        Long id = json.getLongOrNull("id");
        this.id = id != null ? id.intValue() : 0;
        this.fileName = json.getStringOrNull("file_name");
        this.url = json.getStringOrNull("url");
        this.thumbUrl = json.getStringOrNull("thumb_url");
    }
}
