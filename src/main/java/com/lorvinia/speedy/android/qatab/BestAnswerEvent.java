package com.lorvinia.speedy.android.qatab;

import com.lorvinia.speedy.android.model.Answer;

/**
 * Carries the answer just marked best, holding the reference passed in.
 */
public class BestAnswerEvent {

    private Answer mAnswer;

    public BestAnswerEvent(final Answer answer) { this.mAnswer = answer; }

    public Answer getAnswer() { return mAnswer; }
}
