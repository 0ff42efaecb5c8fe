/*
 * Wraps the answers array of a JSON response as a list of Answer objects, in array order.
 */
package com.lorvinia.speedy.android.model;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Answers {
    public List<Answer> answers;

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }
}
