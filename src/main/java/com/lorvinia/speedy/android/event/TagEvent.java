/*
 * Carries an event string that defaults to UPDATE_TAGS; hasEvent is false for a null or empty
 * string, as with new TagEvent(null).
 */
package com.lorvinia.speedy.android.event;

import android.text.TextUtils;

public class TagEvent {

    public static final String UPDATE_TAGS = "update_tags";
    String event;

    public TagEvent() {
        event = UPDATE_TAGS;
    }

    public TagEvent(String event) {
        this.event = event;
    }

    public boolean hasEvent() {
        return !TextUtils.isEmpty(event);
    }
}
