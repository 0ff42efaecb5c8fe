package com.lorvinia.speedy.android.model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.event.ArticleEvent;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A partner article. read is not part of the JSON: the list and detail screens set it from the
 * local read records (ReadService).
 */
@JsonModel(decamelize = true)
public class Article implements Serializable {
    public int id;
    public String title;
    public String cover;
    public Category category;
    @SerializedName("sub_category")
    public SubCategory subCategory;
    public Source source;
    @SerializedName("content_url")
    public String contentUrl;
    @SerializedName("web_url")
    public String webUrl;
    public Author author;
    public String description;
    @SerializedName("count_data")
    public CountData countData;
    public List<String> tag;
    @SerializedName("public_start_at")
    public String publicStartAt;
    @SerializedName("comment_posted")
    public boolean commentPosted;
    public boolean read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CountData getCountData() {
        return countData;
    }

    public void setCountData(CountData countData) {
        this.countData = countData;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getPublicStartAt() {
        return publicStartAt;
    }

    public void setPublicStartAt(String publicStartAt) {
        this.publicStartAt = publicStartAt;
    }

    public boolean isCommentPosted() {
        return commentPosted;
    }

    public void setCommentPosted(boolean commentPosted) {
        this.commentPosted = commentPosted;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean hasSubcategory() {
        return subCategory != null;
    }

    public boolean hasTags() {
        return tag != null && tag.size() > 0;
    }

    /**
     * The event that tells the screens listing this article that it changed.
     */
    public ArticleEvent getArticleEvnet() {
        return new ArticleEvent(this);
    }

    /**
     * The URL the article's web view loads: contentUrl, a path being taken on the service's host.
     * A page of the service gets the session parameters (auth_token, app_version, locale), so it is
     * shown for the signed-in user; other hosts get the URL as it is. Null without a contentUrl.
     */
    public String getLoadContentURL(Context context) {
        if (contentUrl == null) {
            return null;
        }
        ApiParam apiParam = ApiParam.getInstance(context);
        String url = contentUrl;
        if (url.startsWith("/") && apiParam.serviceURL != null) {
            url = apiParam.serviceURL + url;
        }
        if (apiParam.serviceURL == null || !url.startsWith(apiParam.serviceURL + "/")) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (apiParam.authToken != null && apiParam.authToken.length() > 0) {
            builder.appendQueryParameter("auth_token", apiParam.authToken);
        }
        builder.appendQueryParameter("app_version", apiParam.appVersion);
        builder.appendQueryParameter("locale", apiParam.locale);
        return builder.build().toString();
    }

    /**
     * The colour resource of a subcategory's label. Every subcategory uses the partner's key colour,
     * the one the detail screen gives its source label.
     */
    public static int getColorWithSubcategory(int subcategoryId) {
        return R.color.asahi_key_001;
    }
}
