/*
 * Backs a friend picker list in which each row shows a user's avatar, name and a check mark, and
 * taps record pending check changes by list position. getView picks each check state from the
 * pending add list first, then the pending delete list, then the user's stored checked flag. It
 * writes "true" or "false" into the check view's tag, which toggleFriendItem reads back and flips.
 * getAddUserIdsStr and getDeleteUserIdsStr map the stored positions back to user ids, so mFriends
 * must keep its order between toggling and reading ids.
 */
package com.lorvinia.speedy.android.notebookfriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.UserJson;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

// アダプター
public class NotebookFriendsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;   // レイアウトの設定用
    /**
     * Friends in display order; the pending lists hold indexes into this list.
     */
    private ArrayList<UserJson> mFriends = new ArrayList<UserJson>();     // リスト
    /**
     * Positions, as decimal strings, whose stored flag is false but which are now checked; strings
     * make remove(positionStr) resolve to remove(Object), not the remove(int) index overload.
     */
    private ArrayList<String> mAddUserPositions; // 追加ユーザー
    /**
     * Positions whose stored flag is true but which are now unchecked.
     */
    private ArrayList<String> mDeleteUserPositions; // 削除ユーザー
    /**
     * When false, getCount reports 0 so the list shows nothing while mFriends keeps its data.
     */
    private boolean mVisibleItems = true;

    public NotebookFriendsAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAddUserPositions = new ArrayList<String>();
        mDeleteUserPositions = new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return mVisibleItems ? mFriends.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int layoutId = R.layout.notebook_friend;

        // 初回のみレイアウトのインスタンス生成を行う
        if (convertView == null) {
            view = mInflater.inflate(layoutId, parent, false);
        } else {
            view = convertView;
        }

        // リストアイテムの表示内容を反映する
        UserJson user = mFriends.get(position);
        if (user != null) {
            ImageView imageView;
            String cehckStr;
            TextView textView;

            String positionStr = String.valueOf(position);
            // Rows are recycled with the previous user's state, so the check's selection and tag
            // are rewritten on every bind.
            imageView = (ImageView) view.findViewById(R.id.notebook_friend_check);

            if(mAddUserPositions.contains(positionStr)) {
                // 追加リストの中にいるか
                imageView.setSelected(true);
                cehckStr = String.valueOf(true);
                imageView.setTag(cehckStr);
            } else if(mDeleteUserPositions.contains(positionStr)) {
                // 削除リストの中にいるか
                imageView.setSelected(false);
                cehckStr = String.valueOf(false);
                imageView.setTag(cehckStr);
            } else {
                // どちらにも属さない場合は本体に従う
                imageView.setSelected(user.checked);
                cehckStr = String.valueOf(user.checked);
                imageView.setTag(cehckStr);
            }


            // Set thumbnail.
            ImageView thumbnailView = (ImageView) view.findViewById(R.id.notebook_friend_thumb);
            ImageUtil.setImageToListCell(user.thumbUrl, thumbnailView, mContext, R.drawable.ic_user_avatar_thumb_m_default);

            // Set title.
            textView = (TextView) view.findViewById(R.id.notebook_friend_name);
            textView.setText(user.name);

            // Tag Set.
            view.setTag(String.valueOf(user.id));
        }

        return view;
    }

    public void setVisibleItems(boolean visible) {
        mVisibleItems = visible;
    }

    public boolean getVisibleItems() {
        return mVisibleItems;
    }

    /**
     * Actual size, ignoring mVisibleItems, unlike getCount.
     */
    public int getRealCount() {
        return mFriends.size();
    }

    /**
     * Appends only, so positions already in the pending lists still point at the same users.
     */
    public void addFriends(List<UserJson> data) {
        if (data != null) {
            mFriends.addAll(data);
        }
    }

    public int getWaitingAddUserSize(){
        return mAddUserPositions.size();
    }
    public int getWaitingDeleteUserSize(){
        return mDeleteUserPositions.size();
    }
    /**
     * Each pending position is looked up in mFriends and the users' ids are passed, in toggle
     * order, to CommonUtil.stringJoin with ":".
     */
    public String getAddUserIdsStr() {

        ArrayList<String> idJoinList = new ArrayList<String>();

        for (String strPosition: mAddUserPositions) {
            UserJson user = mFriends.get(Integer.valueOf(strPosition));
            if(user != null){
                idJoinList.add(String.valueOf(user.id));
            }
        }

        return CommonUtil.stringJoin(idJoinList, ":");
    }
    public String getDeleteUserIdsStr() {

        ArrayList<String> idJoinList = new ArrayList<String>();

        for (String strPosition: mDeleteUserPositions) {
            UserJson user = mFriends.get(Integer.valueOf(strPosition));
            if(user != null){
                idJoinList.add(String.valueOf(user.id));
            }
        }

        return CommonUtil.stringJoin(idJoinList, ":");
    }

    /**
     * Flips the check on row v while keeping the pending lists minimal: the tag read before the
     * flip is compared with the stored flag, and if they differ the flip returns to the stored
     * state, so the position leaves both lists. Example: stored false, the first tap reads "false"
     * and adds the position to the add list; the second tap reads "true", moves it to delete, then
     * sees "true" differs from "false", removes it from both and restores unselected.
     */
    public void toggleFriendItem(View v, int position) {
        String idStr = (String) v.getTag();
        if (idStr == null) {
            return ;
        }
        View view = v.findViewById(R.id.notebook_friend_check);
        if (view == null) {
            return ;
        }

        String positionStr = String.valueOf(position);
        String cehckStr = (String) view.getTag();
        if (cehckStr.equals(String.valueOf(true))) {
            // 一旦追加フラグから対象のユーザーIDを削除
            mAddUserPositions.remove(positionStr);
            // 今回削除された対象ユーザーを追加
            if(!mDeleteUserPositions.contains(positionStr)){
                mDeleteUserPositions.add(positionStr);
            }

            // 一旦チェックをはずして、
            view.setSelected(false);
            view.setTag(String.valueOf(false));
        } else if (cehckStr.equals(String.valueOf(false))) {
            // 一旦追加フラグに対象のユーザーIDを追加
            if(!mAddUserPositions.contains(positionStr)){
                mAddUserPositions.add(positionStr);
            }
            // 一旦削除フラグから対象のユーザーIDを削除
            mDeleteUserPositions.remove(positionStr);
            // チェックつける。
            view.setSelected(true);
            view.setTag(String.valueOf(true));
        }

        UserJson user = mFriends.get(position);

        // cehckStr still holds the state from before this toggle.
        if(!cehckStr.equals(String.valueOf(user.checked))){
            // 本体と現在のフラグを比較して、もし変わったらリストから削除
            mAddUserPositions.remove(positionStr);
            mDeleteUserPositions.remove(positionStr);
            view.setSelected(user.checked);
            view.setTag(String.valueOf(user.checked));
        }
    }

    /**
     * Only friends are emptied; call resetCheckStatus too when reloading, or old positions map
     * onto the new users.
     */
    public void clear() {
        mFriends.clear();
    }

    public void resetCheckStatus() {
        // チェックの状態リストリセット
        mAddUserPositions.clear();
        mDeleteUserPositions.clear();
    }
}
