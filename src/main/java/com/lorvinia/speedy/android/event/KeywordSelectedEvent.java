package com.lorvinia.speedy.android.event;

import java.util.List;

/**
 * The keywords chosen on the keyword screen, posted to the form that opened it.
 */
public class KeywordSelectedEvent {

    private List<String> selectedTags;

    public KeywordSelectedEvent(List<String> selectedTags) {
        this.selectedTags = selectedTags;
    }

    public List<String> getSelectedTags() {
        return selectedTags;
    }
}
