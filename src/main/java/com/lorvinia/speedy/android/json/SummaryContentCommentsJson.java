/*
 * Holds one object's "summaries" value as an untyped JsonArray, read and written by
 * SummaryContentCommentsJsonGen through the accessors below.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonArray;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class SummaryContentCommentsJson {
	JsonArray summaries;

	public JsonArray getSummaries() {
		return summaries;
	}

	public void setSummaries(JsonArray summaries) {
		this.summaries = summaries;
	}
}
