/*
 * Holds one notebook comment. setData fills it from an already-parsed JsonHash, reading each field
 * under an explicit key, and rebuilds the images list from the array stored under images.
 */
package com.lorvinia.speedy.android.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class NotebookCommentJson implements Serializable{
    private static final long serialVersionUID = 1L;
	public int id;
	public String message;
	public String createdAt;
	/**
	 * Boxed rather than primitive, so a missing or null flag stays null.
	 */
	public Boolean authorFlg;
	public Boolean myCommentFlg;
	public int userId;
	public String userName;
	public String thumbUrl;
	public String imageState;
	/**
	 * Transient, so Java serialization skips it and a deserialized instance has null images until
	 * setData or setImages runs.
	 */
	transient private List<NotebookCommentImageJson> images;
	
	public NotebookCommentJson(){}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	public Boolean getAuthorFlg() {
		return authorFlg;
	}
	public void setAuthorFlg(Boolean authorFlg) {
		this.authorFlg = authorFlg;
	}
	public Boolean getMyCommentFlg() {
		return myCommentFlg;
	}
	public void setMyCommentFlg(Boolean myCommentFlg) {
		this.myCommentFlg = myCommentFlg;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getThumbUrl() {
		return thumbUrl;
	}
	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
	public String getImageState() {
		return imageState;
	}
	public void setImageState(String imageState) {
		this.imageState = imageState;
	}
	public List<NotebookCommentImageJson> getImages() {
		return images;
	}
	public void setImages(List<NotebookCommentImageJson> images) {
		this.images = images;
	}

	/**
	 * Some keys differ from the field names, for example is_author for authorFlg and is_my_comment
	 * for myCommentFlg. The id and user_id keys must hold numbers, because intValue is called
	 * directly on the looked-up Long, and values are narrowed to their low 32 bits.
	 */
	public void setData(JsonHash json){
		this.id = json.getLongOrNull("id").intValue();
		this.message = json.getStringOrNull("message");
		this.createdAt = json.getStringOrNull("created_at");
		this.authorFlg = json.getBooleanOrNull("is_author");
		this.myCommentFlg = json.getBooleanOrNull("is_my_comment");
		this.userId = json.getLongOrNull("user_id").intValue();
		this.userName = json.getStringOrNull("user_name");
		this.thumbUrl = json.getStringOrNull("thumb_url");
		this.imageState = json.getStringOrNull("image_state");
		
		// Always replaces images with a fresh list: it is empty when the images key is absent,
		// otherwise it holds one entry per array element, in array order.
		images = new ArrayList<NotebookCommentImageJson>();
		JsonArray imagesJson = json.getJsonArrayOrNull("images");
		int len = imagesJson == null ? 0 : imagesJson.size();
		for (int i = 0; i < len; i++) {
			NotebookCommentImageJson imageJson = new NotebookCommentImageJson();
			imageJson.setData(imagesJson.getJsonHashOrNull(i));
			images.add(imageJson);
		}
	}
}
