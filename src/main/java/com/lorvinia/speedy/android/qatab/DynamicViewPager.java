/*
 * Resizes a ViewPager to a given image size. changeViewPagerSize registers a listener on the view
 * tree that runs at the next global layout pass. That listener converts the size from dp to
 * pixels, applies it to the pager's existing layout params, and then removes itself.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lorvinia.speedy.android.model.Images;

public class DynamicViewPager extends ViewPager {

    public DynamicViewPager(Context context) {
        super(context);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is not applied immediately; it waits for a layout pass, so the pager must already
     * have layout params by then. Each call adds its own one-shot listener.
     */
    public void changeViewPagerSize(final Images.ImageSize size) {

        ViewTreeObserver vto = this.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = DynamicViewPager.this.getLayoutParams();
                Context context = DynamicViewPager.this.getContext();

                // dp to px
                params.width = (int) (size.width * context.getResources().getDisplayMetrics().density);
                // Multiplying by density converts dp to px and truncates. At density 1.5, a 200 ×
                // 133 size becomes 300 × 199 pixels.
                params.height = (int) (size.height * context.getResources().getDisplayMetrics().density);
                DynamicViewPager.this.setLayoutParams(params);

                // Removing the listener after its first run stops every later layout pass from
                // resetting the size. Devices below Jelly Bean use the older method name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    DynamicViewPager.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                else
                    DynamicViewPager.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
