// Stand-in for the interface that Realm's annotation processor generates for the model class
// ReadArticle (the processor is not run here): the accessors Realm reads and writes its fields by.
package io.realm;

public interface ReadArticleRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    int realmGet$subCategoryId();

    void realmSet$subCategoryId(int value);

    boolean realmGet$read();

    void realmSet$read(boolean value);
}
