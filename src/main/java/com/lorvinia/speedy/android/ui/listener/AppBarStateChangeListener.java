package com.lorvinia.speedy.android.ui.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into a state: EXPANDED at offset 0, COLLAPSED at the full scroll
 * range, IDLE in between. onStateChanged gets the state with the offset (0 or negative) whenever
 * either changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE;

        public boolean isExpanded() {
            return this == EXPANDED;
        }

        public boolean isCollapsed() {
            return this == COLLAPSED;
        }
    }

    private State mCurrentState = State.IDLE;
    private Integer mCurrentOffset;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState || mCurrentOffset == null || mCurrentOffset != verticalOffset) {
            mCurrentState = state;
            mCurrentOffset = verticalOffset;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
