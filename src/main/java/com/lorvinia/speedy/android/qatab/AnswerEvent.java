/*
 * Wraps a JSONObject describing an answer event. setQuestionEventJson replaces that object and
 * getAnswerEventJson returns it.
 */
package com.lorvinia.speedy.android.qatab;

import org.json.JSONObject;

public class AnswerEvent {

    private JSONObject answerEventJson;

    public JSONObject getAnswerEventJson() { return answerEventJson; }
    public void setQuestionEventJson(JSONObject jsonObject) { this.answerEventJson = jsonObject;}


    public AnswerEvent(final JSONObject json) {
        this.answerEventJson = json;
    }

}
