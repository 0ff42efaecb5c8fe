/*
 * Holds the image base URL, a colon-separated string of purchased ids and the list of sticker
 * types; decamelize maps field names such as imageBaseUrl to keys such as image_base_url.
 */
package com.lorvinia.speedy.android.json;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(
        decamelize = true,
        treatUnknownKeyAsError = false
)
public class StickerTypesJson {

	public String imageBaseUrl;
	public String purchasedStr;
	List<StickerTypeJson> stickerTypes;
	
	@SuppressLint("UseSparseArrays")
	public HashMap<Integer, String> getPurhashedMap() {
		HashMap<Integer, String> purhashedMap;
		if (purchasedStr == null || purchasedStr.length() == 0) {
			purhashedMap = new HashMap<Integer, String>();
		} else {
			purhashedMap = new HashMap<Integer, String>();
			String[] tmp = purchasedStr.split(":");
			int len = tmp.length;
			for (int i=0; i<len; i++) {
				purhashedMap.put(Integer.valueOf(tmp[i]), null);
			}
		}
		return purhashedMap;
	}
	
	public String getImageBaseUrl() {
		return imageBaseUrl;
	}
	public void setImageBaseUrl(String imageBaseUrl) {
		this.imageBaseUrl = imageBaseUrl;
	}
	public String getPurchasedStr() {
		return purchasedStr;
	}
	public void setPurchasedStr(String purchasedStr) {
		this.purchasedStr = purchasedStr;
	}
	public List<StickerTypeJson> getStickerTypes() {
		return stickerTypes;
	}
	public void setStickerTypes(List<StickerTypeJson> stickerTypes) {
		this.stickerTypes = stickerTypes;
	}
}
