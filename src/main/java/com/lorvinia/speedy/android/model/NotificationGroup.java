package com.lorvinia.speedy.android.model;

import java.util.List;

/**
 * One section of the notification settings: a titled header with its own checkbox (hidden when
 * hideCheckBox is set) and its rows. The id is the section index in NotificationGroups.
 */
public class NotificationGroup {
    public int id;
    public String name;
    public boolean enabled;
    public boolean hideCheckBox;
    public List<NotificationItem> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHideCheckBox() {
        return hideCheckBox;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    public List<NotificationItem> getItems() {
        return items;
    }

    public void setItems(List<NotificationItem> items) {
        this.items = items;
    }

    /**
     * Turns the group off once none of its rows is on. A group whose checkbox is hidden stays
     * enabled, as NotificationGroups keeps it, since it could not be switched back on.
     */
    public void disableIfNeeded() {
        if (hideCheckBox) {
            return;
        }
        if (items != null) {
            for (NotificationItem item : items) {
                if (item.enabled) {
                    return;
                }
            }
        }
        enabled = false;
    }
}
