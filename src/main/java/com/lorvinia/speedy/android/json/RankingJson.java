/*
 * Holds a ranking response as three lists of nested models; a list stays null when its key is
 * missing or JSON null.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * rankingのJsonパーサー
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class RankingJson {

    /**
     * The annotation maps each camel-case field to a snake-case key, such as userRankings to
     * user_rankings, and ignores unknown keys.
     */
    private List<PromotionTopBannerJson> promotions;

    private List<UserRankingsJson> userRankings;

    private List<ContentRankingsJson> contentRankings;

    public List<PromotionTopBannerJson> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionTopBannerJson> promotions) {
        this.promotions = promotions;
    }

    public List<UserRankingsJson> getUserRankings() {
        return userRankings;
    }

    public void setUserRankings(List<UserRankingsJson> userRankings) {
        this.userRankings = userRankings;
    }

    public List<ContentRankingsJson> getContentRankings() {
        return contentRankings;
    }

    public void setContentRankings(List<ContentRankingsJson> contentRankings) {
        this.contentRankings = contentRankings;
    }

}
