/*
 * Runs the comment panel for one notebook content item: a list of comments, a text box that grows
 * with its text, up to three attached photos, and a send button. Older comments load in pages
 * through requestComments and requestCommentsCallback, which put each page at the top of the list.
 * Sending goes through requestCreateComment and requestCreateCommentCallback, which add the new
 * comments at the bottom, ask the listener to upload the saved image files, then clear the draft
 * and send a local broadcast. mNowLoading and mAllLoaded stop paging requests from running twice.
 * mAttachedImageNameKeys links each thumbnail view, its two JPEG files and the image names sent to
 * the server. init should set the content id before the view becomes visible, because
 * setVisibility starts the first load using mContentId.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.laevatein.Laevatein;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.json.NotebookCommentImageJson;
import com.lorvinia.speedy.android.json.NotebookCommentJson;
import com.lorvinia.speedy.android.json.NotebookCommentsJson;
import com.lorvinia.speedy.android.json.NotebookCommentsJsonGen;
import com.lorvinia.speedy.android.notebook.CommentsAdapter;
import com.lorvinia.speedy.android.ui.ListProgressCell;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * ノートのコメントのコントローラービュー.
 * コメントを作成したり、追加のコメントを読み込んだりする
 */
public class NotebookCommentControllerView extends LinearLayout implements
        View.OnClickListener,
        AbsListView.OnScrollListener,
        CommentsAdapter.OnCommentsAdapterListener,
        ListProgressCell.OnListProgressCellListener {
    private static final String TAG = "NotebookComment...View";

    /**
     * Tag placed on the sending progress view so that setEditorEnabled(true) can find it again
     * with findViewWithTag and remove it.
     */
    private static final Integer VIEW_SENDING_INDICATOR = 1000;          // コメント送信中のインジケーター
    /**
     * The text area grows one line at a time up to this many lines. After that its height stays
     * where it was and the text scrolls inside it.
     */
    private static final int EDIT_TEXT_MAX_LINE_COUNT = 3;      // コメントエリアの最大行数
    /**
     * Page size sent as "per" on each list request. A page with fewer comments than this means
     * there are no older comments left.
     */
    private static final int REQUEST_PER = 20;
    /**
     * Upper limit on attached images. The camera and album buttons subtract the current attachment
     * count from it to get the number of free slots.
     */
    private static final int ATTACHED_IMAGE_COUNT = 3;
    /**
     * Name of the full-size file for a name key. For example, key "15000" gives "15000.jpg". Only
     * these names are sent in image_names.
     */
    private static final String ATTACHED_IMAGE_FORMAT = "%s.jpg";
    /**
     * Name of the thumbnail file for the same key, for example "thumb-15000.jpg". It is written
     * and deleted next to the full-size file but is never sent to the server.
     */
    private static final String ATTACHED_IMAGE_THUMB_FORMAT = "thumb-%s.jpg";

    /**
     * Optional receiver for camera, album, profile, upload and count requests. Each call site
     * checks it for null, so a panel with no listener just ignores those actions.
     */
    private OnChangedCommentControllerViewListener mCustomListener;
    private AQuery mAq;
    private CommentsAdapter mAdapter;
    private ListView mListView;
    private EditText mEditText;
    private View mDescriptionView;

    /**
     * Last height applied to the text wrapper. It is compared on every global layout pass so
     * layout params are set only when the line count changes; setting them on every pass would
     * start another layout each time.
     */
    private int mCurrentTextAreaHeight;         // 前回のコメントエリアのテキストの高さ

    /**
     * Header row of the list. It shows loading while a page is requested, hides when a page
     * arrives, and shows a read-more button after a failure.
     */
    private ListProgressCell mListProgressCellOlder;

    private int mContentId;

    /**
     * True from the moment a list request is sent until its callback runs. requestComments checks
     * it so that many scroll events cannot start parallel requests.
     */
    private boolean mNowLoading;          // 通信中かどうかのフラグ
    /**
     * Set when a short page arrives or a load fails. After that, scrolling stops requesting pages;
     * only the read-more button clears it.
     */
    private boolean mAllLoaded;          // 全部読み込みおわったかどうかのフラグ

    /**
     * One key per attachment, in the order the images were added. Each key is also the tag of its
     * thumbnail ImageView and the base of its two file names.
     */
    private ArrayList<String> mAttachedImageNameKeys;       // 添付画像のキーの配列

    // ビューと関連付けるリスナー：カスタムリスナー
    public interface OnChangedCommentControllerViewListener extends EventListener {
        /**
         * Called after a successful post with the number of comments the server returned.
         */
        void requestAddCommentCount(int add);
        /**
         * Asks for one image file to be uploaded for a comment. It is used after a post and when a
         * comment's images are resent.
         */
        void requestSendImageForComment(int commentId, String fileName, String filePath);
        void requestShowProfileFromComment(int userId);
        void requestShowCameraForComment();
        /**
         * selectLimit is the number of free attachment slots, so the album picker can cap how many
         * images are chosen.
         */
        void requestShowAlbumForComment(int selectLimit);
        void requireAttachedImagesViewerFromComment(ArrayList<String> imageNames, int selectedPosition);
    }

    /**
     * The layout is inflated into this view first, because every later AQuery and findViewById
     * lookup depends on those children existing.
     */
    public NotebookCommentControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater li = LayoutInflater.from(context);
        li.inflate(R.layout.notebook_tab_comment_controller_view, this);
        Log.d(TAG, TAG + ":");

        // AQuery
        mAq = new AQuery(this);
        mAttachedImageNameKeys = new ArrayList<String>();

        // エディットテキストの設定
        mEditText = mAq.id(R.id.notebook_comment_edit_text).getEditText();
        mEditText.clearFocus();

        ViewTreeObserver observer = mEditText.getViewTreeObserver();
        // The height is recomputed after each layout pass, since the line count of the EditText is
        // only known once its text has been laid out.
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // A height of zero means the text box has not been laid out yet, so line
                        // count and line height are not meaningful.
                        if (mEditText.getHeight() == 0) return;

                        // エディットテキストの行数に合わせて、適切に枠を広げる
                        if (mEditText.getLineCount() <= EDIT_TEXT_MAX_LINE_COUNT) {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEditText.getLayoutParams();
                            // Example: a line height of 40 and 2 lines, with margins of 4 and 4
                            // and padding of 10 and 10, gives 80 + 8 + 20 = 108 pixels.
                            int height = mEditText.getLineHeight() * mEditText.getLineCount() + lp.topMargin + lp.bottomMargin + mEditText.getPaddingTop() + mEditText.getPaddingBottom();
                            if (height != mCurrentTextAreaHeight) {
                                mCurrentTextAreaHeight = height;
                                // The wrapper around the text box is resized, not the text box
                                // itself. Its params are cast to LinearLayout params, so the
                                // wrapper must sit inside a LinearLayout.
                                View view = mAq.id(R.id.notebook_comment_edit_text_wp).getView();
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                                params.height = height;
                                view.setLayoutParams(params);
                            }
                        }
                    }
                });

        // リストビューとアダプターの設定
        mListView = (ListView) findViewById(R.id.notebook_comment_list);

        mListProgressCellOlder = new ListProgressCell(getContext());
        mListProgressCellOlder.setOnListProgressCellListener(this);
        // The header is not selectable. Because of it, list positions are one higher than adapter
        // indexes, which scrollToBottom and the scroll checks take into account.
        mListView.addHeaderView(mListProgressCellOlder, null, false);

        mAdapter = new CommentsAdapter(getContext());
        mAdapter.setOnCommentsAdapterListener(this);
        mListView.setAdapter(mAdapter);

        // ボタンの設定
        mAq.id(R.id.notebook_comment_camera_button).clicked(this, "onClick");
        mAq.id(R.id.notebook_comment_album_button).clicked(this, "onClick");
        mAq.id(R.id.notebook_comment_send_button).clicked(this, "onClick");
    }

    // オーバーライドメソッド（コメント一覧を最初に読み込む）
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Only an empty list triggers a load. Once a load has set mAllLoaded, for example after an
        // empty first page, requestComments refuses and showing the panel again does not request
        // anything.
        if (visibility == View.VISIBLE && mAdapter != null && mAdapter.getCount() == 0) {
            requestComments();
        }
    }

    // カスタムリスナーを設定する
    public void setOnChangedCommentControllerViewListener(OnChangedCommentControllerViewListener listener) {
        mCustomListener = listener;
    }

    // 初期設定をする
    public void init(int contentId) {
        mContentId = contentId;
    }

    // キーボードを隠す
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

        mEditText.clearFocus();
        // Focus moves to the send button so the text box does not take focus back right away and
        // reopen the keyboard.
        findViewById(R.id.notebook_comment_send_button).requestFocus();
    }

    // カメラ画像の追加イベント
    public void addNewAttachedFilesFromCamera(Intent data) {
        if (data != null) {
            // The camera result carries the saved image path in the "filePath" extra. A missing or
            // empty path adds nothing.
            final String filePath = data.getStringExtra("filePath");
            if (filePath != null && filePath.length() > 0) {
                addNewAttachedFile(filePath);
            }
        }
    }

    // アルバム画像一覧が取得できたときのイベント
    public void addNewAttachedFilesFromAlbum(Intent data) {
        if (data != null) {
            // アルバムからイメージを読み込む

            List<Uri> uris = Laevatein.obtainResult(data);
            if (uris != null) {
                boolean errorFlg = false;

                for (Uri uri : uris) {
                    if (uri != null) {
                        // Images over the 990 by 990 limit are skipped. errorFlg makes sure the
                        // warning toast appears only once per album selection, however many images
                        // fail.
                        if (CameraUtil.checkPageImageSizeLimit(uri, getContext(), 990, 990)) {
                            addNewAttachedFile(uri);
                        } else {
                            if (!errorFlg) {
                                CommonUtil.showLongToast(getContext(), R.string.validate_message_page_image_size_limiter);

                                errorFlg = true;
                            }
                        }
                    }
                }
            }
        }
    }

    // サーバーから返ってきたコメントのレコードを一覧に反映させる
    public void resentFeedback(String response) {
        // Takes the JSON of one comment from the server, finds the row with the same id in the
        // adapter and replaces it. Ids not in the list are ignored, and parse errors are reported
        // to Bugsnag.
        if (response != null) {
            try {
                JsonHash json = JsonHash.fromString(response);
                NotebookCommentJson commentJson = new NotebookCommentJson();
                commentJson.setData(json);

                Integer position = mAdapter.getPosition(commentJson.id);
                if (position != null) {
                    mAdapter.setData(position, commentJson);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (IOException | JsonFormatException e) {
                Bugsnag.notify(e);
            }
        }
    }

    /**
     * インターフェースOnClickListener
     */
    // ボタンのクリックイベント
    @Override
    public void onClick(View view) {
        // Thumbnails created in addAttachedFile have no view id and use this same listener, so
        // they end up in the default branch.
        switch (view.getId()) {
            case R.id.notebook_comment_camera_button:
                // Example: with one image attached, 3 - 1 = 2 free slots. At three images the
                // limit toast is shown instead of the camera.
                int limitCount = ATTACHED_IMAGE_COUNT - mAttachedImageNameKeys.size();
                if (limitCount <= 0) {
                    showToast(R.string.notebook_comment_message_attached_image_limit);
                } else {
                    if (mCustomListener != null) {
                        mCustomListener.requestShowCameraForComment();
                    }
                }
                break;
            case R.id.notebook_comment_album_button:
                limitCount = ATTACHED_IMAGE_COUNT - mAttachedImageNameKeys.size();
                if (limitCount <= 0) {
                    showToast(R.string.notebook_comment_message_attached_image_limit);
                } else {
                    if (mCustomListener != null) {
                        mCustomListener.requestShowAlbumForComment(limitCount);
                    }
                }
                break;
            case R.id.notebook_comment_send_button:
                String body = mEditText.getText().toString();
                // Images cannot be sent without text: the toast is shown and the keyboard stays
                // open. Empty text with no images sends nothing and only hides the keyboard.
                if ((body == null || body.length() == 0) && mAttachedImageNameKeys.size() > 0) {
                    showToast(R.string.notebook_comment_message_no_comment_text);

                } else {
                    if (body != null && body.length() > 0) {
                        requestCreateComment(body);
                    }

                    // キーボードを隠す
                    hideKeyboard();
                }
                break;
            default:
                // The tapped thumbnail is copied into a final local so the confirmation callback
                // can delete that exact view.
                final View fView = view;

                // 画像削除の確認ダイアログを表示する
                CommonUtil.confirmDialog(getContext(), R.string.confirm,
                        getContext().getString(R.string.notebook_comment_resend_confirm_delete_image),
                        R.string.delete, R.string.cancel, new Runnable() {
                            @Override
                            public void run() {
                                deleteAttachedImage(fView);
                            }
                        }, null);
                break;
        }
    }

    /**
     * インターフェースOnScrollListener
     */
    // リストビューのスクロールイベント（古いコメントを２０件読み込む）
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This runs on every scroll frame. Any position under 3 counts as near the top, and the
        // header is position 0. The guard inside requestComments stops duplicate requests while a
        // page is loading.
        if (mAdapter != null && !mAllLoaded) {
            if (firstVisibleItem < 3) {
                requestComments();
            }
        }
    }

    // リストビューのスクロール状態の変化イベント（キーボードの表示状態を確認・変更）
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                // When a drag starts while the text box has focus, the keyboard is closed so the
                // list gets the full screen height.
                if (mEditText.hasFocus()) {
                    hideKeyboard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * インターフェースOnCommentsAdapterListener
     */
    // プロフィールの表示イベント
    @Override
    public void requireShowProfile(int userId) {
        if (mCustomListener != null) {
            mCustomListener.requestShowProfileFromComment(userId);
        }
    }

    // コメント画像の再アップロードイベント
    @Override
    public void requireResendAttachedImages(NotebookCommentJson commentJson) {
        List<NotebookCommentImageJson> images = commentJson.getImages();
        // Images are resent only for comments whose imageState is "completed" and that have at
        // least one image entry.
        if ("completed".equals(commentJson.imageState) && images != null && images.size() != 0) {
            File dir = CameraUtil.getCommentImageDir(getContext().getApplicationContext());

            if (dir != null) {
                int len = images.size();

                for (int i=0;i<len;i++) {
                    NotebookCommentImageJson json = images.get(i);

                    // An image with no url counts as not uploaded. It is resent from the local
                    // file with the same name in the comment image folder.
                    if (json.url == null) {
                        // ファイルが存在すれば再送する
                        File file = new File(dir, json.fileName);
                        if (file != null && file.exists()) {
                            if (mCustomListener != null) {
                                mCustomListener.requestSendImageForComment(commentJson.id, file.getName(), file.getAbsolutePath());
                            }
                        } else {
                            // The loop stops at the first missing file. Images checked before it
                            // have already been handed to the listener, and any later ones are not
                            // tried.
                            showToast(R.string.notebook_comment_resend_error_not_found);
                            break;
                        }
                    }
                }
            }
        }

    }

    // コメント画像の一覧を表示する
    @Override
    public void requireAttachedImagesViewer(ArrayList<String> imagePaths, int firstPosition) {
        if (mCustomListener != null) {
            mCustomListener.requireAttachedImagesViewerFromComment(imagePaths, firstPosition);
        }
    }

    /**
     * インターフェースOnListProgressCellListener
     */
    // 過去のコメントを読み込むボタンをタップしたイベント
    @Override
    public void tappedReadMoreButton() {
        // Both flags are cleared so that a failed or finished load can be retried. Without this,
        // requestComments would refuse to run.
        mAllLoaded = false;
        mNowLoading = false;
        requestComments();
    }

    /**
     * プライベートメソッド
     */
    // リストビューにスクロールリスナーをセットする
    private void setOnScrollListenerToThis() {
        mListView.setOnScrollListener(this);
    }

    // トーストメッセージ
    private void showToast(int messageResId) {
        Toast.makeText(getContext().getApplicationContext(), getResources().getString(messageResId), Toast.LENGTH_SHORT).show();
    }

    // リストビューの最下部にスクロールする
    private void scrollToBottom() {
        // Posting delays the selection until the list has laid out the new data. Example: with 20
        // comments and one header, row 20 is selected.
        mListView.post(new Runnable() {
            public void run() {
                // Select the last row so it will scroll into view...
                mListView.setSelection(mAdapter.getCount() - 1 + mListView.getHeaderViewsCount());
            }
        });
    }

    // コメント送信エリアの有効化・無効化
    private void setEditorEnabled(boolean enabled) {
        ViewGroup sendArea = (ViewGroup) mAq.id(R.id.notebook_comment_send_area).getView();

        if (enabled) {
            // The sending progress view is found by the tag set below. If there is none, only the
            // send button is shown again.
            View nowLoadingView = findViewWithTag(VIEW_SENDING_INDICATOR);
            if (nowLoadingView != null) {
                sendArea.removeView(nowLoadingView);
            }
            mAq.id(R.id.notebook_comment_send_button).visible();

        } else {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View nowLoadingView = inflater.inflate(R.layout.progress_bar_send_area, sendArea, false);
            nowLoadingView.setTag(VIEW_SENDING_INDICATOR);

            // The progress view takes the send area's current height, so it covers the button area
            // without changing the area's size.
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sendArea.getHeight());
            sendArea.addView(nowLoadingView, layoutParam);

            // Invisible rather than gone, so the send button keeps its space while the progress
            // view covers it.
            mAq.id(R.id.notebook_comment_send_button).invisible();

        }
    }

    // 新しいフッタービューを追加（またはリムーブ）する
    private void setDescriptionView(Boolean isVisible) {
        // The description footer appears only when the list is empty. Keeping it in
        // mDescriptionView makes sure it is added at most once and can be removed later.
        if (isVisible && mDescriptionView == null) {
            LayoutInflater l = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mDescriptionView = l.inflate(R.layout.notebook_tab_comment_description, mListView, false);
            mListView.addFooterView(mDescriptionView, null, false);
        } else if (!isVisible && mDescriptionView != null) {
            mListView.removeFooterView(mDescriptionView);
            mDescriptionView = null;
        }
    }

    // カメラ画像の追加イベント
    private void addNewAttachedFile(String filePath) {
        Bitmap bitmap = null;
        File file = new File(filePath);
        if (file != null && file.exists()) {
            // Camera files are decoded at full size, unlike album images, which are sampled down
            // to 990 by 990.
            bitmap = BitmapFactory.decodeFile(file.getPath());
        }

        if (bitmap != null) {
            addAttachedFile(bitmap);
        }
    }

    // アルバム画像一覧が取得できたときのイベント
    private void addNewAttachedFile(Uri uri) {
        Bitmap bitmap = CommonUtil.decodeSampledBitmapFromAlbum(getContext().getApplicationContext(), uri, 990, 990);
        if (bitmap != null) {
            Bitmap orgBitmap = bitmap;

            // EXIFを元に画像の方向を、画像データに反映する
            bitmap = CommonUtil.rotateImageFromExif(bitmap, uri, getContext().getApplicationContext());

            // アプリメモリへのオリジナルイメージ解放
            if (bitmap != orgBitmap) {
                orgBitmap.recycle();
            }

            addAttachedFile(bitmap);
        }
    }

    // 画像の添付（表示と保存処理）をする
    private void addAttachedFile(Bitmap src) {
        File dir = CameraUtil.getCommentImageDir(getContext().getApplicationContext());
        // Without a writable image folder nothing is saved or shown; the user only sees the
        // storage error toast.
        if (dir == null) {
            showToast(R.string.camera_error_sd_card);     // TODO:SDカードがアクセスできない場合
        } else {
            View v = findViewById(R.id.notebook_comment_attached_image_area);
            int layoutHeight = v.getHeight();

            // The square thumbnail side is the attachment area height minus 16, to allow for the
            // 8-pixel padding on each side. For example, a height of 96 gives an 80-pixel
            // thumbnail.
            Bitmap miniBitmap = CameraUtil.trimToSquare(src, layoutHeight - 16);

            // サムネイル画像をリストに追加する
            try {
                // The key is the current attachment count followed by the current time in
                // milliseconds. For example, count 1 and time 5000 give "15000".
                String nameKey = String.valueOf(mAttachedImageNameKeys.size()) + String.valueOf(System.currentTimeMillis());

                // オリジナル画像をファイルに保存
                String filename = String.format(ATTACHED_IMAGE_FORMAT, nameKey);
                File file = new File(dir, filename);
                FileOutputStream os = new FileOutputStream(file);
                src.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();
                // The source bitmap is recycled once it has been written. Only miniBitmap is used
                // after this point.
                src.recycle();

                // サムネイル画像をファイルに保存
                filename = String.format(ATTACHED_IMAGE_THUMB_FORMAT, nameKey);
                file = new File(dir, filename);
                os = new FileOutputStream(file);
                miniBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();

                // サムネイル画像の追加
                ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(miniBitmap);
                imageView.setPadding(8, 8, 8, 8);
                // The key is kept on the view so that deleteAttachedImage can find both the list
                // entry and the files from the tapped thumbnail.
                imageView.setTag(nameKey);
                imageView.setOnClickListener(this);         // タップで削除確認を出す

                ViewGroup viewGroup = (ViewGroup) v;
                viewGroup.addView(imageView);

                // The key is recorded only after both files are written. A write error skips both
                // the thumbnail and the key and is reported to Bugsnag.
                mAttachedImageNameKeys.add(nameKey);

            } catch (FileNotFoundException e) {
                Bugsnag.notify(e);

            } catch (IOException e) {
                Bugsnag.notify(e);

            }
        }
    }

    // 画像を削除する
    private void deleteAttachedImage(View v) {
        File dir = CameraUtil.getCommentImageDir(getContext().getApplicationContext());

        // サムネイルの画像を削除する
        String deleteNameKey = (String) v.getTag();

        if (deleteNameKey != null) {
            // 配列から削除する
            for (String nameKey : mAttachedImageNameKeys) {
                if (nameKey.equals(deleteNameKey)) {
                    mAttachedImageNameKeys.remove(nameKey);
                    break;
                }
            }

            // サムネイル画像を削除する
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.notebook_comment_attached_image_area);
            int len = viewGroup.getChildCount();

            // Files are deleted only if the view is still a child of the attachment area, so a
            // second call for the same view deletes nothing.
            for (int i = 0; i < len; i++) {
                if (v == viewGroup.getChildAt(i)) {
                    viewGroup.removeView(v);

                    // ファイルが存在すれば削除する
                    String filename = String.format(ATTACHED_IMAGE_FORMAT, deleteNameKey);
                    File file = new File(dir, filename);
                    if (file != null && file.exists()) {
                        file.delete();
                    }

                    // サムネイルも削除する
                    filename = String.format(ATTACHED_IMAGE_THUMB_FORMAT, deleteNameKey);
                    file = new File(dir, filename);
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                    break;
                }
            }
        }
    }

    // コメント一覧の取得リクエスト
    private void requestComments() {
        // Does nothing while a request is in progress or after paging has ended, which makes
        // repeated calls from onScroll harmless.
        if (!mNowLoading && !mAllLoaded) {
            ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("per", String.valueOf(REQUEST_PER));
            // The id of the first row, the oldest loaded comment, is sent as oldest_id to ask for
            // the page before it. The first load leaves it out.
            if (mAdapter.getCount() > 0) {
                Integer currentOldId = mAdapter.getCommentId(0);
                if (currentOldId != null) {
                    params.put("oldest_id", String.valueOf(currentOldId));
                }
            }
            String url = apiParam.getGetUrl("contents/"+String.valueOf(mContentId)+"/comments", params);

            // The flag and the loading header are set before the request starts. Both callback
            // paths clear the flag.
            mNowLoading = true;
            mListProgressCellOlder.loading();
            // AQuery calls requestCommentsCallback by name with the raw response stream, so its
            // signature must stay as it is.
            mAq.ajax(url, InputStream.class, this, "requestCommentsCallback");
        }
    }

    // コメント作成リクエスト
    private void requestCreateComment(String message) {
        ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
        String url = apiParam.getPostUrl("contents/" + String.valueOf(mContentId) + "/comments");
        HashMap<String, Object> params = apiParam.getPostParams("POST");

        params.put("message", message);
        // The id of the last row is sent as newest_id. The callback adds every comment returned
        // after the current last row.
        if (mAdapter.getCount() > 0) {
            Integer currentNewId = mAdapter.getCommentId(mAdapter.getCount() - 1);
            if (currentNewId != null) {
                params.put("newest_id", String.valueOf(currentNewId));
            }
        }

        // 画像の名前をAPIサーバーに送信する
        if (mAttachedImageNameKeys.size() > 0) {
            // Example: keys "05000" and "16000" produce "05000.jpg:16000.jpg".
            StringBuffer buffer = new StringBuffer();

            for (String nameKey : mAttachedImageNameKeys) {
                if (buffer.length() > 0) {
                    buffer.append(":");
                }
                String filename = String.format(ATTACHED_IMAGE_FORMAT, nameKey);
                buffer.append(filename);
            }
            params.put("image_names", buffer.toString());
        }

        // 投稿中のプログレスバーを表示
        setEditorEnabled(false);

        // Webにリクエストを投げる
        mAq.ajax(url, params, InputStream.class, this, "requestCreateCommentCallback");
    }

    // コメント読み込み後のコールバック処理
    public void requestCommentsCallback(String url, InputStream is, AjaxStatus status) {
        // Any non-200 status, missing stream, parse error or null result falls through to the
        // failure handling at the end of the method.
        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                NotebookCommentsJson json = NotebookCommentsJsonGen.get(parser);
                if (json != null) {
                    // 過去のデータを追加する
                    Boolean needScrollToBottom = mAdapter.getCount() == 0;
                    int beforePosition = mListView.getFirstVisiblePosition();
                    List<NotebookCommentJson> comments = json.getResources();

                    boolean neeedSedScrollListener = false;
                    // The scroll listener is attached only after the first non-empty page, and 500
                    // ms later, so onScroll does not see the top rows while the list still sits at
                    // its starting position before scrollToBottom takes effect.
                    if (mAdapter.getCount() == 0 && comments.size() > 0) {
                        neeedSedScrollListener = true;
                    }
                    // Older comments go in at index 0, above the rows already shown.
                    mAdapter.addData(0, comments);
                    mAdapter.notifyDataSetChanged();

                    if (needScrollToBottom) {
                        // Set the Scroller Bottom
                        scrollToBottom();

                        // 少し待ってからスクロールリスナーをセットする（最初のデータを読み込んだ時のみ）
                        if (neeedSedScrollListener) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setOnScrollListenerToThis();
                                }
                            }, 500);

                        }
                    } else {
                        // 読み込み前の位置から、データを追加したところに
                        mListView.setSelection(comments.size() + beforePosition);
                    }

                    // フッタービューの説明の表示と削除を切り替える
                    setDescriptionView(mAdapter.getCount() == 0);

                    // フラグの設定
                    mNowLoading = false;
                    // A page shorter than REQUEST_PER ends paging. A full page leaves paging open,
                    // even when it was the last one.
                    if (comments.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }

                    mListProgressCellOlder.hide();
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // After a failure, paging is stopped and the header shows read more. Tapping it calls
        // tappedReadMoreButton, which clears both flags and tries again.
        mNowLoading = false;
        mAllLoaded = true;
        mListProgressCellOlder.readMore(mAdapter.getCount() == 0);

        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }

    // コメント作成後のコールバック処理
    public void requestCreateCommentCallback(String url, InputStream is, AjaxStatus status) {
        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                NotebookCommentsJson json = NotebookCommentsJsonGen.get(parser);
                if (json != null) {
                    List<NotebookCommentJson> comments = json.getResources();
                    // New comments are added after the last row, which matches the newest_id sent
                    // with the request.
                    mAdapter.addData(mAdapter.getCount(), comments);

                    setDescriptionView(mAdapter.getCount() == 0);

                    mAdapter.notifyDataSetChanged();
                    scrollToBottom();

                    // 画像ファイルがあれば、投稿する
                    if (mAttachedImageNameKeys.size() > 0) {
                        File dir = CameraUtil.getCommentImageDir(getContext().getApplicationContext());

                        for (String nameKey : mAttachedImageNameKeys) {
                            String filename = String.format(ATTACHED_IMAGE_FORMAT, nameKey);

                            File file = new File(dir, filename);
                            if (mCustomListener != null) {
                                // Each upload uses the new comment id from the response, not the
                                // ids of the returned comment rows.
                                mCustomListener.requestSendImageForComment(json.newContentCommentId, file.getName(), file.getAbsolutePath());
                            }
                        }
                    }

                    // 初期化
                    mEditText.setText("");
                    ViewGroup viewGroup = (ViewGroup) findViewById(R.id.notebook_comment_attached_image_area);
                    viewGroup.removeAllViews();
                    mAttachedImageNameKeys.clear();

                    // 読み込み途中のダイアログを除去
                    setEditorEnabled(true);

                    // ノートブックタブバーに、新しいコメントの通知を送る
                    Intent intent = new Intent("ARCNotificationCreatedComment");
                    intent.putExtra("content_id", mContentId);
                    intent.putExtra("new_comments_count", comments.size());
                    if (comments.size() > 0) {
                        NotebookCommentJson commentJson = comments.get(comments.size()-1);
                        intent.putExtra("latest_comment", commentJson);
                    }
                    LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);


                    // コメント数を追加した件数分増やす
                    if (mCustomListener != null) {
                        mCustomListener.requestAddCommentCount(comments.size());
                    }

                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // 読み込み途中のダイアログを除去
        setEditorEnabled(true);

        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }
}
