/*
 * Fills a list with Article rows and reuses each row's bound views through its view tag. getView
 * inflates the layout only when no view is recycled. For a non-null item it resets the holder with
 * cleanHolder, then chooses colors and labels by read and comment state in changeCellDesign. It
 * then fills the text fields, masks the title of tagged articles and starts the thumbnail load.
 * The order matters: cleanHolder runs first so no text from the row's previous article lingers,
 * and the title is set before replaceTitleIfNeeded may overwrite it.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.ui.PicassoHolder;

public class ArticleAdapter extends ArrayAdapter<Article> {

    /**
     * The same layout id is also handed to ArrayAdapter; getView inflates it directly, so it must
     * contain every id that ArticleHolder binds.
     */
    private int resourceId;
    private LayoutInflater inflater;

    public ArticleAdapter(Context context, int resource) {
        super(context, resource);
        this.resourceId = resource;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ArticleHolder holder;

        if (v == null) {
            // With a null parent, the root's layout attributes have no parent to resolve against.
            // The holder is stored as the tag so a recycled view skips the view lookups.
            v = inflater.inflate(resourceId, null);
            holder = new ArticleHolder(v);
            v.setTag(holder);
        } else {
            // Relies on convertView having been created by this method, so its tag is an
            // ArticleHolder.
            holder = (ArticleHolder) v.getTag();
        }

        Article article = getItem(position);
        // A null item leaves the returned view showing whatever it held before.
        if (article != null) {
            holder.cleanHolder(position);
            holder.changeCellDesign(getContext(), article);
            holder.source.setText(article.source.name);
            holder.articleComment.setText(String.valueOf(article.countData.getComment()));
            holder.articlePv.setText(String.valueOf(article.countData.getPv()));
            holder.articleTitle.setText(article.title);
            // Must follow setText above so that, for tagged articles, the placeholder dots replace
            // the real title.
            holder.replaceTitleIfNeeded(article);
            holder.articleDescription.setText(article.getDescription());

            PicassoHolder.loadImage(holder.articleThumbnail, article.getCover(), false);
        }

        return v;
    }

    static class ArticleHolder {

        @Bind(R.id.article_cell_head)
        View articleCellHead;

        @Bind(R.id.article_cell_container)
        CardView articleCellContainer;

        @Bind(R.id.article_subtitle)
        TextView articleSubTitle;

        @Bind(R.id.article_subtitle_comment_status)
        TextView commentStatus;

        @Bind(R.id.article_title)
        TextView articleTitle;

        @Bind(R.id.article_description)
        TextView articleDescription;

        @Bind(R.id.article_thumbnail)
        ImageView articleThumbnail;

        @Bind(R.id.article_source)
        TextView source;

        @Bind(R.id.article_pv_count)
        TextView articlePv;

        @Bind(R.id.article_comment_count)
        TextView articleComment;

        @Bind(R.id.article_unread_status)
        TextView unreadStatus;

        public ArticleHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * Hides the head and then shows it again only for position 0, so only the first row
         * displays it. Subtitle and comment status text are not blanked here, because
         * changeCellDesign sets or hides them.
         */
        public void cleanHolder(int position) {
            articleCellHead.setVisibility(View.GONE);
            if (position == 0) articleCellHead.setVisibility(View.VISIBLE);
            articleTitle.setText("");
            articleDescription.setText("");
            source.setText("");
            articlePv.setText("");
            articleComment.setText("");
            unreadStatus.setText("");
        }


        public void changeCellDesign(Context context, Article article) {
            // Applies an 8dp right margin up front. The unread branch below sets it back to zero,
            // so the margin remains only while unreadStatus is visible.
            removeCommentStatusPaddingWhenVisibleUnreadStatus(context);
            changeSubTitleVisibility(article);
            // Read state is checked before comment state. For example, isRead true with
            // isCommentPosted false takes the middle branch: read-only colors, the wait-comment
            // label, and a visible read label. An unread article takes the last branch whatever
            // its comment flag.
            if (article.isRead() && article.isCommentPosted()) {
                 changeViewWhenReadAndCommented(context);
                commentStatus.setText(context.getString(R.string.asahi_comment_done));
                unreadStatus.setVisibility(View.VISIBLE);
                unreadStatus.setText(context.getString(R.string.asahi_read_article));
            } else if (article.isRead()) {
                 changeViewWhenReadButNotCommented(context);
                commentStatus.setText(context.getString(R.string.asahi_wait_comment));
                unreadStatus.setVisibility(View.VISIBLE);
                unreadStatus.setText(context.getString(R.string.asahi_read_article));
            } else {
                 changeViewWhenUnRead(context, article);
                commentStatus.setText(context.getString(R.string.asahi_wait_comment));
                unreadStatus.setVisibility(View.INVISIBLE);
                // Undoes the margin set at the start of this method, since the unread label is
                // hidden in this branch.
                removeCommentStatusPaddingWhenInvisibleUnreadStatus();
            }
        }

        /**
         * Only replaces the title text. For the same tagged articles, changeSubTitleVisibility
         * shows the first tag as the subtitle.
         */
        public void replaceTitleIfNeeded(Article article) {
            if (article.hasTags()) {
                articleTitle.setText("・・・・・・");
            }
        }

        private void changeSubTitleVisibility(Article article) {

            if (article.hasTags()) {
                // Casts the first element of the tag list to CharSequence, so hasTags must mean
                // the list has at least one element.
                articleSubTitle.setText((CharSequence) article.getTag().get(0));
                articleSubTitle.setVisibility(View.VISIBLE);
            } else {
                articleSubTitle.setVisibility(View.GONE);
                // Untagged rows cap the title at two lines and end it with an ellipsis.
                articleTitle.setMaxLines(2);
                articleTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        private void removeCommentStatusPaddingWhenInvisibleUnreadStatus() {
            // The cast requires commentStatus's parent to be a RelativeLayout. requestLayout makes
            // the new zero margins take effect on the next pass.
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) commentStatus.getLayoutParams();
            relativeParams.setMargins(0, 0, 0, 0);
            commentStatus.setLayoutParams(relativeParams);
            commentStatus.requestLayout();
        }

        private void removeCommentStatusPaddingWhenVisibleUnreadStatus(Context context) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) commentStatus.getLayoutParams();
            // The right margin is 8 passed through CommonUtil.convertDpToPx for the current
            // context.
            relativeParams.setMargins(0, 0, CommonUtil.convertDpToPx(context, 8), 0);
            commentStatus.setLayoutParams(relativeParams);
            commentStatus.requestLayout();
        }

        public void changeSourceBackgroundColor(int color) {
            // Recolors the existing background rather than replacing it, which requires the source
            // view's background to be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable)source.getBackground();
            gradientDrawable.setColor(color);
        }

        public void changeSubTitleBackgroundColor(int color) {
            // The same rule applies here: articleSubTitle's background must be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable)articleSubTitle.getBackground();
            gradientDrawable.setColor(color);
        }

        /**
         * Read-and-commented palette: source and subtitle both use asahi_article_cell_006, the
         * card uses asahi_article_cell_005, and all text except the subtitle uses
         * asahi_article_cell_003.
         */
        public void changeViewWhenReadAndCommented(Context context) {
            changeSourceBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_006));
            changeSubTitleBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_006));
            articleSubTitle.setTextColor(context.getResources().getColor(R.color.font_white));
            articleTitle.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
            articleDescription.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
            articleCellContainer.setCardBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_005));
            commentStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
            unreadStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
        }

        /**
         * Differs from the commented palette in three places: subtitle background
         * asahi_article_cell_001, card white_bg, and comment status text asahi_article_cell_004.
         */
        public void changeViewWhenReadButNotCommented(Context context) {
            changeSourceBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_006));
            changeSubTitleBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_001));
            articleSubTitle.setTextColor(context.getResources().getColor(R.color.font_white));
            articleTitle.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
            articleDescription.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
            articleCellContainer.setCardBackgroundColor(context.getResources().getColor(R.color.white_bg));
            commentStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_004));
            unreadStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));

        }

        /**
         * Unread palette: title and description use asahi_article_cell_002 instead of the read
         * color asahi_article_cell_003, and the source color depends on the subcategory.
         */
        public void changeViewWhenUnRead(Context context, Article article) {
            // Without a subcategory, the source background goes back to the label's own color
            // (asahi_key_001, as in shape_article_label), as on a freshly inflated row.
            if (article.getSubCategory() != null) {
                // The subcategory id maps to a color resource id through
                // Article.getColorWithSubcategory, and getColor then resolves it.
                changeSourceBackgroundColor(context.getResources().getColor(Article.getColorWithSubcategory(article.getSubCategory().getId())));
            } else {
                changeSourceBackgroundColor(context.getResources().getColor(R.color.asahi_key_001));
            }
            changeSubTitleBackgroundColor(context.getResources().getColor(R.color.asahi_article_cell_001));
            articleSubTitle.setTextColor(context.getResources().getColor(R.color.font_white));
            articleTitle.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_002));
            articleDescription.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_002));
            articleCellContainer.setCardBackgroundColor(context.getResources().getColor(R.color.white_bg));
            commentStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_004));
            unreadStatus.setTextColor(context.getResources().getColor(R.color.asahi_article_cell_003));
        }
    }
}
