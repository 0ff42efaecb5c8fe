/*
 * Plain model for a page of timeline entries: a list of entries plus one separate entry, read and
 * written by TimelinesJsonGen.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * decamelize maps prevResource to the prev_resource key that TimelinesJsonGen reads and writes.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class TimelinesJson {

    List<TimelineJson> resources;
    TimelineJson prevResource;

    public TimelinesJson() {

    }

    public List<TimelineJson> getResources() {
        return resources;
    }

    public void setResources(List<TimelineJson> resources) {
        this.resources = resources;
    }

    public TimelineJson getPrevResource() {
        return prevResource;
    }

    public void setPrevResource(TimelineJson prevResource) {
        this.prevResource = prevResource;
    }

}
