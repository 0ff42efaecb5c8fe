/*
 * Resolves data-binding layouts of this package to binding objects: a layout id is mapped to a
 * local number, the root view's tag is checked, and the matching Impl class is built. The two
 * holder classes give the reverse maps from tag to layout id and from BR id to variable name.
 */
package com.velvevo.common.ui;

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
  private static final int LAYOUT_SIMPLELISTACTIVITY = 1;

  /**
   * SparseIntArray returns 0 for absent keys, which is why local numbers start at 1 and callers
   * test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velvevo.common.ui.R.layout.simple_list_activity, LAYOUT_SIMPLELISTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not know fall through to null, leaving them to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIMPLELISTACTIVITY: {
          // Only the tag the layout gives its root is accepted; any other tag is rejected with the
          // received value in the message.
          if ("layout/simple_list_activity_0".equals(tag)) {
            return new com.velvevo.common.ui.databinding.SimpleListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots, so the switch has no cases and, once the tag is present,
      // this form ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the id lookup; 0 means the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for a BR id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No dependent module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Nested holder classes, so each table is filled only when first read.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/simple_list_activity_0", com.velvevo.common.ui.R.layout.simple_list_activity);
    }
  }
}
