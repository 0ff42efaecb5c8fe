/*
 * Full-area overlay that is either hidden, showing a spinner, or offering a reload button.
 * setState switches the spinner and reload children and the overlay's own visibility. Taps on the
 * reload button are passed to an optional listener, so the host can restart its loading and call
 * setState again.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvinia.speedy.android.R;

import java.util.EventListener;

/**
 * 全画面プログレス
 */
public class FullProgressView extends FrameLayout implements
    View.OnClickListener {

    /**
     * Log tag
     */
    private static final String TAG = "FullProgressView";

    /**
     * State
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_RELOAD = 2;

    /**
     * Custom listener
     */
    private OnFullProgressViewListener mCustomListener;

    /**
     * Listener
     */
    public interface OnFullProgressViewListener extends EventListener {

        public void tappedReloadButton();
    }

    public FullProgressView(Context context) {
        super(context);
        initializeView(context);
    }

    public FullProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public FullProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    /**
     * Set custom listener
     * @param customListener
     */
    public void setOnFullProgressViewListener(
            OnFullProgressViewListener customListener) {
        // Without a listener, taps on the reload button do nothing.
        mCustomListener = customListener;
    }

    /**
     * State
     */
    public void setState(int state) {
        switch (state) {
        case STATE_NONE:
            // Only the overlay itself is hidden; its children keep their last visibility. The
            // loading and reload cases set both children explicitly, so either works after this
            // one.
            setVisibility(View.GONE);
            break;
        case STATE_LOADING:
            findViewById(R.id.full_progress_view_progress_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.full_progress_view_reload).setVisibility(View.GONE);

            setVisibility(View.VISIBLE);
            break;
        case STATE_RELOAD:
            findViewById(R.id.full_progress_view_progress_bar).setVisibility(View.GONE);
            findViewById(R.id.full_progress_view_reload).setVisibility(View.VISIBLE);

            // Unknown state values match no case and leave the view unchanged.
            setVisibility(View.VISIBLE);
            break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the reload button is registered, so it is the only id this switch handles.
            case R.id.full_progress_view_reload_button:
                if (mCustomListener != null) {
                    mCustomListener.tappedReloadButton();
                }
                break;
        }
    }

    private void initializeView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.full_progress_view, this);
        Log.d(TAG, "FullProgressView:");

        // Inflating into this view before the lookup guarantees the reload button is among its
        // children.
        findViewById(R.id.full_progress_view_reload_button)
            .setOnClickListener(this);
    }
}
