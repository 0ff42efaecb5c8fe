/*
 * Shows and hides views with short animations: a circular reveal or its reverse for API 21 and up,
 * and an alpha fade with no version requirement. Each show method makes the view VISIBLE before
 * animating. fadeOutView sets the view GONE itself at the end, while circleHideView leaves the
 * final visibility change to the caller's listener.
 */
package com.lorvinia.speedy.android.search.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Show and hide animations for the search bar: a circular reveal from the bar's right end on
 * Lollipop and later, and a fade elsewhere.
 */
public class AnimationUtils {
    public static final int ANIMATION_DURATION_SHORT = 150;
    public static final int ANIMATION_DURATION_MEDIUM = 400;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circleRevealView(View view) {
        // The centre lies half the height in from the right edge, e.g. at (280, 24) for a 304 by
        // 48 view.
        int cx = view.getWidth() - view.getHeight() / 2;
        int cy = view.getHeight() / 2;
        // The diagonal is at least the distance from any point inside the view to its farthest
        // corner, so this radius covers the whole view.
        float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        // The view becomes visible only after the animator is built and before it starts, so its
        // first frame is the zero-radius circle.
        view.setVisibility(View.VISIBLE);
        anim.setDuration(ANIMATION_DURATION_MEDIUM);
        anim.start();
    }

    /**
     * The view stays visible until the animation ends; the listener is told then.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circleHideView(View view, AnimatorListenerAdapter listener) {
        int cx = view.getWidth() - view.getHeight() / 2;
        int cy = view.getHeight() / 2;
        float initialRadius = (float) Math.hypot(view.getWidth(), view.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0);
        anim.setDuration(ANIMATION_DURATION_MEDIUM);
        anim.addListener(listener);
        anim.start();
    }

    public static void fadeInView(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // setListener(null) clears a listener that an earlier fadeOutView left on the view's
        // animator; otherwise that listener would set the view GONE when this fade ends.
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION_SHORT).setListener(null);
    }

    public static void fadeOutView(final View view) {
        view.animate().alpha(0f).setDuration(ANIMATION_DURATION_SHORT).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Alpha goes back to 1 after hiding, so a later plain setVisibility(VISIBLE) shows
                // the view opaque.
                view.setAlpha(1f);
            }
        });
    }
}
