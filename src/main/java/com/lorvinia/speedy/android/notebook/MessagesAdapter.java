/*
 * Feeds notebook messages into a list as chat-style rows. There are two layouts: one for friends'
 * messages, with name and avatar, and one for the user's own. Each row shows the message, a
 * relative time, and a "P" page label. The label comes from the host's listener, which maps pageId
 * to a page index. A row is tappable only when its message has a non-negative page id. Messages
 * are added with addMessages, and getLatestMessage reads the last entry.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.notebook.listener.OnChangedMessageControllerViewListener;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MessagesAdapter extends BaseAdapter
{
    /**
     * Holds messages in display order; index 0 is the top row, and getLatestMessage reads the last
     * entry.
     */
    private ArrayList<NotebookMessageJson> mMessageArray;

    private Context mContext;

    private LayoutInflater mInflater;         // セルの生成に必要
    /**
     * Reads createdAt values such as 2020-01-02T03:04:05Z as UTC.
     */
    private SimpleDateFormat mDateFormat;   // クライアント保存の日付文字列フォーマッター

    private OnChangedMessageControllerViewListener mCustomListener;

    public MessagesAdapter(Context context)
    {
        super();

        mMessageArray = new ArrayList<NotebookMessageJson>();

        mContext = context;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For Client format
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getCount()
    {
        return mMessageArray.size();
    }

    @Override
    public int getViewTypeCount()
    {
        // Two view types keep friend and own layouts from being recycled into each other;
        // getItemViewType returns 0 for friend messages and 1 for own.
        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        NotebookMessageJson data = mMessageArray.get(position);
        return data.friendFlg ? 0 : 1;
    }

    @Override
    public Object getItem(int position)
    {
        return mMessageArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Messages without a non-negative page id cannot be tapped.
        Integer pageId = getPageId(position);
        return (pageId != null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        NotebookMessageJson data = mMessageArray.get(position);
        View retView = convertView;
        // No view holder is used, so child views are looked up on every call; the recycled view
        // already has the right layout because of getItemViewType.
        if (retView == null)
        {
            if (data.friendFlg) {
                retView = mInflater.inflate(R.layout.notebook_message_friends_cell, parent, false);
            } else {
                retView = mInflater.inflate(R.layout.notebook_message_my_cell, parent, false);
            }
        }

        // Set Content
        // Set Message
        TextView messageView = (TextView)retView.findViewById(R.id.notebook_message_message);
        messageView.setText(data.message);

        // Set Page Index
        Integer pageIndex = null;
        if (mCustomListener != null) {
            // Without a listener, or when it returns null, the page label is left blank.
            pageIndex = mCustomListener.getPageIndexAtPageId(data.pageId);
        }
        TextView pageNumberView = (TextView)retView.findViewById(R.id.notebook_message_page_number);
        if (pageIndex != null) {
            // Shows page index 0 as "P1" and index 4 as "P5".
            pageNumberView.setText("P" + String.valueOf(pageIndex + 1)); // P0...の表記を消すため＋１する
        } else {
            pageNumberView.setText("");
        }

        // Set Time
        TextView timeView = (TextView)retView.findViewById(R.id.notebook_message_time);
        try {
            Date wpDate = mDateFormat.parse(data.createdAt);
            CharSequence tmpStr = DateUtils.getRelativeTimeSpanString(wpDate.getTime(), new Date().getTime(), DateUtils.MINUTE_IN_MILLIS);
            timeView.setText(tmpStr);
        } catch (ParseException ex) {
            timeView.setText("");
        }

        // Name and avatar views exist only in the friend layout, so they are looked up and filled
        // only for friend messages.
        if (data.friendFlg) {
            // Set Name
            TextView nameView = (TextView) retView.findViewById(R.id.notebook_message_name);
            nameView.setText(data.userName);

            // Set Thumbnail Image
            ImageView thumbView = (ImageView) retView.findViewById(R.id.notebook_message_thumb);
            ImageUtil.setImageToListCell(data.thumbUrl, thumbView, mContext, R.drawable.ic_user_avatar_thumb_m_default);
        }

        return retView;
    }

    public Integer getMessageId(int index)
    {
        Integer result = null;
        if (index >= 0 && index < mMessageArray.size()) {
            NotebookMessageJson data = mMessageArray.get(index);
            if (data != null) {
                result = data.id;
            }
        }
        return result;
    }

    /**
     * Returns null for an out-of-range index, a null entry, or a negative pageId. isEnabled relies
     * on this to disable rows with no page.
     */
    public Integer getPageId(int index)
    {
        Integer result = null;
        if (mMessageArray.size() != 0 && index >= 0 && index < mMessageArray.size()) {
            NotebookMessageJson data = mMessageArray.get(index);
            if (data != null) {
                if (data.pageId >= 0) {
                    result = data.pageId;
                }
            }
        }
        return result;
    }

    /**
     * Inserts before the given index, shifting later messages; index 0 prepends and getCount()
     * appends.
     */
    public void addMessages(int index, List<NotebookMessageJson> newMessages)
    {
        mMessageArray.addAll(index, newMessages);
    }

    public NotebookMessageJson getLatestMessage()
    {
        // Returns null on an empty list instead of throwing.
        return ((mMessageArray.size() > 0) ? mMessageArray.get(mMessageArray.size() - 1) : null);
    }

    public void setOnChangedMessageControllerViewListener(OnChangedMessageControllerViewListener listener)
    {
        mCustomListener = listener;
    }
}
