/*
 * Holds one language entry as read from JSON: its language_key, name, key and grade list. key and
 * languageKey are separate fields filled from separate JSON keys, and nothing here ties them
 * together.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class Language {
    @SerializedName("language_key")
    public String languageKey;
    public String name;
    public String key;
    /**
     * Grades offered under this language, each a QaGrade filled from grade_number and name; null
     * when the key is absent.
     */
    public List<QaGrade> grades;

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<QaGrade> getGrades() {
        return grades;
    }

    public void setGrades(List<QaGrade> grades) {
        this.grades = grades;
    }
}
