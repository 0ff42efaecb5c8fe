/*
 * Backs a ListView of private contents, where each row can show camera, edit and delete buttons
 * and a tappable user area. getView inflates or reuses a row and sets button visibility from the
 * adapter-wide editing flag, then from each item's permission and author flags. Each visible
 * control is tagged with its row position as a string. The adapter is the click listener for those
 * controls: onClick parses the tag back to a position, fetches the item through getItem and
 * forwards it to the registered OnClickContentsAdapterListener. The data methods change the list
 * by position or by content id and never notify the view themselves.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.SimpleUserJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import net.vvakame.util.jsonpullparser.util.JsonHash;

public class PrivateContentsAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * When true, rows show delete and edit instead of camera; only toggleEditing changes it.
     */
    private boolean mEditing;
    private ArrayList<ContentJson> mDataArray = new ArrayList<ContentJson>();


    private OnClickContentsAdapterListener mCustomListener;

    /**
     * Each callback receives the ContentJson of the row whose control was tapped.
     */
    public interface OnClickContentsAdapterListener extends EventListener {
        void clickedCamera(ContentJson data);

        void clickedDeleteContent(ContentJson data);

        void clickedEditContent(ContentJson data);

        void clickedContentFriends(ContentJson data);
    }


    public PrivateContentsAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mEditing = false;
    }

    @Override
    public int getCount() {
        return mDataArray.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list or an out-of-range position, and onClick relies on this
        // to skip the callback.
        if (mDataArray.size() == 0 || position < 0 || position >= mDataArray.size()) {
            return null;
        } else {
            return mDataArray.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        if (mDataArray.size() == 0 || position < 0 || position >= mDataArray.size()) {
            // Long.MAX_VALUE marks a position with no item.
            return Long.MAX_VALUE;
        } else {
            return mDataArray.get(position).id;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ContentJson data = mDataArray.get(position);

        // Listeners are attached only when a row is first inflated; recycled rows keep them,
        // because the adapter handles clicks for all rows and the position is carried in tags that
        // are refreshed on every call.
        if (convertView == null) {
            // LayoutInflaterを使ってListViewのレイアウトを読み込む
            view = mInflater.inflate(R.layout.content_private_cell, parent,
                    false);
            view.findViewById(R.id.camera_button_from_list)
                    .setOnClickListener(this);
            view.findViewById(R.id.delete_content_button_from_list)
                    .setOnClickListener(this);
            view.findViewById(R.id.edit_content_button_from_list)
                    .setOnClickListener(this);
            view.findViewById(R.id.content_list_user_area)
                    .setOnClickListener(this);

        } else {
            view = convertView;
        }

        View cameraButton = view.findViewById(R.id.camera_button_from_list);
        View deleteButton = view.findViewById(R.id.delete_content_button_from_list);
        View editButton = view.findViewById(R.id.edit_content_button_from_list);
        View userArea = view.findViewById(R.id.content_list_user_area);

        // Tags are set only on the buttons made visible. A hidden button may keep an older
        // position, but it cannot be tapped while GONE.
        if (mEditing) {
            cameraButton.setVisibility(View.GONE);

            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setTag(String.valueOf(position));

            editButton.setVisibility(View.VISIBLE);
            editButton.setTag(String.valueOf(position));
        } else {
            cameraButton.setVisibility(View.VISIBLE);
            cameraButton.setTag(String.valueOf(position));

            deleteButton.setVisibility(View.GONE);

            editButton.setVisibility(View.GONE);
        }

        // These checks run after the mode switch and can only hide buttons, so a button appears
        // only when both the mode and the item allow it. In editing mode a non-author row hides
        // delete and edit. In normal mode a row whose permission is null or false hides the
        // camera.
        if (!Boolean.TRUE.equals(data.haveEditPermission)) {
            cameraButton.setVisibility(View.GONE);
        }

        if (Boolean.TRUE.equals(data.authorFlg)) {
            // author
            userArea.setClickable(true);
            userArea.setTag(String.valueOf(position));

        } else {
            // not author
            deleteButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);

            // Non-author rows get no new tag, and being unclickable keeps onClick from reading a
            // stale one.
            userArea.setClickable(false);
        }


        // Content Thumb
        ImageView thumbView = (ImageView) view
                .findViewById(R.id.content_thumb);
        String thumbUrl = data.cover.getStringOrNull("url");
        ImageUtil.setImageToListCell(thumbUrl, thumbView, mContext);

        // Content Name
        TextView nameView = (TextView) view
                .findViewById(R.id.content_name);
        nameView.setText(data.name);

        // User Area 
        // - Author Thumb
        ImageView authorThumbView = (ImageView) view.findViewById(R.id.content_list_author_thumb);
        ImageUtil.setImageToListCell(data.author.thumbUrl, authorThumbView, mContext, R.drawable.ic_user_avatar_thumb_s_default);

        // - Friends Thumb

        List<SimpleUserJson> friends = data.getFriends();

        // Fills up to three fixed friend-avatar slots, with the switch mapping the loop index to a
        // slot id. With two friends, slots 0 and 1 are shown and slot 2 is GONE, which also clears
        // a slot left visible by a recycled row.
        for (int i = 0; i < 3; i++) {

            int friendThumbId = 0;
            switch (i) {
                case 0:
                    friendThumbId = R.id.content_list_friend_thumb_0;
                    break;
                case 1:
                    friendThumbId = R.id.content_list_friend_thumb_1;
                    break;
                case 2:
                    friendThumbId = R.id.content_list_friend_thumb_2;
                    break;
            }

            if (i < friends.size()) {
                SimpleUserJson friendData = friends.get(i);
                ImageView friendThumbView = (ImageView) view.findViewById(friendThumbId);

                ImageUtil.setImageToListCell(friendData.thumbUrl, friendThumbView, mContext, R.drawable.ic_user_avatar_thumb_s_default);

                view.findViewById(friendThumbId)
                        .setVisibility(View.VISIBLE);
            } else {
                view.findViewById(friendThumbId)
                        .setVisibility(View.GONE);
            }
        }

        // - More User
        if (Boolean.TRUE.equals(data.moreUser)) {
            view.findViewById(R.id.content_list_friend_more_user)
                    .setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.content_list_friend_more_user)
                    .setVisibility(View.GONE);
        }
        // - Add User Image
        if (Boolean.TRUE.equals(data.authorFlg)) {
            view.findViewById(R.id.content_list_friend_add_image)
                    .setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.content_list_friend_add_image)
                    .setVisibility(View.GONE);
        }


        // Public Area
        View publicView = view.findViewById(R.id.content_cell_public_area);
        // Count labels appear only for public contents. They are blanked when countData is
        // missing, so a recycled row never shows another item's numbers.
        if (data.publicFlg) {
            if (data.countData != null) {
                JsonHash countJson = data.countData;
                TextView pvCountText = (TextView) publicView.findViewById(R.id.content_cell_pv_count);
                pvCountText.setText(String.valueOf(countJson.getLongOrNull("pv")));

                TextView likeCountText = (TextView) publicView.findViewById(R.id.content_cell_like_count);
                likeCountText.setText(String.valueOf(countJson.getLongOrNull("like")));

                TextView commentCountText = (TextView) publicView.findViewById(R.id.content_cell_comment_count);
                commentCountText.setText(String.valueOf(countJson.getLongOrNull("comment")));
            } else {
                ((TextView) publicView.findViewById(R.id.content_cell_pv_count)).setText("");
                ((TextView) publicView.findViewById(R.id.content_cell_like_count)).setText("");
                ((TextView) publicView.findViewById(R.id.content_cell_comment_count)).setText("");
            }
            publicView.setVisibility(View.VISIBLE);

        } else {
            publicView.setVisibility(View.GONE);
        }

        return view;
    }

    public void setOnClickContentsAdapterListener(
            OnClickContentsAdapterListener listener) {
        mCustomListener = listener;
    }

    /**
     * These insert methods accept an index from 0 to the current size, beyond which ArrayList
     * throws; none of them refreshes the list view.
     */
    public void addData(int point, List<ContentJson> data) {
        mDataArray.addAll(point, data);
    }

    public void addData(int point, ContentJson data) {
        mDataArray.add(point, data);
    }

    public void addData(ContentJson data) {
        mDataArray.add(data);
    }

    /**
     * Linear scan by id that stops at the first match.
     */
    public boolean checkExistContent(int targetContentId) {
        boolean exist = false;
        for (ContentJson contentJson : mDataArray) {
            if (contentJson.id == targetContentId) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    public void replaceData(int point, ContentJson json) {
        mDataArray.set(point, json);
    }

    public void clear() {
        mDataArray.clear();
    }

    /**
     * Breaking right after the removal is what keeps the for-each loop from raising
     * ConcurrentModificationException on its next step; only the first entry with that id is
     * removed.
     */
    public void removeData(int deleteContentId) {
        for (ContentJson content : mDataArray) {
            if (content.id == deleteContentId) {
                mDataArray.remove(content);
                break;
            }
        }
    }

    /**
     * Returns -1 when no item has the id.
     */
    public int getPosition(int targetContentId) {
        int changedContentIndex = -1;
        int len = mDataArray.size();
        for (int i = 0; i < len; i++) {
            if (mDataArray.get(i).id == targetContentId) {
                changedContentIndex = i;
                break;
            }
        }
        return changedContentIndex;
    }

    public boolean getEditing() {
        return mEditing;
    }

    public void toggleEditing() {
        mEditing = !mEditing;
    }

    /**
     * Returns the updated index so the caller can refresh that row, or -1 when the id is absent or
     * its countData is null.
     */
    public int changedLikeCount(int contentId, boolean likeFlag, int likeCount) {
        int updatePosition = -1;
        int len = mDataArray.size();
        for (int i = 0; i < len; i++) {
            ContentJson json = mDataArray.get(i);
            if (json.id == contentId && json.countData != null) {
                json.countData.put("like", Long.valueOf(likeCount));
                json.setLike(likeFlag);
                updatePosition = i;
                break;
            }
        }
        return updatePosition;
    }

    /**
     * Stops at the first id match even when no stored comment count exists, returning -1 in that
     * case. Example: a stored 4 with an added 1 stores 5 and returns the item's index.
     */
    public int addCommentsCount(int contentId, int addCommentsCount) {
        int updatePosition = -1;
        int len = mDataArray.size();
        for (int i = 0; i < len; i++) {
            ContentJson json = mDataArray.get(i);
            if (json.id == contentId && json.countData != null) {
                Long commentLong = json.countData.getLongOrNull("comment");
                if (commentLong != null) {
                    // The sum is computed in int after narrowing the stored long.
                    int commentCount = commentLong.intValue();
                    commentCount = commentCount + addCommentsCount;
                    json.countData.put("comment", Long.valueOf(commentCount));
                    updatePosition = i;
                }
                break;
            }
        }
        return updatePosition;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.camera_button_from_list:
                // The tag is the position string set in getView; a position that has since gone
                // out of range makes getItem return null, and the callback is skipped.
                ContentJson cameraData = (ContentJson) getItem(Integer.valueOf(v.getTag().toString()));
                if (cameraData != null && mCustomListener != null) {
                    mCustomListener.clickedCamera(cameraData);
                }
                break;

            case R.id.edit_content_button_from_list:
                ContentJson editData = (ContentJson) getItem(Integer.valueOf(v.getTag()
                        .toString()));
                if (editData != null && mCustomListener != null) {
                    mCustomListener.clickedEditContent(editData);
                }
                break;

            case R.id.delete_content_button_from_list:
                ContentJson deleteData = (ContentJson) getItem(Integer.valueOf(v.getTag()
                        .toString()));
                if (deleteData != null && mCustomListener != null) {
                    mCustomListener.clickedDeleteContent(deleteData);
                }
                break;

            case R.id.content_list_user_area:
                // Only author rows tag the user area and make it clickable, so this case is
                // reached only for them.
                ContentJson userData = (ContentJson) getItem(Integer.valueOf(v.getTag().toString()));
                if (userData != null && mCustomListener != null) {
                    mCustomListener.clickedContentFriends(userData);
                }
                break;
        }
    }
}
