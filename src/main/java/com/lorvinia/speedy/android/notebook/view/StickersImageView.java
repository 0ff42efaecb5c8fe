/*
 * Stacks a zoomable page image, a layer that draws stickers and a layer that moves or edits one
 * selected sticker, and routes touches among them through a small state machine held in mState.
 * onTouch sends two-finger gestures to the image for pinch scaling and edit-handle drags to the
 * move layer for rotation. All other touches go to a GestureDetector, whose taps select, place or
 * activate stickers depending on the state and on sticker mode. Matrix changes reported by the
 * image are passed to both sticker layers so they stay aligned with the page. Each state change
 * tells the optional listener a footer status and the new state.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.StickerJson;
import com.lorvinia.speedy.android.json.StickerTypeJson;
import com.lorvinia.speedy.android.notebook.LinkStickerPopupActivity;
import com.lorvinia.speedy.android.notebook.NotebookManager;
import com.lorvinia.speedy.android.notebook.ScaleImageView;
import com.lorvinia.speedy.android.notebook.StickerTypeManager;
import com.lorvinia.speedy.android.notebook.listener.OnChangedStickersImageViewListener;
import com.squareup.picasso.Picasso;

public class StickersImageView extends FrameLayout implements View.OnTouchListener, ScaleImageView.OnChangedImageViewListener, NotebookStickerMoveLayerView.OnNotebookStickerMoveLayerViewListener {

    private static final String TAG = "StickersImageView";

    /**
     * mState holds one of these; changeState maps NEW_STICKER to footer status 1, EDIT and ROTATE
     * to 2, and every other value to 0.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_SCALING = 1;
    public static final int STATE_NEW_STICKER = 2;
    public static final int STATE_EDIT_STICKER = 3;
    public static final int STATE_ROTATE_STICKER = 4;

    /**
     * Sticker type to place on the next single tap while in STATE_NEW_STICKER; clickStickerCancel
     * clears it.
     */
    private Integer mNewStickerTypeId = null;

    private ScaleImageView mBaseLayerView;
    private NotebookStickerLayerView mStickersLayerView;
    private NotebookStickerMoveLayerView mMoveLayerView;

    private OnChangedStickersImageViewListener mCustomListener;

    private GestureDetector mGestureDetector;
    private boolean mIsStickerMode;
    private Integer mPageId;
    private NotebookManager mNotebookManager;
    private int mState;
    /**
     * State to return to when the last finger lifts after a pinch; if it was SCALING itself,
     * DEFAULT is used instead.
     */
    private int mPrevStateBeforeScaling;

    private final GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The detector confirms a single tap only after ruling out a double tap, so these
            // branches never run for the first tap of a double tap.
            if (mState == STATE_DEFAULT) {
                if (mIsStickerMode) {
                    StickerJson touchedSticker = mStickersLayerView.touchStickers(e);
                    if (touchedSticker != null) {
                        changeState(STATE_EDIT_STICKER);
                        selectSticker(touchedSticker);
                    } else {
                        if (mCustomListener != null) {
                            mCustomListener.onNoActionTap();
                        }
                    }
                } else {
                    // Outside sticker mode a single tap uses the double-tap hit test: link
                    // stickers open their link at once, and other types go through
                    // execDoubleTappedSticker, for example toggling a flash sticker.
                    StickerJson sticker = mStickersLayerView.doubleTapStickers(e);
                    if (sticker != null) {
                        StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
                        if (stickerType != null && stickerType.groupKey.equals("link")) {
                            if (mCustomListener != null) {
                                mCustomListener.openStickerLink(sticker);
                            }
                        } else {
                            execDoubleTappedSticker(sticker);
                        }
                    } else {
                        if (mCustomListener != null) {
                            mCustomListener.onNoActionTap();
                        }
                    }
                }
            } else if (mState == STATE_NEW_STICKER) {
                // Placing a sticker needs a notebook manager; after initPageImageFromFile it is
                // null, so only a toast is shown and the state stays NEW_STICKER.
                if (mNotebookManager != null) {
                    mMoveLayerView.setNewSticker(e.getX(), e.getY(), mNewStickerTypeId);
                    changeState(STATE_EDIT_STICKER);
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.sticker_error_waiting_saved_page_to_server), Toast.LENGTH_SHORT).show();
                }
            } else if (mState == STATE_EDIT_STICKER) {
                // unselectSticker drops to DEFAULT first, then the tap is hit-tested again, so
                // tapping another sticker switches the selection in one tap while tapping empty
                // space leaves the state at DEFAULT.
                unselectSticker();
                StickerJson touchedSticker = mStickersLayerView.touchStickers(e);
                if (touchedSticker != null) {
                    changeState(STATE_EDIT_STICKER);
                    selectSticker(touchedSticker);
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            StickerJson sticker = mStickersLayerView.doubleTapStickers(e);
            if (sticker != null) {
                execDoubleTappedSticker(sticker);
            } else {
                // A double tap on empty space zooms to maximum around the tap point; cutting is
                // called right after the zoom.
                mBaseLayerView.maxZoomTo((int) e.getX(), (int) e.getY());
                mBaseLayerView.cutting();
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // translate reports whether the horizontal offset changed, and that flag goes to
            // changeSwipeHold so the host knows whether this pan moved the image sideways.
            boolean hasDiffTranslateX = mBaseLayerView.translate(distanceX, distanceY);
            if (mCustomListener != null) {
                mCustomListener.changeSwipeHold(hasDiffTranslateX);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    public StickersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated layout must contain the three child views looked up below, because the
        // casts and the listener wiring depend on them.
        LayoutInflater.from(context).inflate(R.layout.stickers_image_view, this);
        Log.d(TAG, "StickersImageView:");

        AQuery aQuery = new AQuery(this);
        mBaseLayerView = (ScaleImageView) aQuery.id(R.id.notebook_original_image).getView();
        mBaseLayerView.setOnChangedImageViewListener(this);
        mStickersLayerView = (NotebookStickerLayerView) aQuery.id(R.id.notebook_sticker_layer).getView();
        mMoveLayerView = (NotebookStickerMoveLayerView) aQuery.id(R.id.notebook_sticker_move_layer).getView();
        mMoveLayerView.setOnNotebookStickerMoveLayerViewListener(this);

        mGestureDetector = new GestureDetector(context, mSimpleOnGestureListener);

        // Every touch on this view goes through onTouch, which consumes all events.
        setOnTouchListener(this);
    }

    public void setOnChangedStickersImageViewListener(OnChangedStickersImageViewListener l) {
        mCustomListener = l;
    }

    /**
     * If the page id has no index, the fields are still set but no image, stickers or state change
     * are applied.
     */
    public void init(NotebookManager notebookManager, boolean isStickerMode, int pageId) {
        mNotebookManager = notebookManager;
        mIsStickerMode = isStickerMode;
        mPageId = pageId;
        Integer pageIndex = mNotebookManager.getPageIndex(pageId);
        if (pageIndex != null) {
            String imageUrl = mNotebookManager.getPageImageUrl(pageIndex);
            setPageImage(imageUrl);
            mStickersLayerView.setStickers(mNotebookManager.getStickers(pageIndex));
            mMoveLayerView.init(notebookManager, pageId);
            changeState(STATE_DEFAULT);
        }
    }

    /**
     * Loads a local file with no manager and no stickers; redrawStickers and sticker placement
     * rely on mNotebookManager, which this leaves null.
     */
    public void initPageImageFromFile(String filePath, boolean isStickerMode) {
        mNotebookManager = null;
        mIsStickerMode = isStickerMode;
        mBaseLayerView.displayImage(filePath, Picasso.Priority.NORMAL);
    }

    public StickerJson getSelectedSticker() {
        return mMoveLayerView.getSelectedSticker();
    }

    /**
     * Ignored unless sticker mode is on; the type is used on the next single tap.
     */
    public void setNewSticker(Integer newStickerTypeId) {
        if (mIsStickerMode) {
            mNewStickerTypeId = newStickerTypeId;
            changeState(STATE_NEW_STICKER);
        }
    }

    /**
     * Acts only in EDIT state: the sticker list is reloaded from the manager before the move layer
     * drops its selection, then the sticker layer is redrawn.
     */
    public void unselectSticker() {
        if (mState == STATE_EDIT_STICKER) {
            redrawStickers();
            mMoveLayerView.unselectSticker();
            mStickersLayerView.invalidate();
            changeState(STATE_DEFAULT);
        }
    }

    /**
     * Removes the selected sticker through the move layer, then leaves edit state; outside EDIT
     * state unselectSticker does nothing.
     */
    public void clickStickerGarbage() {
        mMoveLayerView.removeSelectingSticker();
        unselectSticker();
    }

    public void clickStickerCancel() {
        if (mState == STATE_NEW_STICKER) {
            mNewStickerTypeId = null;
            changeState(STATE_DEFAULT);
        }
    }

    /**
     * Dispatches on the sticker type's groupKey; a null type or any other group does nothing. Link
     * stickers open the edit popup in sticker mode and the link otherwise.
     */
    public void execDoubleTappedSticker(StickerJson sticker) {
        if (sticker != null) {
            StickerTypeJson stickerType = StickerTypeManager.getStickerType(sticker.stickerTypeId);
            if (stickerType != null) {
                if (stickerType.groupKey.equals("flash")) {
                    // Toggling isOpened changes how the sticker draws, so both layers are
                    // invalidated.
                    sticker.isOpened = !sticker.isOpened;
                    mStickersLayerView.invalidate();
                    mMoveLayerView.invalidate();
                } else if (stickerType.groupKey.equals("sticky")) {
                    if (mCustomListener != null) {
                        mCustomListener.requireShowStickyPopup(sticker);
                    }
                } else if (stickerType.groupKey.equals("link")) {
                    if (mCustomListener != null) {
                        if (mIsStickerMode) {
                            mCustomListener.requireShowLinkPopup(sticker, LinkStickerPopupActivity.MODE_EDIT);
                        } else {
                            mCustomListener.openStickerLink(sticker);
                        }
                    }
                }
            }
        }
    }

    public void showProgress() {
        View progress = findViewById(R.id.notebook_sticker_progress);
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        View progress = findViewById(R.id.notebook_sticker_progress);
        progress.setVisibility(View.GONE);
    }

    public void actionBeforeDestroy() {
        mBaseLayerView.cancelImageLoading();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int count = event.getPointerCount();
        // Masking drops the pointer-index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        switch (event.getAction()&MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch; the current state is saved so it can be restored
                // when fingers lift.
                if (count >= 2) {
                    mBaseLayerView.touch2Point(event);
                    mPrevStateBeforeScaling = mState;
                    changeState(STATE_SCALING);
                } else {
                    if (mState == STATE_EDIT_STICKER) {
                        // In edit state a first-finger press is checked against the move layer's
                        // handle; on a hit the state becomes ROTATE and the press is not passed to
                        // the gesture detector.
                        boolean isTouchHandle = mMoveLayerView.touch(event);
                        if (isTouchHandle) {
                            changeState(STATE_ROTATE_STICKER);
                            break;
                        }
                    }
                    mGestureDetector.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (count >= 2 && mState == STATE_SCALING) {
                    mBaseLayerView.touch2Point(event);
                } else {
                    if (mState == STATE_ROTATE_STICKER) {
                        mMoveLayerView.touch(event);
                    } else if (mState != STATE_SCALING) {
                        mGestureDetector.onTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // On POINTER_UP the count still includes the lifting finger: with two fingers
                // down, lifting one gives a count of 2 and is skipped, and the final UP with a
                // count of 1 restores the saved state.
                if (event.getPointerCount() <= 1) {
                    if (mState == STATE_SCALING) {
                        if (mPrevStateBeforeScaling == STATE_SCALING) {
                            mPrevStateBeforeScaling = STATE_DEFAULT;
                        }
                        changeState(mPrevStateBeforeScaling);
                    } else if (mState == STATE_ROTATE_STICKER) {
                        mMoveLayerView.touch(event);
                        changeState(STATE_EDIT_STICKER);
                    } else {
                        // Up events reach the detector only outside scaling and rotation, so a
                        // pinch or rotation never ends in a tap.
                        mGestureDetector.onTouchEvent(event);
                    }
                }
        }
        return true;
    }

    @Override
    public void changedImage(int width, int height) {
        // The move layer needs the page size whenever a new image is shown.
        mMoveLayerView.setPageDimension(width, height);
    }

    @Override
    public void changedMatrix(Matrix matrix) {
        // Both sticker layers use the image matrix so stickers follow zoom and pan.
        mStickersLayerView.changeMatrix(matrix);
        mMoveLayerView.changeMatrix(matrix);
    }

    @Override
    public void startChangedMatrix() {
        // The progress view is shown while the image matrix is changing and hidden when the change
        // ends.
        showProgress();
    }

    @Override
    public void endChangedMatrix() {
        hideProgress();
    }

    @Override
    public void requireShowStickyPopup(StickerJson sticker) {
        if (mCustomListener != null) {
            mCustomListener.requireShowStickyPopup(sticker);
        }
    }

    @Override
    public void requireShowLinkPopup(StickerJson sticker, int mode) {
        if (mCustomListener != null) {
            mCustomListener.requireShowLinkPopup(sticker, mode);
        }
    }

    private void changeState(int nextState) {
        // mState is set before the listener is told, so footer status and state callbacks both
        // reflect the new state.
        mState = nextState;
        switch (nextState) {
            case STATE_NEW_STICKER: {
                if (mCustomListener != null) {
                    mCustomListener.requestStickerLayerFooterStatus(1);
                }
                break;
            }
            case STATE_EDIT_STICKER:
            case STATE_ROTATE_STICKER: {
                if (mCustomListener != null) {
                    mCustomListener.requestStickerLayerFooterStatus(2);
                }
                break;
            }
            default: {
                if (mCustomListener != null) {
                    mCustomListener.requestStickerLayerFooterStatus(0);
                }
                break;
            }
        }
        if (mCustomListener != null) {
            mCustomListener.changedStickerActionState(nextState);
        }
    }

    private void setPageImage(String imageUrl) {
        // A page image change drops any selection without reloading stickers from the manager,
        // unlike unselectSticker.
        if (mState == STATE_EDIT_STICKER) {
            mMoveLayerView.unselectSticker();
            mStickersLayerView.invalidate();
            changeState(STATE_DEFAULT);
        }

        mBaseLayerView.displayImage(imageUrl, Picasso.Priority.HIGH);
    }

    private void redrawStickers() {
        // Reloads the current page's sticker list so the drawing layer reflects edits made in the
        // move layer.
        Integer pageIndex = mNotebookManager.getPageIndex(mPageId);
        if (pageIndex != null) {
            mStickersLayerView.setStickers(mNotebookManager.getStickers(pageIndex));
        }
    }

    private void selectSticker(StickerJson selectedSticker) {
        // The move layer takes the selection before the listener hears of it.
        mMoveLayerView.setSelectedSticker(selectedSticker);
        if (mCustomListener != null) {
            mCustomListener.selectedSticker(selectedSticker);
        }
    }
}
