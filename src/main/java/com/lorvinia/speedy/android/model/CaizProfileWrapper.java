/*
 * Serializable holder for one CaizProfile, marked @JsonModel; Gson maps its field to the JSON key
 * caiz_profile.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class CaizProfileWrapper implements Serializable {

	@SerializedName("caiz_profile")
	CaizProfile caizProfile;

	public CaizProfile getCaizProfile() {
		return caizProfile;
	}

	public void setCaizProfile(CaizProfile caizProfile) {
		this.caizProfile = caizProfile;
	}

}
