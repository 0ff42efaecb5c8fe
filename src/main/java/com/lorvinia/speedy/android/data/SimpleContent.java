package com.lorvinia.speedy.android.data;

/**
 * One row of a sectioned profile or notebook list: a notebook (id, name, cover), a tag (name and
 * count) or a "more" link. type names the section it belongs to.
 */
public class SimpleContent {
    public int id;
    public String name;
    public String coverUrl;
    public int count;
    public int type;
    public boolean moreLinkCell;
    private boolean lastContent;

    public SimpleContent(int id, String name, String coverUrl) {
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
    }

    public SimpleContent(int id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    public boolean isLastContent() {
        return lastContent;
    }

    public void setLastContent(boolean lastContent) {
        this.lastContent = lastContent;
    }
}
