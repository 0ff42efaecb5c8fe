package com.lorbelix.common;

import android.content.Context;

/**
 * Application-wide events. Each event's value is the action of the broadcast that screens listen for.
 */
public class EventPublisher {
    private final Context context;

    public EventPublisher(Context context) {
        this.context = context;
    }

    public enum Action {
        SwipedRefreshProfile("com.lorbelix.common.action.SWIPED_REFRESH_PROFILE");

        private final String value;

        Action(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
