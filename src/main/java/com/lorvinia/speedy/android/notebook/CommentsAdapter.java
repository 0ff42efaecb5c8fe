/*
 * Feeds a list of notebook comments into list rows, one row per comment. The row shows an avatar,
 * name, author badge, relative time, message, and up to three attached images. getView fills each
 * row and tags its views with comment or user ids, or list positions. The single onClick reads
 * those tags back. It opens a profile or an image viewer through the listener, resends failed
 * uploads, or posts a comment event on the EventBus. Comment data lives only in mDataArray and is
 * changed through addData and setData.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.json.NotebookCommentImageJson;
import com.lorvinia.speedy.android.json.NotebookCommentJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventListener;
import java.util.List;
import java.util.TimeZone;

/**
 * Acts as its own click listener, so every clickable view in a row reports to one onClick that
 * branches on the view id.
 */
public class CommentsAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * Callbacks the host supplies through setOnCommentsAdapterListener; onClick skips each one
     * while no listener is set.
     */
    public static interface OnCommentsAdapterListener extends EventListener
    {
        public void requireAttachedImagesViewer(ArrayList<String> images, int position);
        public void requireShowProfile(int userId);
        public void requireResendAttachedImages(NotebookCommentJson data);
    }

    private ArrayList<NotebookCommentJson> mDataArray;
    private Context mContext;
    /**
     * Folder holding local copies of the user's own comment images; they are shown and opened from
     * here until the server supplies a URL.
     */
    private File mCommentImageDir;
    private LayoutInflater mInflater;         // セルの生成に必要
    /**
     * Parses createdAt strings such as 2020-01-02T03:04:05Z as UTC, because the literal Z is
     * matched as text, not read as a zone.
     */
    private SimpleDateFormat mDateFormat;   // クライアント保存の日付文字列フォーマッター

    private OnCommentsAdapterListener mCustomListener;

    public static final int ATTACHED_IMAGE_MAX_COUNT = 3;

    public CommentsAdapter(Context context)
    {
        super();

        mDataArray = new ArrayList<NotebookCommentJson>();
        mCommentImageDir = CameraUtil.getCommentImageDir(context.getApplicationContext());

        mContext = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For Client Format
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public int getCount()
    {
        return mDataArray.size();
    }

    public Object getItem(int position)
    {
        return mDataArray.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Rows as a whole are never selectable; only the child views given click listeners in getView
     * react to taps.
     */
    public boolean isEnabled(int position)
    {
        return false;
    }

    /**
     * Reuses recycled rows through the ViewHolder kept in the view tag. Because a recycled row
     * keeps its old content, every field, visibility and tag is set again for each comment.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        NotebookCommentJson data = mDataArray.get(position);
        View retView = convertView;
        ViewHolder viewHolder = null;
        CharSequence tmpStr;

        if (retView == null) {
            retView = mInflater.inflate(R.layout.notebook_comment_cell, parent, false);

            viewHolder = new ViewHolder(retView);
            retView.setTag(viewHolder);

            // The user-area listener is attached only when the row is first inflated; the listener
            // stays with the view when it is recycled.
            viewHolder.userArea.setOnClickListener(this);
        } else {
            viewHolder = (ViewHolder)retView.getTag();
        }

        // Set Content
        // Set Thumbnail Image
        ImageUtil.setImageToListCell(data.thumbUrl, viewHolder.thumbView, mContext, R.drawable.ic_user_avatar_thumb_m_default);
        // The user id is stored as a String tag, and onClick turns it back into an Integer for
        // requireShowProfile.
        viewHolder.userArea.setTag(String.valueOf(data.userId));

        // Set AuthorBadge Visibility
        if (data.authorFlg) {
            viewHolder.authorBadgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.authorBadgeView.setVisibility(View.GONE);
        }

        // Set Name
        viewHolder.nameView.setText(data.userName);

        // Set Time
        try {
            Date wpDate = mDateFormat.parse(data.createdAt);
            // Compares the creation time with the current time in minute steps, so the text reads
            // like "5 minutes ago" rather than showing seconds.
            tmpStr = DateUtils.getRelativeTimeSpanString(wpDate.getTime(), new Date().getTime(), DateUtils.MINUTE_IN_MILLIS);
            viewHolder.timeView.setText(tmpStr);
        } catch (ParseException ex) {
            // An unparsable createdAt leaves the time blank instead of showing the previous
            // comment's time on a recycled row.
            viewHolder.timeView.setText("");
        }

        // Set Message
        viewHolder.messageView.setText(data.message);

        // Set Misc button
        viewHolder.miscButton.setTag(Integer.valueOf(data.getId()));
        // The misc button tag carries the comment id that onClick wraps in a CommentEvent.
        viewHolder.miscButton.setOnClickListener(this);

        // Set Images
        List<NotebookCommentImageJson> images = data.getImages();
        if (images != null && images.size() > 0) {
            // The images area is inflated only when a row first needs it; attachedImageViews stays
            // empty until setImagesArea fills it with exactly three views.
            if (viewHolder.attachedImageViews.size() == 0) {
                viewHolder.setImagesArea(mInflater, this);
            }

            // Once set, errorUpload stays true for the remaining slots, so the resend button ends
            // up visible if any slot showed the error icon.
            boolean errorUpload = false;
            // Walks all three slots, not just the images present, so slots left over from a
            // recycled row are cleared and hidden.
            for (int i=0, len=CommentsAdapter.ATTACHED_IMAGE_MAX_COUNT; i<len; i++) {
                ImageView imageView = viewHolder.attachedImageViews.get(i);
                // Clears any bitmap left from the row's previous comment before the slot is filled
                // again.
                imageView.setImageBitmap(null);
                NotebookCommentImageJson imageJson = null;

                boolean needImageVisibility = false;
                boolean clickable = false;

                if(i < images.size()) {
                    imageJson = images.get(i);
                    // Each image slot is tagged with the comment id as a String; onClick maps it
                    // back to a list position with getPosition.
                    imageView.setTag(String.valueOf(data.id));
                    if (imageJson.thumbUrl != null) {
                        // 画像URLがある場合はサーバーから画像を取得する
                        ImageUtil.setImageToListCell(imageJson.thumbUrl, imageView, mContext);

                        needImageVisibility = true;
                        clickable = true;
                    } else {
                        // Without a thumbnail URL, a local preview or error icon is only possible
                        // for the current user's own comments; other slots stay hidden.
                        if (data.myCommentFlg) {
                            if ("uploading".equals(data.imageState)) {
                                // まだURLがない場合は、ローカルの画像を表示
                                if (mCommentImageDir != null && imageJson.fileName != null) {
                                    File thumbFile = new File(mCommentImageDir, imageJson.fileName);
                                    if (thumbFile != null && thumbFile.exists()) {
                                        Bitmap thumbBitmap = BitmapFactory.decodeFile(thumbFile.getPath());
                                        imageView.setImageBitmap(thumbBitmap);

                                        needImageVisibility = true;
                                        clickable = true;
                                    }
                                }
                            } else if ("completed".equals(data.imageState)) {
                                // 画像アップロードエラーの場合は、アップロードエラー用のアイコンを表示
                                errorUpload = true;
                                // A completed upload that still has no thumbnail URL counts as
                                // failed. It shows the error icon but stays unclickable, so it
                                // cannot open the viewer.
                                imageView.setImageResource(R.drawable.ic_comment_image_upload_error);
                                needImageVisibility = true;
                            }
                        }
                    }
                }

                if (needImageVisibility) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                imageView.setClickable(clickable);

                if (errorUpload) {
                    // Tags the resend button with the list position, not the comment id; onClick
                    // hands getItem(position) to requireResendAttachedImages.
                    viewHolder.resendButton.setTag(Integer.valueOf(position));
                    viewHolder.resendButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.resendButton.setVisibility(View.GONE);
                }
            } // for

            viewHolder.imagesContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imagesContainer.setVisibility(View.GONE);
        }

        return retView;
    }

    public void setOnCommentsAdapterListener(OnCommentsAdapterListener listener)
    {
        mCustomListener = listener;
    }

    /**
     * Returns null when the index is outside the list or the stored entry is null, so callers must
     * check before unboxing.
     */
    public Integer getCommentId(int index)
    {
        Integer result = null;
        if (index >= 0 && index < mDataArray.size()) {
            NotebookCommentJson data = mDataArray.get(index);
            if (data != null) {
                result = data.id;
            }
        }
        return result;
    }

    /**
     * Linear search that returns the first position whose comment id matches, or null when none
     * does.
     */
    public Integer getPosition(int commentId)
    {
        int len = mDataArray.size();
        Integer result = null;
        for (int i=0; i<len; i++) {
            NotebookCommentJson tmpComment = mDataArray.get(i);
            if (tmpComment.id == commentId) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Inserts the comments before the given index and shifts later rows down. The caller must call
     * notifyDataSetChanged for the list to redraw.
     */
    public void addData(int index, List<NotebookCommentJson> newComments)
    {
        mDataArray.addAll(index, newComments);
    }

    public void setData(int index, NotebookCommentJson newComment)
    {
        mDataArray.set(index, newComment);
    }


    @Override
    public void onClick(View v)
    {
        Object obj;
        // The default branch catches the three attached image views, whose ids have no case of
        // their own.
        switch (v.getId()) {
            case R.id.notebook_comment_user_area:
            case R.id.notebook_comment_thumb:
                if (mCustomListener != null) {
                    obj = v.getTag();
                    // Expects the String user id set as the tag in getView.
                    Integer userId = Integer.valueOf((String)obj);
                    mCustomListener.requireShowProfile(userId);
                }
                break;
            case R.id.notebook_comment_misc_button:
                obj = v.getTag();
                // Unboxes the Integer comment id tagged in getView.
                int clickedCommentId = (Integer)obj;
                NotebookViewerActivity.CommentEvent event = new NotebookViewerActivity.CommentEvent(clickedCommentId);
                EventBus.getDefault().post(event);
                break;
            case R.id.notebook_comment_resend_attached_images_button:
                obj = v.getTag();
                Integer clickPosi = (Integer)obj;
                // getItem is not range-checked, so the tagged position must still be valid in the
                // current data.
                Object tmpComment = getItem(clickPosi);
                if (tmpComment != null && mCustomListener != null) {
                    mCustomListener.requireResendAttachedImages((NotebookCommentJson) tmpComment);
                }
                break;
            default:
                obj = v.getTag();
                String commentIdStr = (String)obj;
                // Comment lookup goes by id rather than position, taken from the String tag on the
                // tapped image.
                Integer clickedPosi = getPosition(Integer.valueOf(commentIdStr));
                if (clickedPosi != null) {
                    NotebookCommentJson comment = mDataArray.get(clickedPosi);

                    //
                    // ViewGroupの子Viewを探索して、タップされた画像の位置を求める
                    //
                    int indexInGroup = 0;
                    // The tapped view's place among its parent's children is used as the image
                    // index. This relies on the three image views being the parent's first
                    // children, in order.
                    ViewGroup itemViewGroup = (ViewGroup)v.getParent();
                    for (int i=0, len=itemViewGroup.getChildCount(); i<len; i++) {
                        View childView = itemViewGroup.getChildAt(i);
                        if (v.equals(childView)) {
                            indexInGroup = i;
                            break;
                        }
                    }

                    ArrayList<String> uris = new ArrayList<String>();
                    int firstPosition = 0;
                    List<NotebookCommentImageJson> images = comment.getImages();
                    // Builds the viewer list from full-size urls, falling back to the local file
                    // for the user's own comments. For example, with images [url, no url and no
                    // file, url] and the third slot tapped, uris holds two entries and
                    // firstPosition becomes 1.
                    for (int j = 0, lenJ = images.size(); j < lenJ; j++) {
                        NotebookCommentImageJson imageObj = images.get(j);
                        if (imageObj.url != null) {
                            uris.add(imageObj.url);
                        } else {
                            if (comment.myCommentFlg && mCommentImageDir != null && imageObj.fileName != null) {
                                File imageFile = new File(mCommentImageDir, imageObj.fileName);
                                if (imageFile != null && imageFile.exists()) {
                                    uris.add("file:///" + imageFile.getAbsolutePath());
                                }
                            }
                        }
                        if (j == indexInGroup) {
                            firstPosition = uris.size() - 1;
                        }
                    } // for

                    if (uris.size() > 0 && mCustomListener != null) {
                        mCustomListener.requireAttachedImagesViewer(uris, firstPosition);
                    }
                }
                break;
        }
    }

    /**
     * Caches a row's child views so getView avoids findViewById on recycled rows. The
     * attached-image part is built later by setImagesArea.
     */
    private static class ViewHolder
    {
        public ImageView thumbView;
        public View userArea;
        public TextView nameView;
        public TextView authorBadgeView;
        public TextView timeView;
        public TextView messageView;
        public ViewGroup imagesContainer;
        public ArrayList<ImageView> attachedImageViews;
        public Button resendButton;
        public Button miscButton;

        ViewHolder(View convertView)
        {
            thumbView = (ImageView)convertView.findViewById(R.id.notebook_comment_thumb);
            userArea = convertView.findViewById(R.id.notebook_comment_user_area);
            nameView = (TextView)convertView.findViewById(R.id.notebook_comment_name);
            authorBadgeView = (TextView)convertView.findViewById(R.id.notebook_comment_author_badge);
            timeView = (TextView)convertView.findViewById(R.id.notebook_comment_time);
            messageView = (TextView)convertView.findViewById(R.id.notebook_comment_message);
            imagesContainer = (ViewGroup)convertView.findViewById(R.id.notebook_comment_attached_images_container);
            // Starts empty, sized for the three slots; getView checks its size to decide whether
            // setImagesArea still has to run.
            attachedImageViews = new ArrayList<ImageView>(CommentsAdapter.ATTACHED_IMAGE_MAX_COUNT);
            resendButton = (Button)convertView.findViewById(R.id.notebook_comment_resend_attached_images_button);
            miscButton = (Button)convertView.findViewById(R.id.notebook_comment_misc_button);
        }

        public void setImagesArea(LayoutInflater inflater, View.OnClickListener listener)
        {
            // Inflated with the container as parent only for layout params and without attaching,
            // then added with explicit match-width, wrap-height params.
            View imagesWpView = inflater.inflate(R.layout.notebook_comment_cell_images_area, imagesContainer, false);
            FrameLayout.LayoutParams imagesContainerParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT );
            imagesContainer.addView(imagesWpView, imagesContainerParams);

            attachedImageViews.add((ImageView) imagesWpView.findViewById(R.id.notebook_comment_attached_image_1));
            attachedImageViews.add((ImageView) imagesWpView.findViewById(R.id.notebook_comment_attached_image_2));
            attachedImageViews.add((ImageView) imagesWpView.findViewById(R.id.notebook_comment_attached_image_3));

            // Replaces the resend button found in the constructor with the one inside the newly
            // inflated images area, which is the one getView then shows and tags.
            resendButton = (Button)imagesWpView.findViewById(R.id.notebook_comment_resend_attached_images_button);

            for (ImageView imageView : attachedImageViews) {
                imageView.setClickable(true);
                imageView.setOnClickListener(listener);
            }

            resendButton.setOnClickListener(listener);
        }
    }
}
