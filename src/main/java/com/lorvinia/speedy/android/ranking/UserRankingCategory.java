/*
 * Gson-mapped ranking category holding a subject name, used as a tab title, and its list of
 * ranking sections. It is Serializable so a whole category can be put into a fragment's arguments.
 */
package com.lorvinia.speedy.android.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserRankingCategory implements Serializable {
    @SerializedName("subject") private String mName;
    @SerializedName("rankings") private List<UserRankingSection> mSections;

    public String getName() {
        return mName;
    }

    public List<UserRankingSection> getSections() {
        return mSections;
    }
}
