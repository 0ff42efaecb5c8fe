/*
 * Carries the Answer to be deleted, set at construction and only read afterwards.
 */
package com.lorvinia.speedy.android.qatab;

import com.lorvinia.speedy.android.model.Answer;

public class AnswerDeleteEvent {

    private Answer mAnswer;

    public AnswerDeleteEvent(final Answer answer) { this.mAnswer = answer; };

    public Answer getAnswer() { return mAnswer; }
}
