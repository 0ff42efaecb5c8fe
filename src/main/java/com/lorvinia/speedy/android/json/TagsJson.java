/*
 * Wraps the JSON tags array as a list of TagJson, skipping any other key; without a tags key the
 * list stays null.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class TagsJson {
    public List<TagJson> tags;

    public List<TagJson> getTags() {
        return tags;
    }

    public void setTags(List<TagJson> tags) {
        this.tags = tags;
    }
}
