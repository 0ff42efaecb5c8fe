/*
 * Adapts a list of article comments to rows of a LastItemNotifiedListView. getView reuses rows
 * through a CommentHolder kept in the view tag. It fills in the author, message, post time and an
 * optional image thumbnail. The clickable views are tagged with the row position, and the parent
 * list is set as their click listener, so it can tell which comment was tapped. Helpers return the
 * first and last comment and insert a batch at the top.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.ArticleComment;
import com.lorvinia.speedy.android.model.Author;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class CommentAdapetr extends ArrayAdapter<ArticleComment> {
    /**
     * Layout resource inflated for each new row.
     */
    private int resourceId;
    private LayoutInflater inflater;
    private ArticleComment loadingIndicator;
    private boolean isLoading;

    private SimpleDateFormat dateFormat;

    public CommentAdapetr(Context context, int resource) {
        super(context, resource);

        this.resourceId = resource;
        inflater = LayoutInflater.from(context);

        // Parses timestamps in the ISO form with a literal Z. The zone is set to UTC explicitly
        // because the pattern matches 'Z' only as text and would otherwise read the time in the
        // device zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    static class CommentHolder {
        @Bind(R.id.loading_progress_layout)
        FrameLayout loadingIndicatorLayout;

        @Bind(R.id.comment_author_thumbnail)
        CircleImageView circleAuthorImage;

        @Bind(R.id.comment_author_name)
        TextView commentAuthorName;

        @Bind(R.id.comment_content)
        TextView commentContent;

        @Bind(R.id.comment_header_createdat)
        TextView commentHeaderCreatedAt;

        @Bind(R.id.comment_tumbnail)
        RoundImageView commentThumbnail;

        @Bind(R.id.comment_container)
        LinearLayout commentContainer;

        public CommentHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Clears text left over from the comment this recycled row showed before.
         */
        public void initHolder() {
            commentAuthorName.setText("");
            commentContent.setText("");
            commentHeaderCreatedAt.setText("");
        }

	    /**
	     * Swaps the comment body for the loading indicator; hideLoadingProgress swaps them back.
	     */
	    public void showLoadingProgress() {
		    commentContainer.setVisibility(View.GONE);
		    loadingIndicatorLayout.setVisibility(View.VISIBLE);
	    }

	    public void hideLoadingProgress() {
		    commentContainer.setVisibility(View.VISIBLE);
		    loadingIndicatorLayout.setVisibility(View.GONE);
	    }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent must be a LastItemNotifiedListView or this cast fails; the same list is the
        // click listener set on the row's views below.
        LastItemNotifiedListView parentListView = (LastItemNotifiedListView) parent;

        CommentHolder holder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(resourceId, null);
            holder = new CommentHolder(view);
            view.setTag(holder);
        } else {
            holder = (CommentHolder) view.getTag();
        }

        ArticleComment articleComment = getItem(position);

        if (articleComment != null) {
            holder.initHolder();

            holder.commentContent.setText(articleComment.getMessage());

            // The author's name and avatar URL are read without a null check, so each comment must
            // carry a user.
            Author author = articleComment.getUser();
            holder.commentAuthorName.setText(author.getName());

            holder.circleAuthorImage.setImageResource(R.drawable.ic_user_avatar_thumb_l_default);
            // Position tags let the parent list map a tap on the avatar or name back to its
            // comment; they are reset on every call because rows are recycled.
            holder.commentAuthorName.setTag(position);
            holder.circleAuthorImage.setTag(position);
            holder.circleAuthorImage.setOnClickListener(parentListView);
            holder.commentAuthorName.setOnClickListener(parentListView);

            holder.commentHeaderCreatedAt.setText(articleComment.getTimeSpan(dateFormat));

            // The default avatar set above replaces any avatar left from a recycled row before
            // this load starts.
            PicassoHolder.loadImage(holder.circleAuthorImage, author.getAvatarUrl(), false);

            // Only the first image is shown. The thumbnail is hidden for comments without images,
            // because a recycled row may have shown one.
            if (!articleComment.hasImages()) {
                holder.commentThumbnail.setVisibility(View.GONE);
            } else {
                Images images = (Images) articleComment.getImages().get(0);
                String thumbSmallURL = images.getThumbSmallUrl();
                PicassoHolder.loadImage(holder.commentThumbnail, thumbSmallURL, false);
                // クリックイベントは LastItemNotifiedListView で処理させるため、position をタグに設定しておく。
                holder.commentThumbnail.setVisibility(View.VISIBLE);
                holder.commentThumbnail.setTag(position);
                holder.commentThumbnail.setOnClickListener(parentListView);
            }
        }


        return view;
    }

    public boolean hasComments() {
        return getCount() > 0;
    }

    /**
     * firstComment and lastComment read through getItem, so check hasComments first: on an empty
     * adapter they ask for index 0 and index -1.
     */
    public ArticleComment firstComment() {
        return getItem(0);
    }

    public ArticleComment lastComment() {
        int position = getCount() - 1;
        return getItem(position);
    }

    /**
     * Each comment is inserted at index 0 in turn, so the batch lands reversed at the top:
     * inserting [a, b, c] puts c, b, a ahead of the existing comments.
     */
    public void insertItems(List<ArticleComment> articleCommentList) {
        for (ArticleComment articleComment : articleCommentList) {
            insert(articleComment, 0);
        }
    }
}
