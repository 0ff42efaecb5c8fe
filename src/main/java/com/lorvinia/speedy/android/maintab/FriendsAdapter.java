/*
 * Backs the follows, followers or likers list with an ArrayAdapter over a list the caller
 * supplies. Each user is bound to a recycled cell with avatar, name, optional pv, like and tag
 * counts, and a FollowButton. The same list object is kept as mDataArray, so the lookup, removal
 * and update methods change what getItem and getCount return; they do not notify the view, so the
 * caller must. updateCell applies a changed follow state according to the list type: it removes
 * rows that no longer belong in a follows or followers list and adds newly qualifying users at the
 * top.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.UserFriendJson;
import com.lorvinia.speedy.android.ui.FollowButton;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.Iterator;

import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * フォロー・フォロワー情報をもつデータをリストにセットするアダプタ
 */
public class FriendsAdapter extends ArrayAdapter<UserFriendJson> {
    /**
     * List types; the type of each list decides how updateCell treats a changed user.
     */
    public static final int TYPE_FOLLOWS = 1;
    public static final int TYPE_FOLLOWERS = 2;
    public static final int TYPE_LIKERS = 3;

    /**
     * The same list object given to the superclass, so changes made here are what the ArrayAdapter
     * serves.
     */
    private ArrayList<UserFriendJson> mDataArray;
    private LayoutInflater mInflater;
    private Context mContext;
    private int mType;

    /**
     * Public and paired with the static setDataToCell, so cells can be filled through this holder
     * without an adapter instance.
     */
    public static class ViewHolder {
        /**
         * Row index last bound to this cell, refreshed on each getView call.
         */
        public int position;
        public ImageView thumbView;
        public TextView nameView;
        public FollowButton followButton;

        public View countArea;
        public View pvCountIcon;
        public View likeCountIcon;
        public View tagCountIcon;
        public TextView pvCountView;
        public TextView likeCountView;
        public TextView tagCountView;

        ViewHolder(View v) {
            thumbView = (ImageView)v.findViewById(R.id.user_friend_thumb);
            nameView = (TextView)v.findViewById(R.id.user_friend_name);
            followButton = (FollowButton) v.findViewById(R.id.user_friend_follow_button);

            countArea = v.findViewById(R.id.user_friend_count_area);
            pvCountIcon = v.findViewById(R.id.user_friend_count_pv_count_icon);
            likeCountIcon = v.findViewById(R.id.user_friend_count_like_count_icon);
            tagCountIcon = v.findViewById(R.id.user_friend_count_tag_count_icon);
            pvCountView = (TextView)v.findViewById(R.id.user_friend_count_pv_count);
            likeCountView = (TextView)v.findViewById(R.id.user_friend_count_like_count);
            tagCountView = (TextView)v.findViewById(R.id.user_friend_count_tag_count);
        }
    };

    public FriendsAdapter(Context context, ArrayList<UserFriendJson> array, int type) {
        // Resource id 0 is passed because getView inflates its own layout and never uses the
        // superclass's.
        super(context, 0, array);
        mDataArray = array;
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mType = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserFriendJson data = getItem(position);

        View view = null;
        ViewHolder viewHolder = null;

        // A new cell is inflated and tagged only when there is none to recycle; otherwise the
        // stored holder is reused.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.user_friend_cell_plus_follow, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.position = position;

        setDataToCell(
                data,
                viewHolder,
                mContext);
        return view;
    }

    public static void setDataToCell(UserFriendJson data, ViewHolder viewHolder, Context context) {
        // アバター画像
        ImageUtil.setImageToListCell(
                data.thumbUrl,
                viewHolder.thumbView,
                context,
                R.drawable.ic_user_avatar_thumb_m_default);

        // ユーザー名
        viewHolder.nameView.setText(data.name);

        // カウント
        if (data.countData != null) {
            // Each of pv, like and tag is shown with its icon only when its key exists, and both
            // views are hidden otherwise, because a recycled cell may still show another user's
            // counts. For example, a hash holding only like shows just the like count.
            JsonHash hash = data.countData;
            if (hash.containsKey("pv")) {
                viewHolder.pvCountIcon.setVisibility(View.VISIBLE);
                viewHolder.pvCountView.setText(String.valueOf(hash.getLongOrNull("pv")));
                viewHolder.pvCountView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.pvCountIcon.setVisibility(View.GONE);
                viewHolder.pvCountView.setVisibility(View.GONE);
            }

            if (hash.containsKey("like")) {
                viewHolder.likeCountIcon.setVisibility(View.VISIBLE);
                viewHolder.likeCountView.setText(String.valueOf(hash.getLongOrNull("like")));
                viewHolder.likeCountView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.likeCountIcon.setVisibility(View.GONE);
                viewHolder.likeCountView.setVisibility(View.GONE);
            }

            if (hash.containsKey("tag")) {
                viewHolder.tagCountIcon.setVisibility(View.VISIBLE);
                viewHolder.tagCountView.setText(String.valueOf(hash.getLongOrNull("tag")));
                viewHolder.tagCountView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tagCountIcon.setVisibility(View.GONE);
                viewHolder.tagCountView.setVisibility(View.GONE);
            }

            viewHolder.countArea.setVisibility(View.VISIBLE);
        } else {
            // Without count data the whole area is hidden, so stale counts from a recycled cell
            // cannot show.
            viewHolder.countArea.setVisibility(View.GONE);
        }

        // The user is stored as the button's tag, replacing whichever user the recycled cell held.
        viewHolder.followButton.setTag(data);
        viewHolder.followButton.set(data.followingFlg, data.followingFrom, false);

    }

    /**
     * タイプ（フォロー一覧、フォロワー一覧、いいね一覧の識別子）を返す
     * @see #TYPE_FOLLOWS
     * @see #TYPE_FOLLOWERS
     * @see #TYPE_LIKERS
     */
    public int getType() {
        return mType;
    }

// フォロー・フォロワー内基本操作ここから
    /**
     * 指定したidのユーザーがリストに存在するかを調べる
     * @param id
     * @return 存在すればtrue
     */
    public boolean checkExistFriend(int id) {
        // Linear scan that stops at the first match.
        boolean flg = false;
        for (UserFriendJson json : mDataArray) {
            if (json.id == id) {
                flg = true;
                break;
            }
        }
        return flg;
    }

    /**
     * idを元にリストからデータを削除する
     * @param id
     * @return 削除したアイテム数
     */
    public int removeData(int id) {
        int count = 0;

        // Removing through the iterator allows deletion during the loop. Every row with the id is
        // removed and counted, so two matching rows return 2.
        Iterator<UserFriendJson> ite = mDataArray.iterator();
        while (ite.hasNext()) {
            UserFriendJson json = ite.next();
            if (json.id == id) {
                ite.remove();
                ++count;
            }
        }

        return count;
    }

    /**
     * リストが持っている既存データをUPDATEする
     * 状況に応じて、レコードの削除や追加を含む処理が実行される。
     * @param newUser
     */
    public void updateCell(UserFriendJson newUser) {
        // Only the first row with the user's id is considered. In a follows list an existing row
        // is dropped when newUser is no longer followed; in a followers list it is dropped when
        // the held row has followingFrom false; otherwise it is replaced by newUser. Removing
        // inside the loop does not disturb iteration because the loop breaks right after.
        boolean alreadyExist = false;
        int len = mDataArray.size();
        UserFriendJson user;
        for (int i = 0; i < len; ++i) {
            user = mDataArray.get(i);
            if (user.id == newUser.id) {
                if ((mType == TYPE_FOLLOWS) && !newUser.followingFlg) {
                    // フォロー一覧で、受け取ったユーザーがフォロー解除されていれば、レコードを消す
                    mDataArray.remove(i);
                } else if ((mType == TYPE_FOLLOWERS) && !user.followingFrom) {
                    // フォロワー一覧で、保持しているレコードがフォローされていないものであれば、レコードを消す
                    mDataArray.remove(i);
                } else {
                    mDataArray.set(i, newUser);
                }
                alreadyExist = true;
                break;
            }
        }

        // A user not yet in the list is put at index 0 only when it now qualifies for a follows or
        // followers list. For example, following user 5 in a follows list inserts user 5 at the
        // top; a likers list never gains rows here.
        if (!alreadyExist) {
            if ((mType == TYPE_FOLLOWS) && newUser.followingFlg) {
                // フォロー一覧で、受け取ったユーザーをフォローしている場合のみ先頭に追加する
                mDataArray.add(0, newUser);
            } else if ((mType == TYPE_FOLLOWERS) && newUser.followingFrom) {
                // フォロワー一覧で、受け取ったユーザーからフォローされている場合のみ先頭に追加する
                mDataArray.add(0, newUser);
            }
        }

    }
// フォロー・フォロワー内基本操作ここまで

}
