/*
 * Wraps the article_comments array of a JSON response as a list of ArticleComment objects.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class ArticleComments {
    /**
     * Gson reads this key through the annotation; JsonPullParser reaches the same key by
     * decamelizing the field name.
     */
    @SerializedName("article_comments")
    public List<ArticleComment> articleComments;

    public List<ArticleComment> getArticleComments() {
        return articleComments;
    }

    public void setArticleComments(List<ArticleComment> articleComments) {
        this.articleComments = articleComments;
    }
}
