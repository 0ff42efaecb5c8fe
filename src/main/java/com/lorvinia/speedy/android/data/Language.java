package com.lorvinia.speedy.android.data;

/**
 * A content language of a country: its key (e.g. "ja") and its display name.
 */
public class Language {
    public String key;
    public String name;

    public Language() {
    }

    public Language(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
