package com.lorvinia.speedy.android.model;

/**
 * One saved search query: its row _id in the history table and the query text.
 */
public class History {
    public int id;
    public String query;

    public History(int id, String query) {
        this.id = id;
        this.query = query;
    }

    public int getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }
}
