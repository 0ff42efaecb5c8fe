/*
 * A LinearLayout that inflates a question-cell layout into itself and fills its header from the
 * first QaBanner of a list. Every constructor chains to the three-argument one, which inflates and
 * binds the views. setQaBanners then stores the list and fills the views at once, so the bound
 * fields are always ready when it runs.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.QaBanner;

import java.util.List;

public class ArticleHeader extends LinearLayout {


    // Header in_questions cell
    @Bind(R.id.article_container_in_questions)
    public LinearLayout articleContainerInQuestions;
    @Bind(R.id.article_header)
    public RelativeLayout articleHeader;
    @Bind(R.id.article_subcategory_title)
    public TextView articleSubCategoryTitle;
    @Bind(R.id.article_subtitle)
    public TextView articleSubTitle;
    @Bind(R.id.article_description)
    public TextView articleDescription;

    /**
     * Held so that getQaBanners and hasBanners can report what was last set; only the first
     * element is ever displayed.
     */
    private List<QaBanner> qaBanners;

    public List<QaBanner> getQaBanners() {
        return qaBanners;
    }

    public void setQaBanners(List<QaBanner> qaBanners) {
        // Setting a new list redraws immediately; a null or empty list leaves the views as they
        // were.
        this.qaBanners = qaBanners;
        populateForBanner(this.qaBanners);
    }

    public ArticleHeader(Context context) {
        this(context, null);

    }

    public ArticleHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    public void initialize() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view (true), and binding then searches the inflated root
        // for the five ids.
        LinearLayout article_header_layout = (LinearLayout) inflater.inflate(R.layout.asahi_article_in_question_cell, this, true);

        ButterKnife.bind(this, article_header_layout);
    }

    private void populateForBanner(List<QaBanner> qaBanners) {

        if (qaBanners != null && qaBanners.size() > 0) {
            QaBanner banner = qaBanners.get(0);
            // A null first element stops rendering, even when later elements are not null.
            if (banner == null) {
                return;
            }

            articleSubCategoryTitle.setText(banner.getTitle());

            if (!TextUtils.isEmpty(banner.getColor())) {
                // Color.parseColor throws on a string it cannot parse, so a non-empty colour must
                // be in a form it accepts, such as "#RRGGBB".
                articleHeader.setBackgroundColor(Color.parseColor(banner.getColor()));
                articleSubTitle.setTextColor(Color.parseColor(banner.getColor()));
            }

            // The subtitle is hidden first and shown again only for a non-empty subtitle, so a
            // banner without one clears whatever an earlier banner displayed.
            articleSubTitle.setVisibility(GONE);
            if (!TextUtils.isEmpty(banner.getSubTitle())) {
                articleSubTitle.setVisibility(VISIBLE);
                articleSubTitle.setText(banner.getSubTitle());
            }

            articleDescription.setText(banner.getText());

        }
    }

    /**
     * True exactly when populateForBanner would attempt to render, meaning the list is non-null
     * and has at least one element.
     */
    public boolean hasBanners() {
        return qaBanners != null && qaBanners.size() > 0;
    }

}
