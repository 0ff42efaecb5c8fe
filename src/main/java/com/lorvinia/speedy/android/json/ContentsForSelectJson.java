/*
 * Holds the resources list of selectable contents, bound to JSON through the jsonpullparser
 * annotation with camel-case names decamelized into keys and unknown keys ignored rather than
 * rejected.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentsForSelectJson {
    private List<ContentForSelectJson> resources;

    public ContentsForSelectJson() {}

    public List<ContentForSelectJson> getResources() {
        return resources;
    }

    public void setResources(List<ContentForSelectJson> resources) {
        this.resources = resources;
    }
}
