/*
 * Holds the rows of a latest-messages list in its own ArrayList and binds each row to a recycled
 * cell showing cover, poster avatar, unread badge, title, relative time, poster name and message
 * text. Callers add, reorder, clear and patch rows through its public methods, which change the
 * rows in place; none of them calls notifyDataSetChanged, so the caller must do so afterwards for
 * the list to redraw. Both update methods find the row by content id and overwrite its
 * latest-message fields and its user object.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentsLatestMessageJson;
import com.lorvinia.speedy.android.json.NotebookCommentJson;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.json.SimpleUserJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 最も新しいメッセージ情報をもつデータをリストにセットするアダプタ
 */
public class ContentsLatestMessagesAdapter extends BaseAdapter {
    /**
     * Backing rows; this is the only store that getCount, getItem and getView read.
     */
    private ArrayList<ContentsLatestMessageJson> mDataArray = new ArrayList<ContentsLatestMessageJson>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Shared parser for row timestamps, built once in the constructor.
     */
    private SimpleDateFormat mDateFormat;

    /**
     * Caches the cell's child views in the cell's tag so a recycled cell skips repeated
     * findViewById lookups.
     */
    private static class ViewHolder {
        public ImageView coverView;
        public ImageView userThumbView;
        public View unreadIconView;
        public TextView nameView;
        public TextView timeView;
        public TextView userNameView;
        public TextView messageView;

        ViewHolder(View v) {
            coverView = (ImageView) v.findViewById(R.id.contents_latest_messages_cell_cover);
            userThumbView = (ImageView) v.findViewById(R.id.contents_latest_messages_cell_user_thumb);
            unreadIconView = v.findViewById(R.id.contents_latest_messages_cell_new_badge);
            nameView = (TextView) v.findViewById(R.id.contents_latest_messages_cell_name);
            timeView = (TextView) v.findViewById(R.id.contents_latest_messages_cell_time);
            userNameView = (TextView) v.findViewById(R.id.contents_latest_messages_cell_user_name);
            messageView = (TextView) v.findViewById(R.id.contents_latest_messages_cell_message);
        }
    }

    public ContentsLatestMessagesAdapter(Context context) {
        super();

        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The pattern treats Z as a literal character, so without this line the parser would read
        // times in the device's zone instead of UTC.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getCount() {
        return mDataArray.size();
    }

    @Override
    public Object getItem(int position) {
        // データが0件、または取得不能な場所のときはnullを返す
        return mDataArray.size() == 0 || position < 0 || position >= mDataArray.size() ? null : mDataArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // データが0件、または取得不能な場所のときは無効値を返す
        return mDataArray.size() == 0 || position < 0 || position >= mDataArray.size() ? Long.MAX_VALUE : mDataArray.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getItem, this reads the list directly, so position must lie within
        // 0..getCount()-1.
        ContentsLatestMessageJson data = mDataArray.get(position);

        View view = null;
        ViewHolder viewHolder = null;

        // A null convertView means there is no cell to recycle: inflate one and attach a new
        // holder; otherwise reuse the holder stored in its tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.contents_latest_messages_cell, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        ImageUtil.setImageToListCell(data.coverUrl, viewHolder.coverView, mContext);
        ImageUtil.setImageToListCell(data.user.thumbUrl, viewHolder.userThumbView, mContext, R.drawable.ic_user_avatar_thumb_s_default);
        // Visibility is set in both branches because a recycled cell may still show the badge from
        // an earlier row.
        if (data.newFlg) {
            viewHolder.unreadIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.unreadIconView.setVisibility(View.GONE);
        }
        viewHolder.nameView.setText(data.name);

        try {
            // The time is shown relative to now at minute granularity, e.g. a time five minutes
            // ago reads like "5 minutes ago"; an unparsable time blanks the field rather than
            // leaving the recycled cell's old text.
            Date d = mDateFormat.parse(data.time);
            viewHolder.timeView.setText(
                    DateUtils.getRelativeTimeSpanString(d.getTime(), new Date().getTime(), DateUtils.MINUTE_IN_MILLIS));
        } catch (ParseException e) {
            viewHolder.timeView.setText("");
        }
        viewHolder.userNameView.setText(data.user.name);
        // The message is inserted into the R.string.message format string rather than shown raw.
        viewHolder.messageView.setText(mContext.getString(R.string.message, data.message));

        return view;
    }

    /**
     * リスト更新のためのデータ追加メソッド
     * @param startPos
     * @param newData
     */
    public void addData(int startPos, List<ContentsLatestMessageJson> newData) {
        // Inserts at startPos and shifts later rows; startPos must lie in 0..size, e.g. 0 to
        // prepend or getCount() to append.
        mDataArray.addAll(startPos, newData);
    }

    /**
     * リストの順序を変更するためのメソッド
     * @param pos
     */
    public void changeToFront(int pos) {
        // Moves one row to the top: with rows A,B,C and pos 2 the result is C,A,B, and the other
        // rows keep their order.
        ContentsLatestMessageJson data = mDataArray.remove(pos);
        mDataArray.add(0, data);
    }

    /**
     * リストのデータを全クリアするためのメソッド
     */
    public void clear() {
        mDataArray.clear();
    }

    /**
     * コンテンツの未読表示を消去するためのメソッド。
     * @param contentId
     * @return 該当するコンテンツがあればtrue
     */
    public boolean clearNewFlg(int contentId) {
        // Clears the flag on the first row with a matching id only, and returns false if no row
        // matches.
        boolean flg = false;
        for (ContentsLatestMessageJson data : mDataArray) {
            if (data.id == contentId) {
                data.setNewFlg(false);
                flg = true;
                break;
            }
        }
        return flg;
    }

    /**
     * 最新メッセージを変更したいときに使う
     * @param id
     * @param messageJson
     * @return 最新メッセージが更新された場合はその位置、それ以外はnull
     */
    public Integer updateLatestMessage(int id, NotebookMessageJson messageJson) {
        // Looks for the first row with the content id. If its stored messageId already equals the
        // new message id, nothing changes and null is returned; otherwise the row's message, time
        // and poster are overwritten and its index is returned. For example, row 2 holding
        // messageId 10 and given message 11 yields 2. The row is not moved.
        int len = mDataArray.size();
        ContentsLatestMessageJson data;
        for (int i = 0; i < len; ++i) {
            data = mDataArray.get(i);

            if (data.id != id) continue;

            if (data.messageId != messageJson.id) {
                data.messageId = messageJson.id;
                data.message = messageJson.message;
                data.time = messageJson.createdAt;

                // The row's existing user object is modified in place, so anything else holding
                // that object sees the new poster too.
                SimpleUserJson user = data.user;
                user.id = messageJson.userId;
                user.name = messageJson.userName;
                user.thumbUrl = messageJson.thumbUrl;

                return i;
            }

            break;
        }

        return null;
    }

    /**
     * 最新コメントを変更したいときに使う
     * @param id
     * @param commentJson
     * @return 最新コメントが更新された場合はその位置、それ以外はnull
     */
    public Integer updateLatestComment(int id, NotebookCommentJson commentJson) {
        // Same matching and return rules as updateLatestMessage, but fed from a comment; comment
        // ids and message ids share the single messageId field.
        int len = mDataArray.size();
        ContentsLatestMessageJson data;
        for (int i = 0; i < len; ++i) {
            data = mDataArray.get(i);

            if (data.id != id) continue;

            if (data.messageId != commentJson.id) {
                data.messageId = commentJson.id;
                data.message = commentJson.message;
                data.time = commentJson.createdAt;

                SimpleUserJson user = data.user;
                user.id = commentJson.userId;
                user.name = commentJson.userName;
                user.thumbUrl = commentJson.thumbUrl;

                return i;
            }

            break;
        }

        return null;
    }
}
