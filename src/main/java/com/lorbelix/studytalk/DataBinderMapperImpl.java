/*
 * Resolves layout resource ids and root tags of the studytalk module's eight data-binding layouts
 * to their binding classes, and translates BR variable indices to names. getDataBinder goes from
 * layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag, and then
 * builds the matching Impl. getLayoutId goes the other way, from a root tag string back to the
 * layout id through InnerLayoutIdLookup. Every table is static and filled once in a static
 * initializer, so instances hold no state. Each layout appears in four places (constant, lookup
 * entry, switch case and tag entry), and all four have to be kept in step.
 */
package com.lorbelix.studytalk;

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
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not own.
   */
  private static final int LAYOUT_STUDYTALKINPUTSTUDYTALKCHOOSECATEGORYSCREEN = 1;
  private static final int LAYOUT_STUDYTALKINPUTSTUDYTALKCONTAINERLAYOUT = 2;
  private static final int LAYOUT_STUDYTALKINPUTSTUDYTALKSCREEN = 3;
  private static final int LAYOUT_STUDYTALKREPLYSTUDYTALKCONTAINERLAYOUT = 4;
  private static final int LAYOUT_STUDYTALKREPLYSTUDYTALKSCREEN = 5;
  private static final int LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALK = 6;
  private static final int LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALKCONTENT = 7;
  private static final int LAYOUT_STUDYTALKSIMPLEKEYVALUEROW = 8;

  /**
   * Keyed by R.layout id and sized for exactly the eight entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_choose_category_screen, LAYOUT_STUDYTALKINPUTSTUDYTALKCHOOSECATEGORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_container_layout, LAYOUT_STUDYTALKINPUTSTUDYTALKCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_screen, LAYOUT_STUDYTALKINPUTSTUDYTALKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_reply_study_talk_container_layout, LAYOUT_STUDYTALKREPLYSTUDYTALKCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_reply_study_talk_screen, LAYOUT_STUDYTALKREPLYSTUDYTALKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_search_result_study_talk, LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_search_result_study_talk_content, LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.studytalk.R.layout.studytalk_simple_key_value_row, LAYOUT_STUDYTALKSIMPLEKEYVALUEROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.studytalk_simple_key_value_row yields 8 and reaches the last case,
    // while a layout of another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a layout this mapper owns is reported by throwing, not by returning null,
      // so the caller cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STUDYTALKINPUTSTUDYTALKCHOOSECATEGORYSCREEN: {
          // Only this exact tag is accepted; any other tag, such as one with a different suffix,
          // throws IllegalArgumentException, so no Impl is built over a view tree whose slots it
          // would cast wrongly.
          if ("layout/studytalk_input_study_talk_choose_category_screen_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkInputStudyTalkChooseCategoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_input_study_talk_choose_category_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKINPUTSTUDYTALKCONTAINERLAYOUT: {
          if ("layout/studytalk_input_study_talk_container_layout_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkInputStudyTalkContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_input_study_talk_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKINPUTSTUDYTALKSCREEN: {
          if ("layout/studytalk_input_study_talk_screen_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkInputStudyTalkScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_input_study_talk_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKREPLYSTUDYTALKCONTAINERLAYOUT: {
          if ("layout/studytalk_reply_study_talk_container_layout_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkReplyStudyTalkContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_reply_study_talk_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKREPLYSTUDYTALKSCREEN: {
          if ("layout/studytalk_reply_study_talk_screen_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkReplyStudyTalkScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_reply_study_talk_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALK: {
          if ("layout/studytalk_search_result_study_talk_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkSearchResultStudyTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_search_result_study_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKSEARCHRESULTSTUDYTALKCONTENT: {
          if ("layout/studytalk_search_result_study_talk_content_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkSearchResultStudyTalkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_search_result_study_talk_content is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYTALKSIMPLEKEYVALUEROW: {
          if ("layout/studytalk_simple_key_value_row_0".equals(tag)) {
            return new com.lorbelix.studytalk.databinding.StudytalkSimpleKeyValueRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for studytalk_simple_key_value_row is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for a layout this mapper does not know leaves it to the other mappers
    // registered with the app-wide mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts whose root is several views; a null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any of the eight layouts this method only checks that the first
      // view has a tag and then still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value the layout lookup uses for no
    // entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 9 gives "viewModel" and 0 gives "_all"; an index outside 0 to 9 gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is empty, so registering this mapper pulls in no further mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Index-to-name table for the BR variable ids of this module's layouts; as a nested class, it is
   * loaded only when convertBrIdToString first touches it.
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
    /**
     * Holds the same eight tags that getDataBinder compares against, each mapped back to its
     * R.layout id. A tag added to the switch but not here would still bind, yet would give 0 from
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/studytalk_input_study_talk_choose_category_screen_0", com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_choose_category_screen);
      sKeys.put("layout/studytalk_input_study_talk_container_layout_0", com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_container_layout);
      sKeys.put("layout/studytalk_input_study_talk_screen_0", com.lorbelix.studytalk.R.layout.studytalk_input_study_talk_screen);
      sKeys.put("layout/studytalk_reply_study_talk_container_layout_0", com.lorbelix.studytalk.R.layout.studytalk_reply_study_talk_container_layout);
      sKeys.put("layout/studytalk_reply_study_talk_screen_0", com.lorbelix.studytalk.R.layout.studytalk_reply_study_talk_screen);
      sKeys.put("layout/studytalk_search_result_study_talk_0", com.lorbelix.studytalk.R.layout.studytalk_search_result_study_talk);
      sKeys.put("layout/studytalk_search_result_study_talk_content_0", com.lorbelix.studytalk.R.layout.studytalk_search_result_study_talk_content);
      sKeys.put("layout/studytalk_simple_key_value_row_0", com.lorbelix.studytalk.R.layout.studytalk_simple_key_value_row);
    }
  }
}
