package com.lorvinia.speedy.android.alliance.event;

import com.lorvinia.speedy.android.model.Article;

/**
 * Carries an updated article (e.g. after a comment was posted) to the screens that list it,
 * holding the reference passed in.
 */
public class ArticleEvent {

    private Article mArticle;

    public ArticleEvent(Article article) {
        mArticle = article;
    }

    public Article getArticle() {
        return mArticle;
    }
}
