/*
 * Holds a user's main-tab data: profile data, follow counts and three lists of UserFriendJson,
 * with a getter and setter for each field.
 */
package com.lorvinia.speedy.android.json;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.model.CaizProfile;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * decamelize maps each camelCase field to a snake_case key, so followsCount matches follows_count.
 * treatUnknownKeyAsError=false lets keys with no matching field pass without error.
 */
@JsonModel(decamelize=true,treatUnknownKeyAsError=false)
public class UserMainTabJson {

	/**
	 * For Gson this field is named caiz_profile explicitly, the same key that decamelize gives.
	 */
	@SerializedName("caiz_profile")
	public CaizProfile   caizProfile;
	/**
	 * The profile is kept as an untyped JsonHash rather than a model class.
	 */
	public JsonHash      myProfile;
	public int           followsCount;
	public int           followersCount;
	/**
	 * The three lists have package access, so code outside the package reaches them only through
	 * their getters and setters.
	 */
	List<UserFriendJson> follows;
	List<UserFriendJson> followers;
	List<UserFriendJson> recommendedUsers;

	public CaizProfile getCaizProfile() {
		return caizProfile;
	}

	public void setCaizProfile(CaizProfile v) {
		caizProfile = v;
	}

	public JsonHash getMyProfile() {
		return myProfile;
	}

	public void setMyProfile(JsonHash myProfile) {
		this.myProfile = myProfile;
	}
	
	public int getFollowsCount() {
		return followsCount;
	}

	public void setFollowsCount(int followsCount) {
		this.followsCount = followsCount;
	}

	public int getFollowersCount() {
		return followersCount;
	}

	public void setFollowersCount(int followersCount) {
		this.followersCount = followersCount;
	}

	public List<UserFriendJson> getFollows() {
		return follows;
	}

	public void setFollows(List<UserFriendJson> follows) {
		this.follows = follows;
	}

	public List<UserFriendJson> getFollowers() {
		return followers;
	}

	public void setFollowers(List<UserFriendJson> followers) {
		this.followers = followers;
	}

	public List<UserFriendJson> getRecommendedUsers() {
		return recommendedUsers;
	}

	public void setRecommendedUsers(List<UserFriendJson> recommendedUsers) {
		this.recommendedUsers = recommendedUsers;
	}

}
