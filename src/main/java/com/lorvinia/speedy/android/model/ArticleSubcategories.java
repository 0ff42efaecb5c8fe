/*
 * Holds the subcategory list that ArticleSubcategoriesGen reads and writes under the JSON key
 * "subcategories"; Gson uses that same key through the annotation.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class ArticleSubcategories {
    @SerializedName("subcategories")
    public List<ArticleSubcategory> articleSubcategories;

    public List<ArticleSubcategory> getArticleSubcategories() {
        return articleSubcategories;
    }

    public void setArticleSubcategories(List<ArticleSubcategory> articleSubcategories) {
        this.articleSubcategories = articleSubcategories;
    }
}
