/*
 * Shows a two-tab screen of private content: a personal view and a liked-content view, with only
 * one visible at a time, chosen through an inner tab bar. onCreateView looks up both views and
 * hides them. The first onStart after each view creation selects the personal tab and registers
 * six local broadcast receivers, which push content, like, comment and unread changes made
 * elsewhere into the two views. onDestroyView unregisters those receivers. The personal tab title
 * and the personal view share one badge count, and unread changes are passed on to an optional
 * outer listener.
 */
package com.lorvinia.speedy.android.maintab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ChangedContentJson;
import com.lorvinia.speedy.android.json.ChangedContentJsonGen;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentJsonGen;
import com.lorvinia.speedy.android.json.NotebookCommentJson;
import com.lorvinia.speedy.android.json.NotebookMessageJson;
import com.lorvinia.speedy.android.ui.InnerTabBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EventListener;

import net.vvakame.util.jsonpullparser.JsonFormatException;

import org.json.JSONArray;

/**
 * The fragment is its own tab-bar listener and personal-view listener. The like tab is index 1,
 * which the code compares as a literal next to TAB_INDEX_PERSONAL.
 */
public class PrivateContentsFragment extends GATrackingFragment implements InnerTabBar.OnChangedInnerTabBarListener, PrivateContentPersonalView.OnPrivateContentPersonalViewListener {
    private static final String TAG = "PrivateContentsFragment";
    private static final int TAB_INDEX_PERSONAL = 0;

    /**
     * Guards the one-time setup in onStart; onDestroyView resets it so a new view gets fresh
     * registrations.
     */
    private boolean isStart;
    /**
     * True between onAttach and onDetach; setBadgeValue touches the tab bar and personal view only
     * while it is set.
     */
    private boolean isAttachFlag;
    private InnerTabBar mTabBar;
    /**
     * Kept at zero or above by setBadgeValue, but setFirstBadgeCount stores its argument
     * unchecked.
     */
    private int mPersonalBadgeCount;
    private PrivateContentPersonalView mPersonalView;
    private PrivateContentLikeView mLikeView;
    /**
     * Starts at 0 (personal) and is updated only after a tab click has switched the views.
     */
    private int mCurrentTabIndex;

    /**
     * May be null; every forward checks it first.
     */
    private OnContentTabFragmentListener mCustomListener;

    // 他のContentから変更通知を受け取るReceiver
    private BroadcastReceiver mChangedContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "data" extra makes the broadcast a no-op.
            String dataStr = intent.getStringExtra("data");
            if (dataStr != null) {
                try {
                    ChangedContentJson json = ChangedContentJsonGen.get(dataStr);
                    // Without contentInfo nothing is updated. Otherwise contentInfo is serialized
                    // back to a string and parsed again as a ContentJson.
                    if (json.contentInfo != null) {
                        ContentJson content = ContentJsonGen.get(json.contentInfo.toString());
                        mPersonalView.changedContent(json.type, content);
                        // When the like tab is showing, the personal tab is selected so the
                        // changed content is shown. This looks the tab bar up through getView
                        // instead of using mTabBar.
                        if (mCurrentTabIndex == 1) {
                            InnerTabBar tabBar = (InnerTabBar)getView().findViewById(R.id.content_private_inner_tab_bar);
                            tabBar.selectTab(TAB_INDEX_PERSONAL);
                        }
                    }
                } catch (IOException e) {
                    // Parse failures are reported to Bugsnag and swallowed, so the views stay
                    // unchanged.
                    Bugsnag.notify(e);
                } catch (JsonFormatException e) {
                    Bugsnag.notify(e);
                }
            }
        }
    };

    private BroadcastReceiver mDeletedContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 marks a missing id, and the check below drops it; id 0 is still accepted here.
            int contentId = intent.getIntExtra("content_id", -1);
            if (contentId >= 0) {
                mPersonalView.deletedContent(contentId);
            }
        }
    };

    private BroadcastReceiver mChangeContentUnreadCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // new message.
            int contentId = intent.getIntExtra("content_id", -1);
            boolean clearUnreadCount = intent.getBooleanExtra("clear_unread_count", false);
            NotebookMessageJson latestMessage = (NotebookMessageJson)intent.getSerializableExtra("latest_message");
            if (contentId >= 0) {
                ContentsLatestMessagesView latestMessageView = mPersonalView.getContentsLatestMessagesView();
                if (clearUnreadCount) {
                    latestMessageView.clearContentUnreadCount(contentId);
                    // Lowers the personal badge by one. setBadgeValue clamps at zero, so a badge
                    // of 0 stays 0, yet the outer listener is still told -1.
                    PrivateContentsFragment.this.setBadgeValue(PrivateContentsFragment.this.getInnerTabPersonalBadgeValue() - 1);
                    if (mCustomListener != null) {
                        mCustomListener.changeContentUnreadCount(-1);
                    }
                }
                // The latest-message preview is updated whether or not the unread count was
                // cleared.
                if (latestMessage != null) {
                    latestMessageView.changeLatestMessage(contentId, latestMessage);
                }
            }
        }
    };

    private BroadcastReceiver mChangedLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // like changed.
            int contentId = intent.getIntExtra("content_id", -1);
            // A missing new_like_count becomes 0. The like view re-reads the "like" extra and also
            // gets the raw content_info string.
            boolean likeValue = intent.getBooleanExtra("like", false);
            int newCount = intent.getIntExtra("new_like_count", 0);
            if (contentId >= 0) {
                mPersonalView.changedLikeCount(contentId, likeValue, newCount);
                mLikeView.changedLikeCount(contentId, intent.getBooleanExtra("like", false), intent.getStringExtra("content_info"));
            }
        }
    };

    private BroadcastReceiver mCreatedCommentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // new comment.
            int contentId = intent.getIntExtra("content_id", -1);
            int newCommentCount = intent.getIntExtra("new_comments_count", 0);
            NotebookCommentJson latestComment = (NotebookCommentJson)intent.getSerializableExtra("latest_comment");
            // Counts are pushed only for a valid id with a positive count. The latest-comment
            // update below runs whenever a comment is attached, independent of this check.
            if (contentId >= 0 && newCommentCount > 0) {
                mPersonalView.changedCommentCount(contentId, newCommentCount);
                mLikeView.changedCommentCount(contentId, newCommentCount);
            }
            if (latestComment != null) {
                ContentsLatestCommentsView latestComments = mLikeView.getContentsLatestCommentsView();
                latestComments.changeLatestComment(contentId, latestComment);
            }
        }
    };

    private BroadcastReceiver mPublishedNotebookReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This receiver uses different extra keys ("contentId", "contentName") and requires an
            // id above 0. It also checks that the personal view exists before showing the share
            // snackbar.
            int contentId = intent.getIntExtra("contentId", 0);
            String title = intent.getStringExtra("contentName");
            if (contentId > 0 && title != null && mPersonalView != null) {
                mPersonalView.showShareSnackBar(contentId, title);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView:");
        // The layout is not attached to the container here; the fragment framework adds the
        // returned view itself.
        View myView = inflater.inflate(R.layout.fragment_content_private_view, container, false);
        mTabBar = (InnerTabBar)myView.findViewById(R.id.content_private_inner_tab_bar);
        ArrayList<String> tabBarList = new ArrayList<String>();
        // The personal title includes the current badge count, for example when setFirstBadgeCount
        // ran before the view was created.
        tabBarList.add(getPersonalTabTitle());
        tabBarList.add(getString(R.string.content_tab_segment_like));
        mTabBar.setTitles(tabBarList);
        mTabBar.setOnChangedInnerTabBarListener(this);
        mPersonalView = (PrivateContentPersonalView)myView.findViewById(R.id.private_content_personal_view);
        mLikeView = (PrivateContentLikeView)myView.findViewById(R.id.private_content_like_view);
        mPersonalView.setParentActivity(getActivity());
        mPersonalView.setOnPrivateContentPersonalViewListener(this);
        mLikeView.setParentActivity(getActivity());
        // Both views start hidden and stay so until a tab is selected, which first happens in
        // onStart.
        mPersonalView.setVisibility(View.GONE);
        mLikeView.setVisibility(View.GONE);
        return myView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isStart) {
            // トータル未読件数のバッジ数を隣に表示.
            setBadgeValue(mPersonalBadgeCount);
            // Selecting the personal tab reveals one of the hidden views, since the tab bar calls
            // back into clickedInnerTabBarButton as this fragment's listener.
            mTabBar.selectTab(TAB_INDEX_PERSONAL);

            // 他のContentのchangedContentイベントを受け取る.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mChangedContentReceiver,
                            new IntentFilter("ARCNotificationChangedContent"));
            // 他のContentのdeletedContentイベントを受け取る.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mDeletedContentReceiver,
                            new IntentFilter("ARCNotificationDeletedContent"));

            // 他箇所でのContent未読件数の更新.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mChangeContentUnreadCountReceiver,
                            new IntentFilter("ARCNotificationChangeContentUnreadCount"));
            // 他箇所でのLike情報の変更.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mChangedLikeReceiver,
                            new IntentFilter("ARCNotificationChangedLike"));
            // 他箇所でのコメント作成.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mCreatedCommentReceiver,
                            new IntentFilter("ARCNotificationCreatedComment"));

            // 他箇所でのノート公開イベント.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                    registerReceiver(mPublishedNotebookReceiver,
                            new IntentFilter("ARCNotificationPublishedNotebook"));

            // isStart is cleared only in onDestroyView, so the initial badge, the first tab selection
            // and all six receiver registrations run on the first onStart after each view creation,
            // not on later restarts.
            isStart = true;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isAttachFlag = true;
    }

    @Override
    public void onDetach() {
        isAttachFlag = false;
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible matters. The currently selected view is told to refresh, and
        // hiding does nothing.
        if (!hidden && mCurrentTabIndex == TAB_INDEX_PERSONAL) {
            mPersonalView.hiddenChangedToVisible();
        } else if (!hidden && mCurrentTabIndex == 1) {
            mLikeView.hiddenChangedToVisible();
        }
    }

    /**
     * Each receiver registered in onStart is removed here, through the same application-context
     * LocalBroadcastManager.
     */
    @Override
    public void onDestroyView() {
        // 他のContentのchangedContentイベントを受け取るBroadcast.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mChangedContentReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mDeletedContentReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mChangeContentUnreadCountReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mChangedLikeReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mCreatedCommentReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(mPublishedNotebookReceiver);
        // Cleared so the next onStart on a recreated view registers the receivers again.
        isStart = false;
        super.onDestroyView();
    }

    public void setOnContentTabFragmentListener(OnContentTabFragmentListener listener) {
        mCustomListener = listener;
    }

    /**
     * Stores the count without refreshing the title; the first onStart applies it through
     * setBadgeValue.
     */
    public void setFirstBadgeCount(int count) {
        mPersonalBadgeCount = count;
    }

    /**
     * Replaces the badge with the number of new ids, so a null array gives 0, and three ids give
     * 3. When asked, it also passes the ids and the fragment's hidden state to the latest-messages
     * view.
     */
    public void setNeedBadgeRefreshIds(JSONArray publicNewContentIds, boolean needUpdateListView) {
        int sumValue = (publicNewContentIds != null) ? publicNewContentIds.length() : 0;
        setBadgeValue(sumValue);
        if (needUpdateListView) {
            ContentsLatestMessagesView latestMessageView = mPersonalView.getContentsLatestMessagesView();
            latestMessageView.setNeedBadgeRefreshIds(this.isHidden(), publicNewContentIds);
        }
    }

    /**
     * Returns true when the caller may carry on with normal back handling. It returns false after
     * closing an open latest-messages or latest-comments panel on the current tab.
     */
    public boolean execBackPressed() {
        boolean finishFlag = true;
        if (mCurrentTabIndex == TAB_INDEX_PERSONAL) {
            ContentsLatestMessagesView latestMessageView = mPersonalView.getContentsLatestMessagesView();
            if (latestMessageView != null && latestMessageView.getVisibility() == View.VISIBLE) {
                finishFlag = false;
                mPersonalView.toggleLatestMessagesView();
            }
        } else if (mCurrentTabIndex == 1) {
            ContentsLatestCommentsView latestCommentsView = mLikeView.getContentsLatestCommentsView();
            if (latestCommentsView != null && latestCommentsView.getVisibility() == View.VISIBLE) {
                finishFlag = false;
                mLikeView.toggleLatestCommentsView();
            }
        }
        return finishFlag;
    }

    // Implements InnerTabBar.OnChangedInnerTabBarListener

    /**
     * タブ選択
     *
     * @param buttonIndex タブのインデックス（先頭から始まる）
     */
    @Override
    public void clickedInnerTabBarButton(int buttonIndex) {
        // Any index other than 0 is treated as the like tab. The keyboard is hidden first so it
        // does not stay over the switched view.
        CommonUtil.hideKeyboard(getActivity());
        // Fades the shown view in from transparent to opaque over 300 ms, without keeping the
        // animation's end state.
        AlphaAnimation animAlpha = new AlphaAnimation(0f, 1f);
        animAlpha.setDuration(300);
        animAlpha.setFillAfter(false);
        if (buttonIndex == 0) {
            // 個人
            mLikeView.setVisibility(View.GONE);
            mPersonalView.startAnimation(animAlpha);
            mPersonalView.setVisibility(View.VISIBLE);
            // Tells the view it became visible, the same call onHiddenChanged makes, so it can
            // refresh its content.
            mPersonalView.hiddenChangedToVisible();
        } else {
            // like.
            mPersonalView.setVisibility(View.GONE);
            mLikeView.startAnimation(animAlpha);
            mLikeView.setVisibility(View.VISIBLE);
            mLikeView.hiddenChangedToVisible();
        }
        // Recorded after the switch; the receivers, onHiddenChanged and execBackPressed use it to
        // pick the active view.
        mCurrentTabIndex = buttonIndex;
    }

    // Implements OnPrivateContentPersonalViewListener

    @Override
    public void changeContentUnreadCount(int difCount) {
        // Relays unread-count deltas reported by the personal view to the outer listener, if one
        // is set.
        if (mCustomListener != null) {
            mCustomListener.changeContentUnreadCount(difCount);
        }
    }

    @Override
    public void requireUpdateContentBadge(JSONArray newIds) {
        if (mCustomListener != null) {
            // Relays the personal view's request to refresh the content badge, with the new ids,
            // to the outer listener.
            mCustomListener.requireUpdateContentBadge(newIds);
        }
    }

    /**
     * 隣の個人バッジ数を取得する.
     *
     * @return 個人バッジ数
     */
    private int getInnerTabPersonalBadgeValue() {
        return mPersonalBadgeCount;
    }

    /**
     * 隣の個人バッジ数を設定・更新する.
     *
     * @param badgeValue 個人バッジ数
     */
    private void setBadgeValue(final int badgeValue) {
        // Negative or zero values become 0, so for example a badge of 0 lowered by 1 stays 0.
        if (badgeValue <= 0) {
            mPersonalBadgeCount = 0;
        } else {
            mPersonalBadgeCount = badgeValue;
        }
        // Views are updated only while attached, because getPersonalTabTitle needs the fragment's
        // resources; the stored count is kept either way.
        if (isAttachFlag) {
            mTabBar.setTitle(0, getPersonalTabTitle());
            mPersonalView.setBadgeValue(mPersonalBadgeCount);
        }
    }

    /**
     * 個人タブのテキストを取得する.
     *
     * @return 個人タブのテキスト
     */
    private String getPersonalTabTitle() {
        String personal;
        // With a badge of 5 the title is the personal label, a space, then the "additional" format
        // string filled with "5". With 0 the label stands alone.
        if (mPersonalBadgeCount > 0) {
            personal = getString(R.string.content_tab_segment_personal) + " " + getString(R.string.additional, String.valueOf(mPersonalBadgeCount));
        } else {
            personal = getString(R.string.content_tab_segment_personal);
        }
        return personal;
    }

    /**
     * Implemented by the host. It receives unread deltas (-1 when a content's unread count is
     * cleared by broadcast) and new-id arrays for badge updates.
     */
    public interface OnContentTabFragmentListener extends EventListener {
        void changeContentUnreadCount(int difCount);
        void requireUpdateContentBadge(JSONArray newIds);
    }
}
