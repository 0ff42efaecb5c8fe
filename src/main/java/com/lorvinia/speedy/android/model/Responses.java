/*
 * Wraps the reply list found under the key responses; Gson leaves it null when the key is absent.
 */
package com.lorvinia.speedy.android.model;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Responses {
    public List<Response> responses;

    public List<Response> getResponses() {
        return responses;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }
}
