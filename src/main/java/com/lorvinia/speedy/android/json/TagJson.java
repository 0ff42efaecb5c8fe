/*
 * A name and a boolean canDelete, reachable both as public fields and through accessors.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class TagJson {
	public String name;
	public boolean canDelete;

	/**
	 * Factory that fills both fields in one call, so callers need not use the setters.
	 */
	public static TagJson create(String name, boolean canDelete) {
		TagJson tagJson = new TagJson();
		tagJson.name = name;
		tagJson.canDelete = canDelete;
		return tagJson;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getCanDelete() {
		return canDelete;
	}

	public void setCanDelete(boolean canDelete) {
		this.canDelete = canDelete;
	}
}
