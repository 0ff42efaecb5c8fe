/*
 * Holds a list of hint image strings that both the pull-parser model and Gson map to the JSON key
 * hint_images; hasHintImages reports whether any are present.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class HintImages implements Serializable {
	// hint_images attribute
	@SerializedName("hint_images")
	public List<String> hintImages;

	/**
	 * Get the property
	 */
	public List<String> getHintImages() {
		return this.hintImages;
	}

	/**
	 * Set the property
	 */
	public void setHintImages(List<String> hintImages) {
		this.hintImages = hintImages;
	}

	public boolean hasHintImages() {
		// False for null and for an empty list.
		return (hintImages != null && hintImages.size() > 0);
	}

}
