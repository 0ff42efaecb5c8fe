/*
 * Holds a titled user ranking read from JSON, its rows under the resources key parsed into
 * UserRankingCellJson objects in array order.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class UserRankingsJson {
    public String title;
    /**
     * resources stays null when the key is absent.
     */
    public List<UserRankingCellJson> resources;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserRankingCellJson> getResources() {
        return resources;
    }

    public void setResources(List<UserRankingCellJson> resources) {
        this.resources = resources;
    }
}
