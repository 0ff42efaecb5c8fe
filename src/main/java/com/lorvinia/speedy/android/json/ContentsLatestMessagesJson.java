/*
 * Response wrapper for the my-notebooks list: resources carries one ContentsLatestMessageJson per
 * notebook and newIds carries the integers from new_ids, and each stays null if its key is
 * missing.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentsLatestMessagesJson {
    public List<ContentsLatestMessageJson> resources;
    public List<Integer> newIds;

    public List<ContentsLatestMessageJson> getResources() {
        return resources;
    }

    public void setResources(List<ContentsLatestMessageJson> resources) {
        this.resources = resources;
    }

    public List<Integer> getNewIds() {
        return newIds;
    }

    public void setNewIds(List<Integer> newIds) {
        this.newIds = newIds;
    }
}
