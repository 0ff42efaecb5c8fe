/*
 * Holds one content entry's data as public fields with matching getters and setters, mapped to
 * JSON by annotations, and can turn itself into a JsonHash shaped for a liked-list view. Several
 * values stay as raw JsonHash objects rather than typed models. Count data is held twice, as a
 * JsonHash and as a CountData.
 */
package com.lorvinia.speedy.android.json;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.model.CountData;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.Type;

/**
 * decamelize maps camelCase field names to underscore keys, so authorFlg pairs with author_flg,
 * and treatUnknownKeyAsError set to false lets keys with no matching field pass without an error.
 */
@JsonModel(
	decamelize = true, treatUnknownKeyAsError = false
)
public class ContentJson {

	public int id;
	public String name;
	public JsonHash cover;
	public Boolean authorFlg;
	public Boolean haveEditPermission;
	public Boolean publicFlg;
	public Boolean newFlg;
	public SimpleUserJson author;
	public Boolean moreUser;
	private List<SimpleUserJson> friends;
	public JsonHash countData;
	public Boolean like;
	
	/**
	 * Gson reads this field from "count_data", the same key that countData maps to under
	 * decamelize, so which of the two fields gets filled depends on which library does the
	 * parsing.
	 */
	@SerializedName("count_data")
	public CountData allCountData;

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

	public JsonHash getCover() {
		return cover;
	}

	public void setCover(JsonHash cover) {
		this.cover = cover;
	}

	public Boolean getAuthorFlg() {
		return authorFlg;
	}

	public void setAuthorFlg(Boolean authorFlg) {
		this.authorFlg = authorFlg;
	}

	public Boolean getHaveEditPermission() {
		return haveEditPermission;
	}

	public void setHaveEditPermission(Boolean haveEditPermission) {
		this.haveEditPermission = haveEditPermission;
	}

	public Boolean getPublicFlg() {
		return publicFlg;
	}

	public void setPublicFlg(Boolean publicFlg) {
		this.publicFlg = publicFlg;
	}
	
	public Boolean getNewFlg() {
		return newFlg;
	}
	
	public void setNewFlg(Boolean newFlg) {
		this.newFlg = newFlg;
	}

	public SimpleUserJson getAuthor() {
		return author;
	}

	public void setAuthor(SimpleUserJson author) {
		this.author = author;
	}

	public Boolean getMoreUser() {
		return moreUser;
	}

	public void setMoreUser(Boolean moreUser) {
		this.moreUser = moreUser;
	}

	public List<SimpleUserJson> getFriends() {
		return friends;
	}

	public void setFriends(List<SimpleUserJson> friends) {
		this.friends = friends;
	}

	public JsonHash getCountData() {
		return countData;
	}

	public void setCountData(JsonHash countData) {
		this.countData = countData;
	}

	public Boolean getLike() {
		return like;
	}

	public void setLike(Boolean like) {
		this.like = like;
	}
	
	public CountData getAllCountData(){
	    return allCountData;
	}
	
	public void setAllCountData(CountData allCountData) {
	    this.allCountData = allCountData;
	}
	
	/**
	 * Builds a new hash from id, name, cover, the author and public flags, the author's id, name
	 * and thumbnail, count data and like; the other fields are left out. cover and author must be
	 * non-null, since the code reads from both without checks.
	 */
	public JsonHash convertToJsonHashForLikedListView() {
	    JsonHash json = new JsonHash();
	    json.put("id", Long.valueOf(id), Type.LONG);
	    json.put("name", name, Type.STRING);
	    // This adds thumb_s_url to the cover hash the object itself holds, copying its url, or
	    // null when url is absent. The field therefore changes, and the same hash is then placed
	    // in the result.
	    cover.put("thumb_s_url", cover.getStringOrNull("url"), Type.STRING);
	    json.put("cover", cover);
	    json.put("is_author", authorFlg, Type.BOOLEAN);
	    json.put("is_public", publicFlg, Type.BOOLEAN);
	    JsonHash authorJson = new JsonHash();
	    {
	        // The author's id is boxed as a Long to match Type.LONG, in the same way as the
	        // content id above.
	        authorJson.put("id", Long.valueOf(author.id), Type.LONG);
	        authorJson.put("name", author.name, Type.STRING);
	        authorJson.put("thumb_url", author.thumbUrl, Type.STRING);
	        json.put("author", authorJson);
	    }
	    json.put("count_data", countData);
	    json.put("like", like, Type.BOOLEAN);
	    return json;
	}
}
