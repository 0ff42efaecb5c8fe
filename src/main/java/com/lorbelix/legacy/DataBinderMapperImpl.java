/*
 * Resolves a data-binding layout to the binding class that wraps an inflated view, and translates
 * between layout tags, layout resource ids and binding property ids. getDataBinder turns the
 * R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the "layout/<name>_0" string for that number, and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the BR ids through InnerBrLookup. All tables
 * are static and filled once, so a layout is recognised everywhere only if it appears in the
 * constant list, both lookups and the switch.
 */
package com.lorbelix.legacy;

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
   * Local layout numbers run from 1 to 32 without gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout this
   * mapper does not know. Each number only has to be unique and match its own switch case; it is
   * unrelated to the R.layout value.
   */
  private static final int LAYOUT_ADMOBBANNERCONTAINERLAYOUT = 1;
  private static final int LAYOUT_CELLEXPLOREHALFBANNER = 2;
  private static final int LAYOUT_CELLEXPLOREHOTKEYWORD = 3;
  private static final int LAYOUT_CELLEXPLORETEASERNOTEBOOKCONTENT = 4;
  private static final int LAYOUT_DIALOGFRAGMENTEXPLORESCHOOLYEARS = 5;
  private static final int LAYOUT_DIALOGFRAGMENTEXPLORETABORDERSETTINGS = 6;
  private static final int LAYOUT_EXPLOREHALFBANNER = 7;
  private static final int LAYOUT_EXPLORENOTEBOOKADBANNERGRIDCELL = 8;
  private static final int LAYOUT_EXPLORERANKINGSECTIONLAYOUT = 9;
  private static final int LAYOUT_EXPLORESUBJECTKEYWORDSCELL = 10;
  private static final int LAYOUT_EXPLORESUBJECTLAYOUT = 11;
  private static final int LAYOUT_EXPLORETOPNOTEBOOKTITLE = 12;
  private static final int LAYOUT_FRAGMENTEXPLOREMAIN = 13;
  private static final int LAYOUT_FRAGMENTEXPLORESETTINGSDIALOG = 14;
  private static final int LAYOUT_HOWTOCREATENOTEBOOKCELLFORGRID = 15;
  private static final int LAYOUT_HOWTOUSECELLFORGRID = 16;
  private static final int LAYOUT_LAUNCHSCREEN = 17;
  private static final int LAYOUT_LAYOUTEXPLORETABORDERSETTINGSCELL = 18;
  private static final int LAYOUT_LOADMORE = 19;
  private static final int LAYOUT_RANKINGCONTAINER = 20;
  private static final int LAYOUT_RANKINGMORECELL = 21;
  private static final int LAYOUT_RANKINGTITLE = 22;
  private static final int LAYOUT_SEARCHNOTEBOXRESULTLIST = 23;
  private static final int LAYOUT_SEARCHNOTEBOXRESULTTAB = 24;
  private static final int LAYOUT_SEARCHNOTEBOOKHISTORYBANNERLAYOUT = 25;
  private static final int LAYOUT_SEARCHRESULTTAB = 26;
  private static final int LAYOUT_SEARCHSCHOOLSEARCHHISTORY = 27;
  private static final int LAYOUT_EXPLORETEASERTOPNOTEBOOKCONTENT = 28;
  private static final int LAYOUT_USERRANKINGVIEWCELL = 29;
  private static final int LAYOUT_USERRANKINGFOOTERCELL = 30;
  private static final int LAYOUT_USERRANKINGHEADERCELL = 31;
  private static final int LAYOUT_SEARCHEXPLORENOTEBOOKRESULTLISTCELL = 32;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The initial capacity of 32
   * equals the number of entries put below, so the array does not grow while the static block
   * fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialised. A layout renamed in resources stops this block
    // compiling, but the tag strings in the switch and in InnerLayoutIdLookup are plain literals
    // and must be renamed by hand to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.admob_banner_container_layout, LAYOUT_ADMOBBANNERCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.cell_explore_half_banner, LAYOUT_CELLEXPLOREHALFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.cell_explore_hot_keyword, LAYOUT_CELLEXPLOREHOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.cell_explore_teaser_notebook_content, LAYOUT_CELLEXPLORETEASERNOTEBOOKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.dialog_fragment_explore_school_years, LAYOUT_DIALOGFRAGMENTEXPLORESCHOOLYEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.dialogfragment_explore_tab_order_settings, LAYOUT_DIALOGFRAGMENTEXPLORETABORDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_half_banner, LAYOUT_EXPLOREHALFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_notebook_ad_banner_grid_cell, LAYOUT_EXPLORENOTEBOOKADBANNERGRIDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_ranking_section_layout, LAYOUT_EXPLORERANKINGSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_subject_keywords_cell, LAYOUT_EXPLORESUBJECTKEYWORDSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_subject_layout, LAYOUT_EXPLORESUBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_top_notebook_title, LAYOUT_EXPLORETOPNOTEBOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.fragment_explore_main, LAYOUT_FRAGMENTEXPLOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.fragment_explore_settings_dialog, LAYOUT_FRAGMENTEXPLORESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.how_to_create_notebook_cell_for_grid, LAYOUT_HOWTOCREATENOTEBOOKCELLFORGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.how_to_use_cell_for_grid, LAYOUT_HOWTOUSECELLFORGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.launch_screen, LAYOUT_LAUNCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.layout_explore_tab_order_settings_cell, LAYOUT_LAYOUTEXPLORETABORDERSETTINGSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.load_more, LAYOUT_LOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.ranking_container, LAYOUT_RANKINGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.ranking_more_cell, LAYOUT_RANKINGMORECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.ranking_title, LAYOUT_RANKINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_note_box_result_list, LAYOUT_SEARCHNOTEBOXRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_note_box_result_tab, LAYOUT_SEARCHNOTEBOXRESULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_notebook_history_banner_layout, LAYOUT_SEARCHNOTEBOOKHISTORYBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_result_tab, LAYOUT_SEARCHRESULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_school_search_history, LAYOUT_SEARCHSCHOOLSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.explore_teaser_top_notebook_content, LAYOUT_EXPLORETEASERTOPNOTEBOOKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.user_ranking_view_cell, LAYOUT_USERRANKINGVIEWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.user_ranking_footer_cell, LAYOUT_USERRANKINGFOOTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.user_ranking_header_cell, LAYOUT_USERRANKINGHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.legacy.R.layout.search_explore_notebook_result_list_cell, LAYOUT_SEARCHEXPLORENOTEBOOKRESULTLISTCELL);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the "layout/<name>_0" string for that layout.
   * Otherwise it constructs a new BindingImpl over the view, which maps its child views in its own
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.load_more yields 19 and selects the LAYOUT_LOADMORE case; an id absent
    // from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number is a known layout; for anything else the method skips the tag
    // entirely and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a listed layout is treated as an error, not as an unknown layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag only with the literal for its own layout, so a view whose tag
      // names a different listed layout still fails. For example, the load_more id with tag
      // "layout/ranking_title_0" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        // equals is called on the literal, so any tag object can be compared, and a tag that is
        // not a String never matches.
        case  LAYOUT_ADMOBBANNERCONTAINERLAYOUT: {
          if ("layout/admob_banner_container_layout_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.AdmobBannerContainerLayoutBindingImpl(component, view);
          }
          // The message names the layout that was asked for and shows the tag actually found,
          // which tells which of the two sides is wrong.
          throw new IllegalArgumentException("The tag for admob_banner_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEXPLOREHALFBANNER: {
          if ("layout/cell_explore_half_banner_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.CellExploreHalfBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_explore_half_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEXPLOREHOTKEYWORD: {
          if ("layout/cell_explore_hot_keyword_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.CellExploreHotKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_explore_hot_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLEXPLORETEASERNOTEBOOKCONTENT: {
          if ("layout/cell_explore_teaser_notebook_content_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.CellExploreTeaserNotebookContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_explore_teaser_notebook_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEXPLORESCHOOLYEARS: {
          if ("layout/dialog_fragment_explore_school_years_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.DialogFragmentExploreSchoolYearsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_explore_school_years is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEXPLORETABORDERSETTINGS: {
          if ("layout/dialogfragment_explore_tab_order_settings_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.DialogfragmentExploreTabOrderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_explore_tab_order_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREHALFBANNER: {
          if ("layout/explore_half_banner_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreHalfBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_half_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORENOTEBOOKADBANNERGRIDCELL: {
          if ("layout/explore_notebook_ad_banner_grid_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreNotebookAdBannerGridCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_notebook_ad_banner_grid_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORERANKINGSECTIONLAYOUT: {
          if ("layout/explore_ranking_section_layout_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreRankingSectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_ranking_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORESUBJECTKEYWORDSCELL: {
          if ("layout/explore_subject_keywords_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreSubjectKeywordsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_subject_keywords_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORESUBJECTLAYOUT: {
          if ("layout/explore_subject_layout_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreSubjectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_subject_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORETOPNOTEBOOKTITLE: {
          if ("layout/explore_top_notebook_title_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreTopNotebookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_top_notebook_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREMAIN: {
          if ("layout/fragment_explore_main_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.FragmentExploreMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORESETTINGSDIALOG: {
          if ("layout/fragment_explore_settings_dialog_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.FragmentExploreSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWTOCREATENOTEBOOKCELLFORGRID: {
          if ("layout/how_to_create_notebook_cell_for_grid_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.HowToCreateNotebookCellForGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_to_create_notebook_cell_for_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWTOUSECELLFORGRID: {
          if ("layout/how_to_use_cell_for_grid_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.HowToUseCellForGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_to_use_cell_for_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHSCREEN: {
          if ("layout/launch_screen_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.LaunchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORETABORDERSETTINGSCELL: {
          if ("layout/layout_explore_tab_order_settings_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.LayoutExploreTabOrderSettingsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_tab_order_settings_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMORE: {
          if ("layout/load_more_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.LoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGCONTAINER: {
          if ("layout/ranking_container_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.RankingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_container is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGMORECELL: {
          if ("layout/ranking_more_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.RankingMoreCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_more_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGTITLE: {
          if ("layout/ranking_title_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.RankingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNOTEBOXRESULTLIST: {
          if ("layout/search_note_box_result_list_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchNoteBoxResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_note_box_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNOTEBOXRESULTTAB: {
          if ("layout/search_note_box_result_tab_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchNoteBoxResultTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_note_box_result_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHNOTEBOOKHISTORYBANNERLAYOUT: {
          if ("layout/search_notebook_history_banner_layout_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchNotebookHistoryBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_notebook_history_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTTAB: {
          if ("layout/search_result_tab_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchResultTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSCHOOLSEARCHHISTORY: {
          if ("layout/search_school_search_history_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchSchoolSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_school_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORETEASERTOPNOTEBOOKCONTENT: {
          if ("layout/explore_teaser_top_notebook_content_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.ExploreTeaserTopNotebookContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_teaser_top_notebook_content is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKINGVIEWCELL: {
          if ("layout/user_ranking_view_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.UserRankingViewCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ranking_view_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKINGFOOTERCELL: {
          if ("layout/user_ranking_footer_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.UserRankingFooterCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ranking_footer_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRANKINGHEADERCELL: {
          if ("layout/user_ranking_header_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.UserRankingHeaderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_ranking_header_cell is invalid. Received: " + tag);
        }
        // The last local number, 32; a layout added later takes 33 and needs a case of the same
        // shape here.
        case  LAYOUT_SEARCHEXPLORENOTEBOOKRESULTLISTCELL: {
          if ("layout/search_explore_notebook_result_list_cell_0".equals(tag)) {
            return new com.lorbelix.legacy.databinding.SearchExploreNotebookResultListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_explore_notebook_result_list_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, because every one of the 32 cases either returns
    // a binding or throws.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views; only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same rule that 0 means an unknown layout, as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked; a listed layout whose first view lacks a
      // tag throws, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/launch_screen_0" gives
   * R.layout.launch_screen.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and fills its map. The Integer is unboxed
    // only after the null check, so an unknown tag yields 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a BR id: 4 gives "notebook" and 0 gives "_all". Ids outside 0 to 9
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The names repeat BR's fields; a property added to BR but not to InnerBrLookup makes this
    // return null for the new id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * An empty list, so no mapper of another module is pulled in and only the layouts listed here
   * are resolved through this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new mutable list on each call, with capacity 0 since nothing is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class for the BR names; Java initialises it on first access from convertBrIdToString,
   * not when the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids 0 to 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each pair must match the BR field of the same name, for example BR.pref is 5 both there
      // and here.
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
   * Holder for the tag-to-layout map used by getLayoutId, filled on first use like InnerBrLookup.
   * Its keys must be the same strings the switch in getDataBinder compares against, or a tag
   * accepted there maps to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is the layout file name written as "layout/" + name + "_0", and each value is the
      // matching R.layout id, so the 32 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in reverse.
      sKeys.put("layout/admob_banner_container_layout_0", com.lorbelix.legacy.R.layout.admob_banner_container_layout);
      sKeys.put("layout/cell_explore_half_banner_0", com.lorbelix.legacy.R.layout.cell_explore_half_banner);
      sKeys.put("layout/cell_explore_hot_keyword_0", com.lorbelix.legacy.R.layout.cell_explore_hot_keyword);
      sKeys.put("layout/cell_explore_teaser_notebook_content_0", com.lorbelix.legacy.R.layout.cell_explore_teaser_notebook_content);
      sKeys.put("layout/dialog_fragment_explore_school_years_0", com.lorbelix.legacy.R.layout.dialog_fragment_explore_school_years);
      sKeys.put("layout/dialogfragment_explore_tab_order_settings_0", com.lorbelix.legacy.R.layout.dialogfragment_explore_tab_order_settings);
      sKeys.put("layout/explore_half_banner_0", com.lorbelix.legacy.R.layout.explore_half_banner);
      sKeys.put("layout/explore_notebook_ad_banner_grid_cell_0", com.lorbelix.legacy.R.layout.explore_notebook_ad_banner_grid_cell);
      sKeys.put("layout/explore_ranking_section_layout_0", com.lorbelix.legacy.R.layout.explore_ranking_section_layout);
      sKeys.put("layout/explore_subject_keywords_cell_0", com.lorbelix.legacy.R.layout.explore_subject_keywords_cell);
      sKeys.put("layout/explore_subject_layout_0", com.lorbelix.legacy.R.layout.explore_subject_layout);
      sKeys.put("layout/explore_top_notebook_title_0", com.lorbelix.legacy.R.layout.explore_top_notebook_title);
      sKeys.put("layout/fragment_explore_main_0", com.lorbelix.legacy.R.layout.fragment_explore_main);
      sKeys.put("layout/fragment_explore_settings_dialog_0", com.lorbelix.legacy.R.layout.fragment_explore_settings_dialog);
      sKeys.put("layout/how_to_create_notebook_cell_for_grid_0", com.lorbelix.legacy.R.layout.how_to_create_notebook_cell_for_grid);
      sKeys.put("layout/how_to_use_cell_for_grid_0", com.lorbelix.legacy.R.layout.how_to_use_cell_for_grid);
      sKeys.put("layout/launch_screen_0", com.lorbelix.legacy.R.layout.launch_screen);
      sKeys.put("layout/layout_explore_tab_order_settings_cell_0", com.lorbelix.legacy.R.layout.layout_explore_tab_order_settings_cell);
      sKeys.put("layout/load_more_0", com.lorbelix.legacy.R.layout.load_more);
      sKeys.put("layout/ranking_container_0", com.lorbelix.legacy.R.layout.ranking_container);
      sKeys.put("layout/ranking_more_cell_0", com.lorbelix.legacy.R.layout.ranking_more_cell);
      sKeys.put("layout/ranking_title_0", com.lorbelix.legacy.R.layout.ranking_title);
      sKeys.put("layout/search_note_box_result_list_0", com.lorbelix.legacy.R.layout.search_note_box_result_list);
      sKeys.put("layout/search_note_box_result_tab_0", com.lorbelix.legacy.R.layout.search_note_box_result_tab);
      sKeys.put("layout/search_notebook_history_banner_layout_0", com.lorbelix.legacy.R.layout.search_notebook_history_banner_layout);
      sKeys.put("layout/search_result_tab_0", com.lorbelix.legacy.R.layout.search_result_tab);
      sKeys.put("layout/search_school_search_history_0", com.lorbelix.legacy.R.layout.search_school_search_history);
      sKeys.put("layout/explore_teaser_top_notebook_content_0", com.lorbelix.legacy.R.layout.explore_teaser_top_notebook_content);
      sKeys.put("layout/user_ranking_view_cell_0", com.lorbelix.legacy.R.layout.user_ranking_view_cell);
      sKeys.put("layout/user_ranking_footer_cell_0", com.lorbelix.legacy.R.layout.user_ranking_footer_cell);
      sKeys.put("layout/user_ranking_header_cell_0", com.lorbelix.legacy.R.layout.user_ranking_header_cell);
      sKeys.put("layout/search_explore_notebook_result_list_cell_0", com.lorbelix.legacy.R.layout.search_explore_notebook_result_list_cell);
    }
  }
}
