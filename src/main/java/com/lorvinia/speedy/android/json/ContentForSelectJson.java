/*
 * JsonPullParser model for a selectable notebook: decamelize maps keys such as cover_url and
 * page_size onto the camel-case fields, and keys the model does not declare are ignored.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonKey;
import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A notebook offered in the content select list. is_public fills publicFlg.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentForSelectJson {
    public int id;
    public String name;
    public String coverUrl;
    /**
     * Boolean rather than boolean, so a missing or null is_public leaves null, and unboxing it
     * without a check throws.
     */
    @JsonKey("is_public")
    public Boolean publicFlg;
    public int pageSize;
    /**
     * Also a boxed Boolean, so null means the shared key was absent or null rather than false.
     */
    public Boolean shared;
    /**
     * Set by the content select list while a share request for this notebook runs; not JSON.
     */
    public boolean isLoading;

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

    public Boolean getPublicFlg() {
        return publicFlg;
    }

    public void setPublicFlg(Boolean publicFlg) {
        this.publicFlg = publicFlg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Boolean getShared() {
        return shared;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }
}
