/*
 * Pager adapter that makes one ImageView per Images entry and loads its large thumbnail URL
 * through PicassoHolder. The pager creates and removes views on demand through instantiateItem and
 * destroyItem.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.model.Images;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

	/* Member Variable */
	private Context mContext;
	private List<Images> mImageUrlList;

	public ImagePagerAdapter(Context context) {
		mContext = context;
		mImageUrlList = new ArrayList<Images>();
	}

	public void clear() {
		if( mImageUrlList != null && mImageUrlList.size() > 0) {
			// The list is only emptied here. The pager sees the change once notifyDataSetChanged
			// is called.
			mImageUrlList.clear();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		String imageUrl = mImageUrlList.get(position).getThumbLargeUrl();
		ImageView imageView = new ImageView(mContext);
		try {
			// A loading exception is reported to Bugsnag, and the empty view is still added so the
			// page exists.
			PicassoHolder.loadImage(imageView, imageUrl, false);
		} catch (Exception e) {
			Bugsnag.notify(e);
		}
		((ViewPager) collection).addView(imageView, 0);
		// The returned key is the view itself. That is why destroyItem can remove it directly and
		// isViewFromObject compares by identity.
		return imageView;
	}

	public void add (Images imageData) {
		mImageUrlList.add(imageData);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return mImageUrlList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((ImageView) object);
	}

}
