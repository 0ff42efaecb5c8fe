/*
 * Realm model recording, for an article id and sub-category id, whether it has been read.
 */
package com.lorvinia.speedy.android.model;

import io.realm.ReadArticleRealmProxyInterface;
import io.realm.RealmObject;

public class ReadArticle extends RealmObject implements ReadArticleRealmProxyInterface {

    public int id;

    public int subCategoryId;

    public boolean read;

    /**
     * Each getter and setter goes through the realmGet$/realmSet$ accessors instead of the fields,
     * so a Realm-managed proxy overriding them reads and writes the database while an unmanaged
     * object uses the plain fields.
     */
    public int getSubCategoryId() {
        return realmGet$subCategoryId();
    }

    public void setSubCategoryId(int subCategoryId) {
        realmSet$subCategoryId(subCategoryId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public int realmGet$subCategoryId() {
        return subCategoryId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$subCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
