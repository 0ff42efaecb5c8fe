/*
 * Holds one walkthrough's hint image strings, links and actions as a mutable bean that
 * WalkThroughJsonGen fills from JSON and writes back out.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * With decamelize, hintImages maps to the key hint_images. Because unknown keys are not errors,
 * the parser discards any other key's value instead of failing.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class WalkThroughJson {

    private List<String> hintImages;
    /**
     * Stays null when the key is absent or JSON null; encoding then writes the literal null for
     * it.
     */
    private List<WalkThroughLinkJson> links;
    private List<WalkThroughActionJson> actions;

    public List<String> getHintImages() {
        return hintImages;
    }
    public void setHintImages(List<String> hintImages) {
        this.hintImages = hintImages;
    }
    public List<WalkThroughLinkJson> getLinks() {
        return links;
    }
    public void setLinks(List<WalkThroughLinkJson> links) {
        this.links = links;
    }
    public List<WalkThroughActionJson> getActions() {
        return actions;
    }
    public void setActions(List<WalkThroughActionJson> actions) {
        this.actions = actions;
    }
}
