/*
 * Supplies a ViewPager with one pinch-zoomable image page per URL passed to add, in the order they
 * were added. instantiateItem builds an ImageViewTouch for the URL at the requested position,
 * starts loading the image and attaches the view to the pager. destroyItem detaches that view
 * again, and isViewFromObject matches a page to the object that instantiateItem returned, which is
 * the view itself.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class ZoomableImagePagerAdapter extends PagerAdapter {
    private Context mContext = null;
    /**
     * Page URLs in page order; getCount reports this list's size, so each add extends the pager by
     * one page.
     */
    private List<String> mImageUrlList = null;

    public ZoomableImagePagerAdapter(Context context) {
        mContext = context;
        mImageUrlList = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        String imageUrl = mImageUrlList.get(position);

        // The null attribute set builds the view entirely in code; the scale and display types set
        // how the image fits the screen before any zoom.
        ImageViewTouch imageView = new ImageViewTouch(mContext, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        try {
            PicassoHolder.loadImage(imageView, imageUrl, false);
        }catch (IndexOutOfBoundsException ex){

        }

        ((ViewPager)collection).addView(imageView, 0);
        // The view also serves as the page's key object, which is why isViewFromObject compares
        // the two by identity.
        return imageView;
    }

    public void add(String imageUrl) {
        mImageUrlList.add(imageUrl);
    }

    @Override
    public int getCount() {
        return mImageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ImageViewTouch)object);
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager)collection).removeView((ImageViewTouch) view);
    }
}
