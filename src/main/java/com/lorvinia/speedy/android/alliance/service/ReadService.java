package com.lorvinia.speedy.android.alliance.service;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ReadArticle;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * 朝日新聞の記事をどれだけ読んだか管理します
 *
 */
public class ReadService {
    public static final String ASAHI_SUBCATEGORY_KEY = "asahi_subcategory";

    /**
     * True if any ReadArticle row has this id. Any failure is reported and treated as unread.
     */
    public static boolean isRead(int articleId) {
        boolean ret = false;
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<ReadArticle> query = realm.where(ReadArticle.class);
            query.equalTo("id", articleId);
            RealmResults<ReadArticle> results = query.findAll();

            if (results.size() > 0) {
                ret = true;
            }
        }
        catch (Exception e) {
            Bugsnag.notify(e);
        }
        return ret;
    }

    /**
     * Runs the write as a transaction on the default Realm. The subcategory id is set only when
     * the article has one. Failures are ignored without reporting.
     */
    public static void readAsync(final Article article) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ReadArticle readArticle = realm.createObject(ReadArticle.class);
                    readArticle.setId(article.getId());
                    if (article.hasSubcategory()) {
                        readArticle.setSubCategoryId(article.getSubCategory().getId());
                    }
                    readArticle.setRead(true);
                }
            });

        } catch (Exception e) {
            // 何もしない
        }
    }

    /**
     * Example: allSize 10 with 3 read rows gives 7. The result is not clamped, so more read rows
     * than allSize gives a negative count.
     */
    public static int getNotReadedArticleSize(int subcategoryId, int allSize) {
        int readedArticleSize = getReadedArticleSize(subcategoryId);
        return allSize - readedArticleSize;
    }

    /**
     * Counts rows for this subcategory with read set to true. Returns 0 on any failure.
     */
    public static int getReadedArticleSize(int subcategoryId) {
        int ret = 0;
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<ReadArticle> query = realm.where(ReadArticle.class);
            query.equalTo("subCategoryId", subcategoryId);
            query.equalTo("read", true);

            RealmResults<ReadArticle> results = query.findAll();
            ret = results.size();
        }
        catch (Exception e) {
            // 何もしない
        }
        return ret;

    }

}
