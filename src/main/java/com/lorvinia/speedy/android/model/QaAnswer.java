/*
 * JSON model that wraps a single Answer object in its public answer field.
 */
package com.lorvinia.speedy.android.model;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class QaAnswer {

	public Answer answer;

	public Answer getAnswer() {
		return answer;
	}

	public void setAnswer(Answer answer) {
		this.answer = answer;
	}
}
