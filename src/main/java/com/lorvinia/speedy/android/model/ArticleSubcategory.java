/*
 * Holds a subcategory of articles read from JSON together with its parent Category, an article
 * count and a list of Article objects. It implements Serializable, as Category and Article are
 * also declared to do.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class ArticleSubcategory implements Serializable {
    public int id;
    public Category category;
    public String name;
    /**
     * articlesCount is read from articles_count on its own and is not derived from the size of
     * articles.
     */
    @SerializedName("articles_count")
    public int articlesCount;
    public List<Article> articles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getArticlesCount() {
        return articlesCount;
    }

    public void setArticlesCount(int articlesCount) {
        this.articlesCount = articlesCount;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
