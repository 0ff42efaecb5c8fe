/*
 * Notebook data model with an id, name, cover URL, public flag, author and from-user User
 * references, a display type and a nested NoteCountData of pv and like counters. Each is exposed
 * through getters and setters. Gson names map snake_case JSON keys such as cover_url and
 * count_data onto the camelCase fields, and the JsonModel annotations mark both classes for the
 * pull-parser path. pareseNotebook turns a JsonHash holding a content_info object into a Notebook
 * through NotebookGen.
 */
package com.lorvinia.speedy.android.model;

import com.bugsnag.android.Bugsnag;
import com.google.gson.annotations.SerializedName;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

@JsonModel(decamelize = true)
public class Notebook {

    /**
     * Nested counter pair, which NoteCountDataGen reads and writes on its own.
     */
    @JsonModel(decamelize = true)
    public static class NoteCountData {
        public int pv;
        public int like;

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }
    }

    public int id;
    public String name;
    @SerializedName("cover_url") public String coverUrl;
    @SerializedName("is_public") public boolean isPublic;
    public User author;
    @SerializedName("from_user") public User fromUser;
    @SerializedName("display_type") public int displayType;
    @SerializedName("count_data") public NoteCountData countData;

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

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public NoteCountData getCountData() {
        return countData;
    }

    public void setCountData(NoteCountData countData) {
        this.countData = countData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Re-serializes the content_info hash to text and parses that text with NotebookGen. If
     * getJsonHashOrNull returns null, the toString call throws, and that exception is caught like
     * any other. Every caught exception is printed, reported to Bugsnag and turned into a null
     * result instead of propagating.
     */
    public static Notebook pareseNotebook(JsonHash jsonHash) {
        Notebook mNotebook = null;
        try {
            mNotebook = NotebookGen.get(jsonHash.getJsonHashOrNull("content_info").toString());
        } catch (Exception e) {
            e.printStackTrace();
            Bugsnag.notify(e);
            return mNotebook;
        }
        return mNotebook;
    }
}
