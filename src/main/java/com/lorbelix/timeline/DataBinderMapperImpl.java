/*
 * Resolves the binding class for each data-binding layout in this package. A framework layout id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId runs the reverse lookup from tag to layout id through InnerLayoutIdLookup,
 * and convertBrIdToString turns variable ids into names through InnerBrLookup. All three tables
 * are filled once in static initializers and only read afterwards, so the two nine-layout lists
 * and the switch must be kept in step when a layout is added or removed.
 */
package com.lorbelix.timeline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written by hand in the shape of the per-module mapper the data binding processor generates: maps each
 * data-binding layout of this package to its binding class (the layout root carries the tag
 * "layout/<name>_0"). The app's androidx.databinding.DataBinderMapperImpl adds it with addMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, the value SparseIntArray.get returns for a missing key, can
   * mean that a layout is not handled here. The local ids are only switch labels and do not have
   * to match resource ids.
   */
  private static final int LAYOUT_TIMELINECELLHEADER = 1;
  private static final int LAYOUT_TIMELINECELLHIDEAD = 2;
  private static final int LAYOUT_TIMELINELAYOUT = 3;
  private static final int LAYOUT_TIMELINELIKEDNOTEBOOK = 4;
  private static final int LAYOUT_TIMELINERECOMMENDEDCONTENTSDETAILCELL = 5;
  private static final int LAYOUT_TIMELINESHARENOTEBOOKCELL = 6;
  private static final int LAYOUT_TIMELINESIMPLEVIEWBUTTONCELL = 7;
  private static final int LAYOUT_TIMELINESTUDYTALKCELL = 8;
  private static final int LAYOUT_TIMELINESTUDYTALKTABLAYOUT = 9;

  /**
   * Maps a framework layout resource id to its local id; the capacity is sized for the nine
   * entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_cell_header, LAYOUT_TIMELINECELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_cell_hide_ad, LAYOUT_TIMELINECELLHIDEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_layout, LAYOUT_TIMELINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_liked_notebook, LAYOUT_TIMELINELIKEDNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_recommended_contents_detail_cell, LAYOUT_TIMELINERECOMMENDEDCONTENTSDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_share_notebook_cell, LAYOUT_TIMELINESHARENOTEBOOKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_simple_view_button_cell, LAYOUT_TIMELINESIMPLEVIEWBUTTONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_study_talk_cell, LAYOUT_TIMELINESTUDYTALKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.timeline.R.layout.timeline_study_talk_tab_layout, LAYOUT_TIMELINESTUDYTALKTABLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so a layout that is not listed falls through to the final return
    // null. For example, R.layout.timeline_layout gives 3 and reaches the timeline_layout case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root that is passed in. A root without a tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TIMELINECELLHEADER: {
          // Each case compares the tag with one exact string. A root tagged for another layout, or
          // with a suffix other than _0, throws IllegalArgumentException naming the layout and the
          // tag received.
          if ("layout/timeline_cell_header_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineCellHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINECELLHIDEAD: {
          if ("layout/timeline_cell_hide_ad_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineCellHideAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_cell_hide_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINELAYOUT: {
          if ("layout/timeline_layout_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINELIKEDNOTEBOOK: {
          if ("layout/timeline_liked_notebook_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineLikedNotebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_liked_notebook is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINERECOMMENDEDCONTENTSDETAILCELL: {
          if ("layout/timeline_recommended_contents_detail_cell_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineRecommendedContentsDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_recommended_contents_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINESHARENOTEBOOKCELL: {
          if ("layout/timeline_share_notebook_cell_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineShareNotebookCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_share_notebook_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINESIMPLEVIEWBUTTONCELL: {
          if ("layout/timeline_simple_view_button_cell_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineSimpleViewButtonCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_simple_view_button_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINESTUDYTALKCELL: {
          if ("layout/timeline_study_talk_cell_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineStudyTalkCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_study_talk_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINESTUDYTALKTABLAYOUT: {
          if ("layout/timeline_study_talk_tab_layout_0".equals(tag)) {
            return new com.lorbelix.timeline.databinding.TimelineStudyTalkTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_study_talk_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for several root views. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout with a tagged first view yields null from
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which is the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/timeline_cell_hide_ad_0" yields R.layout.timeline_cell_hide_ad. The
    // unboxing below happens only for a non-null value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 3 gives "message" and id 0 gives "_all". An id outside 0 to 9 gives null
    // from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list, so this mapper names no other mappers to load alongside it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps a variable id to its name; the ten entries are kept in id order from 0 to 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "hasProNotebookLabel");
      sKeys.put(3, "message");
      sKeys.put(4, "notebook");
      sKeys.put(5, "pref");
      sKeys.put(6, "summary");
      sKeys.put(7, "title");
      sKeys.put(8, "user");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to its layout id, the inverse of the tags checked in getDataBinder. Each
     * key must equal the string its switch case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/timeline_cell_header_0", com.lorbelix.timeline.R.layout.timeline_cell_header);
      sKeys.put("layout/timeline_cell_hide_ad_0", com.lorbelix.timeline.R.layout.timeline_cell_hide_ad);
      sKeys.put("layout/timeline_layout_0", com.lorbelix.timeline.R.layout.timeline_layout);
      sKeys.put("layout/timeline_liked_notebook_0", com.lorbelix.timeline.R.layout.timeline_liked_notebook);
      sKeys.put("layout/timeline_recommended_contents_detail_cell_0", com.lorbelix.timeline.R.layout.timeline_recommended_contents_detail_cell);
      sKeys.put("layout/timeline_share_notebook_cell_0", com.lorbelix.timeline.R.layout.timeline_share_notebook_cell);
      sKeys.put("layout/timeline_simple_view_button_cell_0", com.lorbelix.timeline.R.layout.timeline_simple_view_button_cell);
      sKeys.put("layout/timeline_study_talk_cell_0", com.lorbelix.timeline.R.layout.timeline_study_talk_cell);
      sKeys.put("layout/timeline_study_talk_tab_layout_0", com.lorbelix.timeline.R.layout.timeline_study_talk_tab_layout);
    }
  }
}
