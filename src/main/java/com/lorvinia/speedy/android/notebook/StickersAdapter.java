/*
 * Adapter that shows sticker thumbnails, one ImageView cell for each sticker type appended by
 * setSticker, and draws selected types on a highlight background.
 */
package com.lorvinia.speedy.android.notebook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class StickersAdapter extends BaseAdapter {

  private Context mContext;
  /**
   * Parallel to mThumbUrls: index i of both describes one cell, so the two lists must grow
   * together.
   */
  private ArrayList<Integer> mStickerTypeIds;
  private ArrayList<String> mThumbUrls;
  /**
   * Callers change this set directly; getView reads it on each bind, so a change shows once the
   * list redraws.
   */
  public HashSet<Integer> selectedStickerTypeSet;

  public StickersAdapter(Context context) {
    mContext = context;
    mStickerTypeIds = new ArrayList<Integer>();
    mThumbUrls = new ArrayList<String>();
    selectedStickerTypeSet = new HashSet<Integer>();
  }

  @Override
  public int getCount() {
    return mStickerTypeIds.size();
  }

  @Override
  public Object getItem(int position) {
    // No item object is offered; the cell's tag holds its sticker type id instead.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView;
    if (convertView == null) {
      imageView = new ImageView(parent.getContext());
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
    } else {
      // A recycled view is assumed to be an ImageView built by this adapter.
      imageView = (ImageView)convertView;
    }
    Integer stickerTypeId = mStickerTypeIds.get(position);
    // Set on every bind, because a recycled cell still carries the previous id.
    imageView.setTag(stickerTypeId);
    ImageUtil.setImageToListCell(mThumbUrls.get(position), imageView, mContext, R.drawable.ic_sticker_thumb_dummy);
    
    if (selectedStickerTypeSet.contains(stickerTypeId)) {
      imageView.setBackgroundColor(mContext.getResources().getColor(R.color.notebook_page_selected));
    } else {
      imageView.setBackgroundColor(Color.TRANSPARENT);
    }
    return imageView;
  }
  
  /**
   * Appends only; the adapter does not notify itself, so callers must refresh the list.
   */
  public void setSticker(Integer stickerTypeId, String thumbUrl) {
    mStickerTypeIds.add(stickerTypeId);
    mThumbUrls.add(thumbUrl);
  }
}
