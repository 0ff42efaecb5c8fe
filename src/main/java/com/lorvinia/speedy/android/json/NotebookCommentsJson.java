/*
 * Holds a parsed comments payload, an int id plus a comment list, which NotebookCommentsJsonGen
 * fills from and writes to the keys new_content_comment_id and resources.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * Unknown keys are skipped, not rejected.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class NotebookCommentsJson {
	
	public int newContentCommentId;
	
	private List<NotebookCommentJson> resources;

	public int getNewContentCommentId() {
		return newContentCommentId;
	}

	public void setNewContentCommentId(int newContentCommentId) {
		this.newContentCommentId = newContentCommentId;
	}

	public List<NotebookCommentJson> getResources() {
		return resources;
	}

	public void setResources(List<NotebookCommentJson> resources) {
		this.resources = resources;
	}

}
