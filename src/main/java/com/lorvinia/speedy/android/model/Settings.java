/*
 * Holds the status and language lists read from JSON and maps a status text to its position in the
 * status list.
 */
package com.lorvinia.speedy.android.model;

import android.text.TextUtils;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class Settings {
    private List<Status> statuses;

    public List<Status> getStatuses() {
        return statuses;
    }

    /**
     * Returns 0 for null or empty text. Otherwise it returns the index of the first status whose
     * text matches, or the list size when none matches; for example, 3 for a three-item list.
     * Statuses must be set when the text is non-empty.
     */
    public int getIndexAboutStatus(String statusText) {
        int index = 0;
        if (!TextUtils.isEmpty(statusText)) {
            for (Status status : getStatuses()) {
                if (status.getStatus().equals(statusText)) {
                    break;
                }
                index++;
            }
        }
        return index;
    }

    public void setStatuses(List<Status> statuses) {
        this.statuses = statuses;
    }

    private List<Language> languages;

    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }
}
