package com.lorvinia.speedy.android.model;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * Wrapper holding a single Response under the key response, as the reply post call answers.
 */
@JsonModel
public class QaResponse {

	public Response response;

	public Response getResponse() {
		return response;
	}
}
