/*
 * Shared view of question, answer and response posts: id, type, user.
 */
package com.lorvinia.speedy.android.model;

public interface QAPost {
	public static enum Type {
		QUESTION,
		ANSWER,
		RESPONSE
	}

	int getId();

	Type getType();

	User getUser();
}
