/*
 * Carries one JSONObject, given at construction and replaceable through the setter; the getter
 * returns that same reference.
 */
package com.lorvinia.speedy.android.qatab;

import org.json.JSONObject;

public class ResponseEvent {
	public JSONObject getResponseEventJson() {
		return responseEventJson;
	}

	public void setResponseEventJson(JSONObject responseEventJson) {
		this.responseEventJson = responseEventJson;
	}

	private JSONObject responseEventJson;
	
	public ResponseEvent(JSONObject json) {
		this.responseEventJson = json;
	}
}
