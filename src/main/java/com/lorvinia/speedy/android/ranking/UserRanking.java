/*
 * Gson-mapped entry of one ranking list, holding the author, their likes count and their position,
 * all read-only after deserialization. It is Serializable so it can travel inside fragment
 * arguments with its section and category.
 */
package com.lorvinia.speedy.android.ranking;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.model.User;

import java.io.Serializable;

class UserRanking implements Serializable {
    @SerializedName("author") private User mUser;
    @SerializedName("likes_count") private int mLikesCount;
    @SerializedName("rank") private int mRank;

    public User getUser() {
        return mUser;
    }

    public int getLikesCount() {
        return mLikesCount;
    }

    public int getRank() {
        return mRank;
    }

}
