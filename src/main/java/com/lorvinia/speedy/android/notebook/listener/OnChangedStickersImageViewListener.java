/*
 * Events a sticker layer sends to the main activity: footer status requests, sticker selection,
 * swipe-lock changes, sticker open state, plain taps, and requests to show link or sticky popups
 * or open a link.
 */
package com.lorvinia.speedy.android.notebook.listener;

import com.lorvinia.speedy.android.json.StickerJson;

import java.util.EventListener;

public interface OnChangedStickersImageViewListener extends EventListener {

	// ステッカーレイヤの最下部にあるヘッダ(たとえば、コメントをカウントなど表示している部分)をタップしたときにメインのActivityへ
	// 通知
	public void requestStickerLayerFooterStatus(int direction);

	// 選択されたステッカーを通知
	public void selectedSticker(StickerJson selectedStickerJson);

	// スワイプをロック状態の切替要求を通知
	public void changeSwipeHold(boolean isLocked);

	// ステッカーのOpen状態を通知
	public void changedStickerActionState(int state);

	// 何もモードのタップ以外で、スペース部分のタップを通知
	public void onNoActionTap();

	// リンク付箋選択を通知
	public void requireShowLinkPopup(StickerJson link, int pageIndex);
	
	// 付箋選択を通知
	public void requireShowStickyPopup(StickerJson sticky);

	// リンクを開く
	public void openStickerLink(StickerJson link);
}
