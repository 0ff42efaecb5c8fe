package com.lorvinia.speedy.android.model;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * Wrapper holding a single Question under the key question, as the question post and edit calls
 * answer.
 */
@JsonModel
public class QaQuestion {

	public Question question;

	public Question getQuestion() {
		return question;
	}
}
