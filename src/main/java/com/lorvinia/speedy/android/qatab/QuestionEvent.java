/*
 * Wraps a question event as a JSONObject, held by reference rather than copied; a setter lets it
 * be replaced after construction.
 */
package com.lorvinia.speedy.android.qatab;

import org.json.JSONObject;

public class QuestionEvent {

    private JSONObject questionEventJson;

    public QuestionEvent(JSONObject questionEventJson) {
        this.questionEventJson = questionEventJson;
    }

    public JSONObject getQuestionEventJson() {
        return questionEventJson;
    }

    public void setQuestionEventJson(JSONObject questionEventJson) {
        this.questionEventJson = questionEventJson;
    }
}
