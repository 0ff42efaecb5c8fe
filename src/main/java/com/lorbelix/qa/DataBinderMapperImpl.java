/*
 * Maps ten data-binding layouts of this package to their binding classes. It also answers the
 * reverse lookups: tag to layout id, and property id to name. getDataBinder first turns the
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root's tag before building the binding. An unknown layout gives null, while a known layout with
 * a missing or mismatched tag throws.
 */
package com.lorbelix.qa;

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
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_QAACTIVITYQUESTIONDETAIL = 1;
  private static final int LAYOUT_QAACTIVITYREPLYANSWER = 2;
  private static final int LAYOUT_QAANSWERCELL = 3;
  private static final int LAYOUT_QAANSWERLIKEANDMISCROW = 4;
  private static final int LAYOUT_QAFRAGMENTQUESTIONDETAIL = 5;
  private static final int LAYOUT_QAFRAGMENTQUESTIONLIST = 6;
  private static final int LAYOUT_QALIKEANDMISC = 7;
  private static final int LAYOUT_QAQUESTIONBESTANSWERRATE = 8;
  private static final int LAYOUT_QARETRYLOADINGFOOTER = 9;
  private static final int LAYOUT_QATABQUESTIONGUIDELINECELL = 10;

  /**
   * Keys are R.layout ids and values the local constants above; sized for the ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // if any one is missing, that layout is not bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_activity_question_detail, LAYOUT_QAACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_activity_reply_answer, LAYOUT_QAACTIVITYREPLYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_answer_cell, LAYOUT_QAANSWERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_answer_like_and_misc_row, LAYOUT_QAANSWERLIKEANDMISCROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_fragment_question_detail, LAYOUT_QAFRAGMENTQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_fragment_question_list, LAYOUT_QAFRAGMENTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_like_and_misc, LAYOUT_QALIKEANDMISC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_question_best_answer_rate, LAYOUT_QAQUESTIONBESTANSWERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_retry_loading_footer, LAYOUT_QARETRYLOADINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.qa.R.layout.qa_tab_question_guideline_cell, LAYOUT_QATABQUESTIONGUIDELINECELL);
  }

  /**
   * Receives the inflated root and its layout resource id, and returns the matching binding or
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.qa_answer_cell maps to 3 and reaches the qa_answer_cell case; an id from
    // another module maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without the tag the view cannot be matched to its layout, so it fails instead of being
      // bound unchecked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag. For example, a qa_answer_cell id whose
      // root carries layout/qa_like_and_misc_0 throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_QAACTIVITYQUESTIONDETAIL: {
          if ("layout/qa_activity_question_detail_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaActivityQuestionDetailBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view actually came
          // from.
          throw new IllegalArgumentException("The tag for qa_activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QAACTIVITYREPLYANSWER: {
          if ("layout/qa_activity_reply_answer_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaActivityReplyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_activity_reply_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_QAANSWERCELL: {
          if ("layout/qa_answer_cell_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaAnswerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_answer_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_QAANSWERLIKEANDMISCROW: {
          if ("layout/qa_answer_like_and_misc_row_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaAnswerLikeAndMiscRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_answer_like_and_misc_row is invalid. Received: " + tag);
        }
        case  LAYOUT_QAFRAGMENTQUESTIONDETAIL: {
          if ("layout/qa_fragment_question_detail_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaFragmentQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_fragment_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_QAFRAGMENTQUESTIONLIST: {
          if ("layout/qa_fragment_question_list_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaFragmentQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_fragment_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QALIKEANDMISC: {
          if ("layout/qa_like_and_misc_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaLikeAndMiscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_like_and_misc is invalid. Received: " + tag);
        }
        case  LAYOUT_QAQUESTIONBESTANSWERRATE: {
          if ("layout/qa_question_best_answer_rate_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaQuestionBestAnswerRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_question_best_answer_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_QARETRYLOADINGFOOTER: {
          if ("layout/qa_retry_loading_footer_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaRetryLoadingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_retry_loading_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_QATABQUESTIONGUIDELINECELL: {
          if ("layout/qa_tab_question_guideline_cell_0".equals(tag)) {
            return new com.lorbelix.qa.databinding.QaTabQuestionGuidelineCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_tab_question_guideline_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout still needs it set.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known id also returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/qa_answer_cell_0" gives R.layout.qa_answer_cell; a tag without the _0
    // suffix is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list: this mapper declares no other mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Held in a nested class, so the table is built only when convertBrIdToString first uses it.
   * Each key equals the matching BR constant, e.g. 8 is "user".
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

  /**
   * Inverse of the tag check in getDataBinder: the same ten tag strings, each to its R.layout id,
   * built on first use like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/qa_activity_question_detail_0", com.lorbelix.qa.R.layout.qa_activity_question_detail);
      sKeys.put("layout/qa_activity_reply_answer_0", com.lorbelix.qa.R.layout.qa_activity_reply_answer);
      sKeys.put("layout/qa_answer_cell_0", com.lorbelix.qa.R.layout.qa_answer_cell);
      sKeys.put("layout/qa_answer_like_and_misc_row_0", com.lorbelix.qa.R.layout.qa_answer_like_and_misc_row);
      sKeys.put("layout/qa_fragment_question_detail_0", com.lorbelix.qa.R.layout.qa_fragment_question_detail);
      sKeys.put("layout/qa_fragment_question_list_0", com.lorbelix.qa.R.layout.qa_fragment_question_list);
      sKeys.put("layout/qa_like_and_misc_0", com.lorbelix.qa.R.layout.qa_like_and_misc);
      sKeys.put("layout/qa_question_best_answer_rate_0", com.lorbelix.qa.R.layout.qa_question_best_answer_rate);
      sKeys.put("layout/qa_retry_loading_footer_0", com.lorbelix.qa.R.layout.qa_retry_loading_footer);
      sKeys.put("layout/qa_tab_question_guideline_cell_0", com.lorbelix.qa.R.layout.qa_tab_question_guideline_cell);
    }
  }
}
