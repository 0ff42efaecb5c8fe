/*
 * Shows a bottom-panel sticker picker: six group buttons, then a grid of sticker thumbnails with a
 * title and an optional description for the chosen group. The constructor wires the buttons and
 * sizes the grid. setStickers must be called afterwards to load sticker types through
 * StickerTypeManager, and its callback renders the current group. A click on a group button first
 * updates the selected button and mCurrentGroupKey, then rebuilds the grid for that key. A tap on
 * a grid cell reports the cell's sticker type id to the registered listener.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.notebook.StickerTypeCallback;
import com.lorvinia.speedy.android.notebook.StickerTypeManager;
import com.lorvinia.speedy.android.notebook.StickersAdapter;

import java.util.EventListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ステッカーリストのコントローラー
 * 
 */
public class NotebookStickerControllerView extends LinearLayout implements View.OnClickListener {
    private final static String TAG = "NotebookSticker...View";
    /**
     * Receives the chosen sticker type id; while it is null, grid taps are ignored.
     */
    private OnChangedStickerControllerViewListener mCustomListener;
    /**
     * Group key of the selected group button; it starts as "simple" and changes only when
     * clickStickerTypeButton finds the matching button view.
     */
    private String mCurrentGroupKey;

    /**
     * コンストラクタ
     * 
     * @param context
     *            コンテキスト
     * @param attrs
     *            属性
     */
    public NotebookStickerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.notebook_tab_sticker_controller_view, this);
        Log.d(TAG, "NotebookStickerControllerView:");
        AQuery aq = new AQuery(this);

        // AQuery's clicked(this, "onClick") routes each button to the onClick method below by
        // name; the simple button starts selected to match the initial group key set just after.
        aq.id(R.id.notebook_select_sticker_simple).clicked(this, "onClick").getView().setSelected(true);
        aq.id(R.id.notebook_select_sticker_character).clicked(this, "onClick");
        mCurrentGroupKey = "simple";

        aq.id(R.id.notebook_select_sticker_flash).clicked(this, "onClick");
        aq.id(R.id.notebook_select_sticker_marker).clicked(this, "onClick");
        aq.id(R.id.notebook_select_sticker_sticky).clicked(this, "onClick");
        aq.id(R.id.notebook_select_sticker_link).clicked(this, "onClick");

        View gridViewWp = aq.id(R.id.notebook_sticker_list_wp).getView();
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        int screenHeight = displaymetrics.heightPixels;
        // The grid's wrapper takes four sevenths of the screen height using integer division, e.g.
        // 1920 px gives 1920 / 7 = 274, then 274 * 4 = 1096 px.
        int gridViewHeight = screenHeight / 7 * 4;
        ViewGroup.LayoutParams gridViewWpLp = gridViewWp.getLayoutParams();
        gridViewWpLp.height = gridViewHeight;
        gridViewWp.setLayoutParams(gridViewWpLp);

        GridView gridview = (GridView) aq.id(R.id.notebook_sticker_list).getView();
        // Eight columns on tablets, four otherwise.
        gridview.setNumColumns(CommonUtil.isTablet(context) ? 8 : 4);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * グリッドビューのアイテム選択イベントハンドラ
             * 
             * @param parent
             *            親
             * @param v
             *            viewオブジェクト
             * @param position
             *            ポジション
             * @param id
             *            ID
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tapped cell's tag is cast to Integer and forwarded as the sticker type id; a
                // tag of another type would throw ClassCastException.
                if (null != mCustomListener) {
                    mCustomListener.OnSelectedNewSticker((Integer) v.getTag());
                }
            }
        });
    }

    /**
     * カスタムリスナーを設定します。
     * 
     * @param listener
     *            リスナー
     */
    public void setOnChangedStickerControllerViewListener(OnChangedStickerControllerViewListener listener) {
        this.mCustomListener = listener;
    }

    /**
     * ステッカーを配置していきます。
     */
    public void setStickers() {
        // Nothing is drawn directly here: the grid is filled only once StickerTypeManager invokes
        // the callback. The application context is passed, not this view's own context.
        StickerTypeManager.execute(getContext().getApplicationContext(), new StickerTypeCallback() {
            /**
             * ステッカータイプの一覧取得後に呼び返されるメソッドです。
             */
            @Override
            public void callback() {
                showStickerTypesFromJson();
            }
        });
    }

    /**
     * ビューのクリックイベントハンドラ
     * 
     * @param v
     *            viewオブジェクト
     */
    @Override
    public void onClick(View v) {
        // Every group case follows the same order, selecting the button first and then rendering
        // mCurrentGroupKey. If the button lookup fails, the previously shown group is drawn again.
        switch (v.getId()) {
        case R.id.notebook_select_sticker_simple:
            clickStickerTypeButton("simple");
            displayStickerList(mCurrentGroupKey);
            break;
        case R.id.notebook_select_sticker_character:
            clickStickerTypeButton("character");
            displayStickerList(mCurrentGroupKey);
            break;
        case R.id.notebook_select_sticker_flash:
            clickStickerTypeButton("flash");
            displayStickerList(mCurrentGroupKey);
            break;
        case R.id.notebook_select_sticker_marker:
            clickStickerTypeButton("marker");
            displayStickerList(mCurrentGroupKey);
            break;
        case R.id.notebook_select_sticker_sticky:
            clickStickerTypeButton("sticky");
            displayStickerList(mCurrentGroupKey);
            break;
        case R.id.notebook_select_sticker_link:
            clickStickerTypeButton("link");
            displayStickerList(mCurrentGroupKey);
            break;
        default:
            break;
        }
    }

    /**
     * ステッカータイプのJSONから、ステッカータイプの情報を取得して表示させるメソッドです。
     */
    private void showStickerTypesFromJson() {
        Context context = getContext();
        LinkedHashMap<Integer, StickerTypeJson> stickerTypes = StickerTypeManager.getStickerTypes();
        HashMap<Integer, String> purchasedMap = StickerTypeManager.getPurchasedMap();
        StickersAdapter stickersAdapter = new StickersAdapter(context);
        // Walks the loaded sticker types in map order, keeping a type when its point is 0 or when
        // purchasedMap.containsKey returns false for it.
        for (Map.Entry<Integer, StickerTypeJson> entry : stickerTypes.entrySet()) {
            StickerTypeJson stickerType = entry.getValue();
            if (stickerType.point == 0 || false == purchasedMap.containsKey(stickerType)) {
                stickersAdapter.setSticker(stickerType.id, stickerType.getThumbUrl());
            }
        }
        // The visible grid is filled by displayStickerList, which builds its own adapter for the
        // current group key.
        displayStickerList(mCurrentGroupKey);
    }

    /**
     * ステッカーグループのボタンをクリックした時の処理です。
     * 
     * @param stickerTypeGroupKey
     *            ステッカーグループ
     */
    private void clickStickerTypeButton(String stickerTypeGroupKey) {
        AQuery aq = new AQuery(this);
        // Looks up the button's resource id by name, e.g. "flash" resolves
        // notebook_select_sticker_flash. If no view matches that key, the selection and
        // mCurrentGroupKey stay unchanged.
        int id = CommonUtil.getId("notebook_select_sticker_" + stickerTypeGroupKey, aq.getContext());
        View selectedView = aq.id(id).getView();
        if (null != selectedView) {
            // Clears all six buttons before marking the new one, so exactly one group button stays
            // selected.
            aq.id(R.id.notebook_select_sticker_character).getView().setSelected(false);
            aq.id(R.id.notebook_select_sticker_simple).getView().setSelected(false);
            aq.id(R.id.notebook_select_sticker_flash).getView().setSelected(false);
            aq.id(R.id.notebook_select_sticker_marker).getView().setSelected(false);
            aq.id(R.id.notebook_select_sticker_sticky).getView().setSelected(false);
            aq.id(R.id.notebook_select_sticker_link).getView().setSelected(false);
            selectedView.setSelected(true);
            mCurrentGroupKey = stickerTypeGroupKey;
        }
    }

    /**
     * 特定のステッカーグループのステッカー一覧を表示します。
     * 
     * @param stickerTypeGroupKey
     *            ステッカーグループ
     */
    private void displayStickerList(String stickerTypeGroupKey) {
        LinkedHashMap<Integer, StickerTypeJson> stickerTypes = StickerTypeManager.getStickerTypes();
        HashMap<Integer, String> purchasedMap = StickerTypeManager.getPurchasedMap();
        StickersAdapter stickersAdapter = new StickersAdapter(getContext());
        // Applies the same point and purchase filter as showStickerTypesFromJson, narrowed to
        // types whose groupKey equals the requested key. Stickers keep the LinkedHashMap iteration
        // order.
        for (Map.Entry<Integer, StickerTypeJson> entry : stickerTypes.entrySet()) {
            StickerTypeJson stickerType = entry.getValue();
            if (stickerType.point == 0 || false == purchasedMap.containsKey(stickerType)) {
                if (stickerType.groupKey.equals(stickerTypeGroupKey)) {
                    stickersAdapter.setSticker(stickerType.id, stickerType.getThumbUrl());
                }
            }
        }

        TextView title = (TextView) findViewById(R.id.sticker_title);
        TextView description = (TextView) findViewById(R.id.sticker_description);
        // Simple, marker and character show only a title, while flash, sticky and link also show a
        // description. A key matching none of these leaves the title and description as they were.
        if (stickerTypeGroupKey.equals("simple")) {
            title.setText(R.string.sticker_title_simple);
            description.setVisibility(GONE);
        } else if (stickerTypeGroupKey.equals("flash")) {
            title.setText(R.string.sticker_title_flash);
            description.setText(R.string.sticker_description_flash);
            description.setVisibility(VISIBLE);
        } else if (stickerTypeGroupKey.equals("marker")) {
            title.setText(R.string.sticker_title_marker);
            description.setVisibility(GONE);
        } else if (stickerTypeGroupKey.equals("sticky")) {
            title.setText(R.string.sticker_title_sticky);
            description.setText(R.string.sticker_description_sticky);
            description.setVisibility(VISIBLE);
        } else if (stickerTypeGroupKey.equals("link")) {
            title.setText(R.string.sticker_title_link);
            description.setText(R.string.sticker_description_link);
            description.setVisibility(VISIBLE);
        } else if (stickerTypeGroupKey.equals("character")) {
            title.setText(R.string.sticker_title_character);
            description.setVisibility(GONE);
        }
        GridView gridview = (GridView) findViewById(R.id.notebook_sticker_list);
        // A fresh adapter replaces the previous one on every call, so the grid holds only the
        // requested group.
        gridview.setAdapter(stickersAdapter);
    }

    /**
     * カスタムイベントリスナー
     * 
     */
    public interface OnChangedStickerControllerViewListener extends EventListener {
        /**
         * Called with the tag of the tapped grid cell.
         */
        public void OnSelectedNewSticker(Integer stickerTypeId);
    }
}
