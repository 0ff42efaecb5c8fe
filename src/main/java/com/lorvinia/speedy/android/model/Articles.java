/*
 * Wraps the articles array of a JSON response as a list of Article objects, kept in array order.
 */
package com.lorvinia.speedy.android.model;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Articles {
    public List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
