/*
 * Drives the sticker layer's footer: an action button, a show-list button and a garbage button.
 * Their visibility follows a status set through setButtonVisibility and a sticker stored by
 * selectedSticker. STATUS_NEW clears the stored sticker and turns the action button into cancel.
 * STATUS_EDIT reuses the stored sticker to relabel the action button and shows garbage, and any
 * other status hides both. onClick sends a main action when a sticker is stored and a cancel
 * otherwise, so selectedSticker should be called before switching to STATUS_EDIT.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.StickerJson;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.notebook.StickerTypeManager;

import java.util.EventListener;

/**
 * ステッカーレイヤーの下部アクションを配置します。
 * 
 */
public class NotebookStickerLayerFooter extends RelativeLayout {
    private static final String TAG = "NotebookStic...Footer";
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_NEW = 1;
    public static final int STATUS_EDIT = 2;
    private OnChangedStickerLayerFooterListener mCustomListener;
    /**
     * Starts at STATUS_DEFAULT and keeps whatever value setButtonVisibility last received, even
     * one outside the three constants.
     */
    private int mCurrentStatus = 0;
    /**
     * A non-null selection makes the action button trigger the main action; null makes it trigger
     * cancel.
     */
    private StickerJson mSelectedSticker;

    /**
     * コンストラクタ
     * 
     * @param context
     *            コンテキスト
     * @param attrs
     *            属性
     */
    public NotebookStickerLayerFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.notebook_sticker_layer_footer, this);
        Log.d(TAG, "NotebookStic...Footer:");
        AQuery aq = new AQuery(this);
        aq.id(R.id.notebook_sticker_layer_footer_action).clicked(this, "onClick");
        aq.id(R.id.notebook_sticker_layer_footer_show_sticker_list).clicked(this, "onClick");
        aq.id(R.id.notebook_sticker_layer_footer_garbage).clicked(this, "onClick");
    }

    /**
     * ステッカーフッダーのカスタムリスナーを設定します。
     * 
     * @param listener
     *            リスナー
     */
    public void setOnChangedStickerLayerFooterListener(OnChangedStickerLayerFooterListener listener) {
        this.mCustomListener = listener;
    }

    /**
     * フッター上に配置しているボタンの表示/非表示を切り替えます。
     * 
     * @param status
     *            ステータス
     */
    public void setButtonVisibility(int status) {
        switch (status) {
        case STATUS_NEW:
            // Dropping the selection here is what makes a later action click call
            // onClickStickerCancel.
            mSelectedSticker = null;
            Button actionBtn_New = (Button) findViewById(R.id.notebook_sticker_layer_footer_action);
            actionBtn_New.setText(this.getResources().getString(R.string.cancel));
            actionBtn_New.setVisibility(View.VISIBLE);
            findViewById(R.id.notebook_sticker_layer_footer_garbage).setVisibility(View.GONE);
            break;
        case STATUS_EDIT:
            // If no sticker was stored, this only hides the action button.
            selectedSticker(mSelectedSticker);
            findViewById(R.id.notebook_sticker_layer_footer_garbage).setVisibility(View.VISIBLE);
            break;
        case STATUS_DEFAULT:
        // Unlike STATUS_NEW, this branch keeps mSelectedSticker, so a later STATUS_EDIT restores
        // the same action label.
        default:
            findViewById(R.id.notebook_sticker_layer_footer_action).setVisibility(View.GONE);
            findViewById(R.id.notebook_sticker_layer_footer_garbage).setVisibility(View.GONE);
            break;
        }
        mCurrentStatus = status;
    }

    /**
     * 選択中のステータスを取得します。
     * 
     * @return ステータス
     */
    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    /**
     * ステッカーを選択します。
     * 選択した時、フッターの表示内容を変えます。
     * 
     * @param sticker
     *            ステッカー
     */
    public void selectedSticker(StickerJson sticker) {
        Button actionBtn_New = (Button) findViewById(R.id.notebook_sticker_layer_footer_action);
        // Hidden first, so the action button stays hidden for a null sticker, an unknown type, or
        // any group other than flash, sticky and link.
        actionBtn_New.setVisibility(View.GONE);
        if (null != sticker) {
            // A null argument does not clear an earlier selection.
            mSelectedSticker = sticker;
            StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
            if (null != stickerType) {
                if (stickerType.groupKey.equals("flash")) {
                    actionBtn_New.setText(this.getResources().getString(R.string.notebook_sticker_mode_action_flash));
                    actionBtn_New.setVisibility(View.VISIBLE);
                } else if (stickerType.groupKey.equals("sticky")) {
                    actionBtn_New.setText(this.getResources().getString(R.string.notebook_sticker_mode_action_sticky));
                    actionBtn_New.setVisibility(View.VISIBLE);
                } else if (stickerType.groupKey.equals("link")) {
                    actionBtn_New.setText(this.getResources().getString(R.string.edit));
                    actionBtn_New.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * ビュークリックイベントハンドラ
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.notebook_sticker_layer_footer_action:
            if (null != mCustomListener) {
                // The same button means two things: with a stored sticker it runs that sticker's
                // main action, without one it cancels.
                if (null != mSelectedSticker) {
                    mCustomListener.onClickStickerMainAction(mSelectedSticker);
                } else {
                    mCustomListener.onClickStickerCancel();
                }
            }
            break;
        case R.id.notebook_sticker_layer_footer_show_sticker_list:
            if (null != mCustomListener) {
                mCustomListener.onClickStickerShowStickerList();
            }
            break;
        case R.id.notebook_sticker_layer_footer_garbage:
            if (null != mCustomListener) {
                mCustomListener.onClickStickerGarbage();
            }
            break;
        default:
            break;
        }
    }

    /**
     * カスタムリスナー
     * 
     */
    public interface OnChangedStickerLayerFooterListener extends EventListener {
        public void onClickStickerCancel();

        public void onClickStickerGarbage();

        public void onClickStickerShowStickerList();

        public void onClickStickerMainAction(StickerJson sticker);
    }
}
