/*
 * Holds one entry of a user's friend list, with follow flags and a hash of per-user counts, and
 * builds it from org.json objects through two factories. The first takes already-extracted values
 * and stores the counts only if all three numbers are present. The second reads every field from a
 * JSON object and, if a required field is missing or has the wrong type, reports to Bugsnag and
 * returns null.
 */
package com.lorvinia.speedy.android.json;

import com.bugsnag.android.Bugsnag;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation lets the pull-parser library decamelize field names and ignore unknown keys; the
 * factories below use org.json instead.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class UserFriendJson {

    public int id;

    public String name;

    public String thumbUrl;

    public Boolean followingFlg;

    public Boolean followingFrom;

    public JsonHash countData;

    public static UserFriendJson createUserFriendJson(
            int id, String name, String thumbUrl, boolean isFollowingFlg, boolean isFollowingFrom, JSONObject countData) {
        UserFriendJson userFriendJson = new UserFriendJson();
        userFriendJson.setId(id);
        userFriendJson.setName(name);
        userFriendJson.setThumbUrl(thumbUrl);
        userFriendJson.setFollowingFlg(isFollowingFlg);
        userFriendJson.setFollowingFrom(isFollowingFrom);

        // Counts are widened to long and tagged Type.LONG in the JsonHash, so
        // {"pv":3,"like":0,"tag":1} is stored as 3, 0 and 1 as longs. A missing or non-numeric
        // count throws before setCountData runs, so countData is set with all three counts or not
        // at all.
        if (countData != null) {
            try {
                JsonHash countDataHash = new JsonHash();
                countDataHash.put("pv", (long)countData.getInt("pv"), Type.LONG);
                countDataHash.put("like", (long)countData.getInt("like"), Type.LONG);
                countDataHash.put("tag", (long)countData.getInt("tag"), Type.LONG);

                userFriendJson.setCountData(countDataHash);
            } catch (JSONException ex) {
                // countData stays unset when a count is missing
            }

        }

        return userFriendJson;
    }

    public static UserFriendJson createUserFriendJson(JSONObject obj) {
        UserFriendJson userFriendJson = new UserFriendJson();
        try {
            userFriendJson.setId(obj.getInt("id"));
            userFriendJson.setName(obj.getString("name"));

            // isNull is true both for an absent key and for a JSON null, so either case gives a
            // null thumbnail instead of an exception.
            String thumbUrl = obj.isNull("thumb_url") ?
                    null : obj.getString("thumb_url");
            userFriendJson.setThumbUrl(thumbUrl);

            // Unlike the thumbnail, both flags are required: a missing one throws, and the whole
            // entry becomes null.
            userFriendJson.setFollowingFlg(obj.getBoolean("is_following"));
            userFriendJson.setFollowingFrom(obj.getBoolean("following_from"));

            // count_data itself is optional, but once it is present all three counts are required,
            // and a single missing count makes this factory return null.
            if (!obj.isNull("count_data")) {
                JSONObject countData = obj.getJSONObject("count_data");

                JsonHash countDataHash = new JsonHash();
                countDataHash.put("pv", (long)countData.getInt("pv"), Type.LONG);
                countDataHash.put("like", (long)countData.getInt("like"), Type.LONG);
                countDataHash.put("tag", (long)countData.getInt("tag"), Type.LONG);

                userFriendJson.setCountData(countDataHash);
            }
        } catch (JSONException ex) {
            // Any failure discards the partly filled object, so callers must handle a null result.
            Bugsnag.notify(ex);
            return null;
        }

        return userFriendJson;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Boolean getFollowingFlg() {
        return followingFlg;
    }

    public void setFollowingFlg(Boolean followingFlg) {
        this.followingFlg = followingFlg;
    }

    public Boolean getFollowingFrom() {
        return followingFrom;
    }

    public void setFollowingFrom(Boolean followingFrom) {
        this.followingFrom = followingFrom;
    }

    public JsonHash getCountData() {
        return countData;
    }

    public void setCountData(JsonHash countData) {
        this.countData = countData;
    }
}
