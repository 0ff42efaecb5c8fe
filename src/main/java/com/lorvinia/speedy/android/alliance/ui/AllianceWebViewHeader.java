package com.lorvinia.speedy.android.alliance.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Article;

/**
 * Top of an article screen: the article's source, tag, title and counts above a WebView with the
 * article page, then the comments title and the "more comments" link. It is the root of
 * asahi_webview_header, whose children are looked up once inflation is done.
 */
public class AllianceWebViewHeader extends LinearLayout {

    public WebView articleDetailWebView;
    public View moreCommentsContainer;
    public View moreComments;
    public View divideCommentTitle;

    private TextView articleSource;
    private TextView articleSubTitle;
    private TextView articleTitle;
    private TextView articlePv;
    private TextView articleComment;

    public AllianceWebViewHeader(Context context) {
        super(context);
    }

    public AllianceWebViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        articleDetailWebView = (WebView) findViewById(R.id.article_detail_web_view);
        moreCommentsContainer = findViewById(R.id.more_comments_container);
        moreComments = findViewById(R.id.more_comments);
        divideCommentTitle = findViewById(R.id.divide_comment_title);
        articleSource = (TextView) findViewById(R.id.article_source);
        articleSubTitle = (TextView) findViewById(R.id.article_subtitle);
        articleTitle = (TextView) findViewById(R.id.article_title);
        articlePv = (TextView) findViewById(R.id.article_pv_count);
        articleComment = (TextView) findViewById(R.id.article_comment_count);
    }

    public void loadWebPage(String url) {
        articleDetailWebView.loadUrl(url);
    }

    public void changeArticleSourceColor(int color) {
        articleSource.setTextColor(color);
    }

    public void changeSubTitleColor(int color) {
        articleSubTitle.setTextColor(color);
    }

    public void changeSourceBgColor(int color) {
        ((GradientDrawable) articleSource.getBackground().mutate()).setColor(color);
    }

    /**
     * Shows the article's source, first tag, title and page-view and comment counts. Called again
     * after a comment is posted, so every field is set each time.
     */
    public void assignData(Article article, Context context) {
        if (article == null) return;

        articleSource.setText(article.source != null ? article.source.name : "");
        if (article.hasTags()) {
            articleSubTitle.setText(article.getTag().get(0));
            articleSubTitle.setVisibility(VISIBLE);
        } else {
            articleSubTitle.setVisibility(GONE);
        }
        articleTitle.setText(article.title);
        if (article.countData != null) {
            articlePv.setText(String.valueOf(article.countData.getPv()));
            articleComment.setText(String.valueOf(article.countData.getComment()));
        }
    }
}
