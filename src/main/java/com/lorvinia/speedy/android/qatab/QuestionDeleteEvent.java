/*
 * Carries the deleted question so that subscribers can read it through getQuestion.
 */
package com.lorvinia.speedy.android.qatab;

import com.lorvinia.speedy.android.model.Question;

public class QuestionDeleteEvent {
  private Question mQuestion;

  public QuestionDeleteEvent(Question question) {
    mQuestion = question;
  }

  public Question getQuestion() {
    return mQuestion;
  }
}
