/*
 * One titled ranking parsed by JsonPullParser, where resources holds the ContentJson entries in
 * the order the JSON array lists them and stays null when the key is absent.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentRankingsJson {
    public String title;
    public List<ContentJson> resources;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentJson> getResources() {
        return resources;
    }

    public void setResources(List<ContentJson> resources) {
        this.resources = resources;
    }
}
