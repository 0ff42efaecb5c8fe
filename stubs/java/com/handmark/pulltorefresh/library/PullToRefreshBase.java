// Stand-in for Android-PullToRefresh (com.handmark, served only as an apklib): a vertical
// LinearLayout holding the refreshable view and a header text (id: the app's resource named
// "pull_to_refresh_text"). Pulling down from the top, or tapping the header, requests a refresh:
// the header then shows that it is loading and the OnRefreshListener is called, until
// onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A pull starts in onInterceptTouchEvent once a downward move passes the touch slop while
 * isReadyForPull holds, and onTouchEvent then refreshes on release. Unlike the library, which
 * hides its header until pulled, this header text is always shown (except in DISABLED). Tapping it
 * also refreshes, and Mode has only two of the library's values.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final String TEXT_PULL = "Pull down to refresh";
    private static final String TEXT_REFRESHING = "Loading…";

    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private final TextView headerView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private float downY;
    private boolean pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = new TextView(context);
        int headerId = context.getResources().getIdentifier("pull_to_refresh_text", "id", context.getPackageName());
        if (headerId != 0) {
            headerView.setId(headerId);
        }
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText(TEXT_PULL);
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRefresh();
            }
        });

        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.generateViewId());
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addHeaderView(headerView);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Places the header: above the refreshable view unless a subclass puts it inside. */
    protected void addHeaderView(TextView header) {
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the refreshable view is scrolled to its top, so that a pull down means refresh. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        headerView.setVisibility(mode == Mode.DISABLED ? GONE : VISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setText(TEXT_PULL);
    }

    private void requestRefresh() {
        if (mode == Mode.DISABLED || refreshing) {
            return;
        }
        refreshing = true;
        headerView.setText(TEXT_REFRESHING);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop && isReadyForPull()) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            // Unlike the library, the header does not move with the finger here. Only the distance
            // from the down point decides: with a 40 px header and an 8 px slop, the finger must
            // travel more than 48 px.
            if (action == MotionEvent.ACTION_UP && event.getY() - downY > headerView.getHeight() + touchSlop) {
                requestRefresh();
            }
        }
        return true;
    }
}
