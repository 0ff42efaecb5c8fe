/*
 * Gson-mapped top-level body of the rankings request, holding the list of categories under the
 * "subjects" key.
 */
package com.lorvinia.speedy.android.ranking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRankingResponse {
    @SerializedName("subjects") private List<UserRankingCategory> mCategories;

    public List<UserRankingCategory> getCategories() {
        return mCategories;
    }
}
