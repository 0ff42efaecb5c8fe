/*
 * Holds a parsed message list; NotebookMessagesJsonGen fills it from the "resources" key through
 * NotebookMessageJsonGen.getList and writes it back under that key.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize=true, treatUnknownKeyAsError=false)
public class NotebookMessagesJson {
	/**
	 * Stays null if the key is absent or the JSON value is null; encoding then writes null rather
	 * than [].
	 */
	List<NotebookMessageJson> resources;

	public List<NotebookMessageJson> getResources() {
		return resources;
	}

	public void setResources(List<NotebookMessageJson> resources) {
		this.resources = resources;
	}
}
