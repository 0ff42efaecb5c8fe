/*
 * Full-screen image viewer. It reads its images and starting page from the fragment arguments and
 * puts one page per image URL into a ZoomableImagePagerAdapter. When there are at least two
 * images, it builds a row of dot indicators and keeps the dot for the current page selected. The
 * close label pops the back stack.
 */
package com.lorvinia.speedy.android.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Images;

import java.util.List;

public class ImageFragment extends Fragment {
	
	/* Member Variable */
	private ImageView[] mPagerViewArray = null;
	private final Fragment target = this;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {		
		
		View v = inflater.inflate(R.layout.fragment_image, container, false);
		
		// ImageFragment閉じるボタン
		TextView closeView = (TextView) v.findViewById(R.id.close_view);
		closeView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FragmentManager fm = getActivity().getSupportFragmentManager();
				fm.popBackStack();
			}
		});		
		
		// 引数取得
		List<Images> mImages = null;
		int mPage = 0;
		Bundle arguments = getArguments();
		if(arguments != null){
			// The image list is expected as the first element of an Object array stored under
			// "images". The cast is unchecked. Without arguments, only the close control is set
			// up.
			Object[] imagesArray = (Object[]) arguments.get("images");
		    mImages = (List<Images>) imagesArray[0];
		    mPage = arguments.getInt("page");
		}
		
		if (mImages != null){
			
			// Adapter Set
			ZoomableImagePagerAdapter imagePagerAdapter = new ZoomableImagePagerAdapter(getActivity().getApplicationContext());
			ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager_itemdetail_image_fragment);
			viewPager.setAdapter(imagePagerAdapter);
			
			// ViewPager に全ての画像をセット
			for (Images image : mImages) {
				// Only each image's getUrl value reaches the adapter.
				imagePagerAdapter.add(image.getUrl());
			}
			imagePagerAdapter.notifyDataSetChanged();
			
			// 画像枚数(size)の取得
			final int pageCount = imagePagerAdapter.getCount();
			
			// 画像が2枚以上の時に, ViewPagerの表示処理を行う。
			if (pageCount > 1){
				
				LinearLayout sliderLayout = (LinearLayout) v.findViewById(R.id.layout_pager_fragment);
				sliderLayout.setVisibility(View.VISIBLE);
				
				mPagerViewArray = new ImageView[pageCount];
			    for(int i = 0; i < mPagerViewArray.length; i++) {
			        mPagerViewArray[i] = new ImageView(getActivity().getApplicationContext());
			        mPagerViewArray[i].setImageResource(R.drawable.shape_slider_default);
			 
			        // Each dot is 8 dp square. Half a dot of margin on each side puts one full dot
			        // width between neighbours.
			        int sliderSize = CommonUtil.getPixelFromDip(8, getActivity());
			        LinearLayout.LayoutParams params =
			            new LinearLayout.LayoutParams(sliderSize, sliderSize);
			        params.setMargins(sliderSize / 2, 0, sliderSize / 2, 0);
			        mPagerViewArray[i].setLayoutParams(params);
			 
			        sliderLayout.addView(mPagerViewArray[i]);
			    }
			    
			    // スライダ選択処理
			    try {
			    	// If the page falls outside the array, the exception is swallowed and every
			    	// dot stays in the default style.
			    	mPagerViewArray[mPage].setImageResource(R.drawable.shape_slider_selected);
			    } catch (ArrayIndexOutOfBoundsException e) {;}
			    viewPager.setCurrentItem(mPage);
			}
		 
			// ViewPager切替時処理.
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
				@Override
				public void onPageScrollStateChanged(int state) {}
		 
				@Override
				public void onPageSelected(int position) {
					// スライダ選択処理.
					for(int i = 0; i < pageCount; i++) {
						mPagerViewArray[i].setImageResource(R.drawable.shape_slider_default);
					}
					mPagerViewArray[position].setImageResource(R.drawable.shape_slider_selected);
				}
		 
			});
		}
		
		return v;
	}
}
