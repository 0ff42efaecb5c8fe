package com.lorvinia.speedy.android.model;

/**
 * One row of a notification setting section: its label, whether it is on, and the id of the
 * NotificationGroup it belongs to.
 */
public class NotificationItem {
    public int parentId;
    public String name;
    public boolean enabled;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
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
}
