/*
 * Callbacks that report how fetching and updating the user's profile turned out, one success and
 * one failure method for each operation; failures carry the Retrofit error and a JSON object.
 */
package com.lorvinia.speedy.android.ui.profile;

import com.lorvinia.speedy.android.model.MyProfile;

import org.json.JSONObject;

import retrofit.RetrofitError;

public interface  ProfileUpdateListener {
    void fetchProfileSuccess(MyProfile myProfile);
    void fetchProfileFailed(RetrofitError error, JSONObject jsonObject);
    void profileUpdateSuccess(JSONObject jsonObject);
    void profileUpdateFailed(RetrofitError error, JSONObject jsonObject);
}
