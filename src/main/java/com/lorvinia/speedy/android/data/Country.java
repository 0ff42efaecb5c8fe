/*
 * Holds a country's key and name plus an optional list of languages, which can be built from a
 * JSON array of objects with "key" and "name". If any element fails to parse, the whole list is
 * dropped rather than kept partial. hasMultiLanguage is true only when more than one language is
 * held.
 */
package com.lorvinia.speedy.android.data;

import com.bugsnag.android.Bugsnag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country {
    public String key;
    public String name;
    /**
     * Null when none were given or parsing failed, so callers of getLanguages must handle null.
     */
    private ArrayList<Language> languages;

    public Country(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public Country(String key, String name, JSONArray languages) {
        this.key = key;
        this.name = name;
        if (languages != null) {
            this.languages = new ArrayList<Language>(languages.length());
            for (int i = 0, len = languages.length(); i < len; i++) {
                try {
                    JSONObject language = languages.getJSONObject(i);
                    this.languages.add(new Language(language.getString("key"), language.getString("name")));
                } catch (JSONException e) {
                    Bugsnag.notify(e);
                    // Discards the entries read so far, so a bad element leaves languages null
                    // instead of incomplete.
                    this.languages = null;
                    return;
                }
            }
        }
    }

    public ArrayList<Language> getLanguages() {
        return this.languages;
    }

    public void setLanguages(ArrayList<Language> languages) {
        this.languages = languages;
    }

    public boolean hasMultiLanguage() {
        return this.languages != null && this.languages.size() > 1;
    }
}
