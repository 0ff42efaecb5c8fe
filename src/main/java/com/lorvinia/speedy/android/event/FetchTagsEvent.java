package com.lorvinia.speedy.android.event;

import java.util.ArrayList;

/**
 * Tags fetched for the public tab, posted so that the search screen can offer them. The list is
 * stored by reference and may be null.
 */
public class FetchTagsEvent {

    private ArrayList<String> tags;

    public FetchTagsEvent(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}
