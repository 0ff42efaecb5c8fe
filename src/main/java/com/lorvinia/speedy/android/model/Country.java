/*
 * Holds a country read from JSON, with its key, enabled flag, language keys and Language objects,
 * or one built locally by createCountry. The parser fills the two language lists independently, so
 * nothing here keeps languageKeys and languages in step.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A country of the content_countries list, with the languages its contents are written in.
 */
@JsonModel(decamelize = true)
public class Country {
    public String key;
    public boolean enabled;
    /**
     * Gson reads language_keys through the annotation; JsonPullParser reaches the same key by
     * decamelizing languageKeys.
     */
    @SerializedName("language_keys")
    public List<String> languageKeys;
    public String name;
    public List<Language> languages;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getLanguageKeys() {
        return languageKeys;
    }

    public void setLanguageKeys(List<String> languageKeys) {
        this.languageKeys = languageKeys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    /**
     * A country with the given key and name and the one language languageKey.
     */
    public static Country createCountry(String key, String name, String languageKey) {
        // enabled is never set here, so a built country reads false; for example
        // createCountry("fr", "France", "fr") gives languageKeys [fr] and one Language whose key
        // is fr.
        Country country = new Country();
        country.setKey(key);
        country.setName(name);
        List<String> languageKeys = new ArrayList<String>();
        languageKeys.add(languageKey);
        country.setLanguageKeys(languageKeys);
        // The Language gets only its key; any other field keeps its default.
        Language language = new Language();
        language.setKey(languageKey);
        List<Language> languages = new ArrayList<Language>();
        languages.add(language);
        country.setLanguages(languages);
        return country;
    }
}
