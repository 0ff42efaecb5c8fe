/*
 * Holds one Q&A list response: its settings, the list of questions and any banners, read from the
 * keys settings, questions and qa_banners.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class Questions {
    public Settings settings;
    public List<Question> questions;
    @SerializedName("qa_banners")
    public List<QaBanner> qaBanners;

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<QaBanner> getQaBanners() {
        return qaBanners;
    }

    public void setQaBanners(List<QaBanner> qaBanners) {
        this.qaBanners = qaBanners;
    }

    /**
     * False for both a missing and an empty qa_banners list; for example, an empty banner array
     * gives false just as an absent one does.
     */
    public boolean hasBanners() {
        return qaBanners != null && qaBanners.size() > 0;
    }
}
