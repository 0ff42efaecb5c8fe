/*
 * Gson-mapped ranking section holding a heading and its ranked authors, plus a mutable collapsed
 * flag, initialized to true, that callers can toggle.
 */
package com.lorvinia.speedy.android.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserRankingSection implements Serializable {
    @SerializedName("heading") private String mName;
    @SerializedName("authors") private List<UserRanking> mRankings;


    private boolean mCollapsed = true;

    public String getName() {
        return mName;
    }

    public List<UserRanking> getRankings() {
        return mRankings;
    }

    public boolean isCollapsed() {
        return mCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        mCollapsed = collapsed;
    }
}
