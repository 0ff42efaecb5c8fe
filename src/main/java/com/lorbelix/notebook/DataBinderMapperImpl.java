/*
 * Resolves this module's data-binding layouts in two steps: a SparseIntArray turns an R.layout id
 * into a small local constant, and a switch on that constant checks the root view's tag before
 * creating the matching binding. Two lazily filled nested tables serve the reverse lookups, from
 * tag string to layout id and from BR id to property name. A layout added here needs a new
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry,
 * all using the same tag string.
 */
package com.lorbelix.notebook;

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
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not own; each of the 19 values must stay distinct.
   */
  private static final int LAYOUT_EDITNOTEBOOKCONFIRMDIALOG = 1;
  private static final int LAYOUT_EDITPAGEVIEW = 2;
  private static final int LAYOUT_MAKENOTENAVIGATIONLAYOUT = 3;
  private static final int LAYOUT_MAKENOTESECTIONHEADER = 4;
  private static final int LAYOUT_MAKENOTETHANKSPAGELAYOUT = 5;
  private static final int LAYOUT_MAKENOTEBOOKCOVERBOTTOMSHEETMENULAYOUT = 6;
  private static final int LAYOUT_NOTEBOOKACTIONPAGELAYOUT = 7;
  private static final int LAYOUT_NOTEBOOKACTIVITYPREMIUMNOTEBOOKHELP = 8;
  private static final int LAYOUT_NOTEBOOKADDCOMMENTLAYOUT = 9;
  private static final int LAYOUT_NOTEBOOKADDPAGELAYOUT = 10;
  private static final int LAYOUT_NOTEBOOKGALLERYDETAILADDLAYOUT = 11;
  private static final int LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUT = 12;
  private static final int LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARAD = 13;
  private static final int LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARVIDEOAD = 14;
  private static final int LAYOUT_NOTEBOOKGALLERYLAYOUT = 15;
  private static final int LAYOUT_NOTEBOOKMENULAYOUT = 16;
  private static final int LAYOUT_NOTEBOOKNAVIGATIONLAYOUT = 17;
  private static final int LAYOUT_NOTEBOOKPAGELAYOUT = 18;
  private static final int LAYOUT_PUBLICNOTEBOOKSETTINGSLAYOUT = 19;

  /**
   * Capacity 19 matches the number of entries put in the static block below, so filling it needs
   * no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once at class initialisation, before any instance exists to call getDataBinder; the
    // right-hand constant becomes the switch label, e.g. R.layout.edit_page_view maps to 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.edit_notebook_confirm_dialog, LAYOUT_EDITNOTEBOOKCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.edit_page_view, LAYOUT_EDITPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.make_note_navigation_layout, LAYOUT_MAKENOTENAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.make_note_section_header, LAYOUT_MAKENOTESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.make_note_thanks_page_layout, LAYOUT_MAKENOTETHANKSPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.make_notebook_cover_bottom_sheet_menu_layout, LAYOUT_MAKENOTEBOOKCOVERBOTTOMSHEETMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_action_page_layout, LAYOUT_NOTEBOOKACTIONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_activity_premium_notebook_help, LAYOUT_NOTEBOOKACTIVITYPREMIUMNOTEBOOKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_add_comment_layout, LAYOUT_NOTEBOOKADDCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_add_page_layout, LAYOUT_NOTEBOOKADDPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_gallery_detail_add_layout, LAYOUT_NOTEBOOKGALLERYDETAILADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout, LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_ad, LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad, LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_gallery_layout, LAYOUT_NOTEBOOKGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_menu_layout, LAYOUT_NOTEBOOKMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_navigation_layout, LAYOUT_NOTEBOOKNAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.notebook_page_layout, LAYOUT_NOTEBOOKPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbelix.notebook.R.layout.public_notebook_settings_layout, LAYOUT_PUBLICNOTEBOOKSETTINGSLAYOUT);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's layouts. Example: R.layout.notebook_page_layout looks up 18, the root's tag must be
   * exactly layout/notebook_page_layout_0, and a NotebookPageLayoutBindingImpl over the component
   * and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views of layouts from
      // elsewhere may be untagged; for our layouts a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: the table holds only the values 1 to 19 and each has a case, so with
      // these entries control never reaches the end of the switch.
      switch(localizedLayoutId) {
        // Each case compares the whole tag string with equals, so a tag that differs in any
        // character, including the trailing _0, throws IllegalArgumentException naming the layout
        // and the tag received.
        case  LAYOUT_EDITNOTEBOOKCONFIRMDIALOG: {
          if ("layout/edit_notebook_confirm_dialog_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.EditNotebookConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_notebook_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPAGEVIEW: {
          if ("layout/edit_page_view_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.EditPageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKENOTENAVIGATIONLAYOUT: {
          if ("layout/make_note_navigation_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.MakeNoteNavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_note_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKENOTESECTIONHEADER: {
          if ("layout/make_note_section_header_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.MakeNoteSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_note_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKENOTETHANKSPAGELAYOUT: {
          if ("layout/make_note_thanks_page_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.MakeNoteThanksPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_note_thanks_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKENOTEBOOKCOVERBOTTOMSHEETMENULAYOUT: {
          if ("layout/make_notebook_cover_bottom_sheet_menu_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.MakeNotebookCoverBottomSheetMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_notebook_cover_bottom_sheet_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKACTIONPAGELAYOUT: {
          if ("layout/notebook_action_page_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookActionPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_action_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKACTIVITYPREMIUMNOTEBOOKHELP: {
          if ("layout/notebook_activity_premium_notebook_help_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookActivityPremiumNotebookHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_activity_premium_notebook_help is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKADDCOMMENTLAYOUT: {
          if ("layout/notebook_add_comment_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookAddCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_add_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKADDPAGELAYOUT: {
          if ("layout/notebook_add_page_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookAddPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_add_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKGALLERYDETAILADDLAYOUT: {
          if ("layout/notebook_gallery_detail_add_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookGalleryDetailAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_gallery_detail_add_layout is invalid. Received: " + tag);
        }
        // The last-page layout comes in three tagged forms, each with its own binding class; a
        // view whose tag is the clear_ad form, passed under the plain last-page id, fails the
        // check here.
        case  LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUT: {
          if ("layout/notebook_gallery_detail_last_page_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_gallery_detail_last_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARAD: {
          if ("layout/notebook_gallery_detail_last_page_layout_clear_ad_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_gallery_detail_last_page_layout_clear_ad is invalid. Received: " + tag);
        }
        // The tag must end in clear_video_ad_0, so a clear_ad tag passed under this id throws even
        // though the two names share a prefix.
        case  LAYOUT_NOTEBOOKGALLERYDETAILLASTPAGELAYOUTCLEARVIDEOAD: {
          if ("layout/notebook_gallery_detail_last_page_layout_clear_video_ad_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookGalleryDetailLastPageLayoutClearVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_gallery_detail_last_page_layout_clear_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKGALLERYLAYOUT: {
          if ("layout/notebook_gallery_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookGalleryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_gallery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKMENULAYOUT: {
          if ("layout/notebook_menu_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKNAVIGATIONLAYOUT: {
          if ("layout/notebook_navigation_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookNavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEBOOKPAGELAYOUT: {
          if ("layout/notebook_page_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.NotebookPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notebook_page_layout is invalid. Received: " + tag);
        }
        // Last of the 19 cases; a new layout's case goes in this switch with the same tag string
        // as its InnerLayoutIdLookup key.
        case  LAYOUT_PUBLICNOTEBOOKSETTINGSLAYOUT: {
          if ("layout/public_notebook_settings_layout_0".equals(tag)) {
            return new com.lorbelix.notebook.databinding.PublicNotebookSettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_notebook_settings_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, i.e. layoutId is not one of the 19 layouts above;
    // every owned id either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root form that reads the tag from the first view only. For an owned layout with a tagged
   * first view it returns null, because the switch below has no cases; an untagged first view
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no cases, so every owned id with a tagged first view falls through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag to its R.layout id, e.g.
   * layout/notebook_page_layout_0 gives R.layout.notebook_page_layout. A null or unknown tag gives
   * 0, the value Android uses for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup, so that table is built only when a
    // tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name, e.g. 4 gives notebook and 0 gives _all; SparseArray.get
   * returns null for any id outside 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The keys must match the constants in BR; a property added there needs an entry in
    // InnerBrLookup, or this returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * An empty list: this mapper pulls in no other mappers, so it resolves only its own 19 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class: its table is built on first use by convertBrIdToString, not when
   * DataBinderMapperImpl loads. Capacity 10 matches the ten ids 0 to 9.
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
   * Keys are the exact tags that getDataBinder accepts, with capacity 19 for one per layout. A key
   * that differs from the string in its switch case lets getLayoutId find a layout whose binding
   * then rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/edit_notebook_confirm_dialog_0", com.lorbelix.notebook.R.layout.edit_notebook_confirm_dialog);
      sKeys.put("layout/edit_page_view_0", com.lorbelix.notebook.R.layout.edit_page_view);
      sKeys.put("layout/make_note_navigation_layout_0", com.lorbelix.notebook.R.layout.make_note_navigation_layout);
      sKeys.put("layout/make_note_section_header_0", com.lorbelix.notebook.R.layout.make_note_section_header);
      sKeys.put("layout/make_note_thanks_page_layout_0", com.lorbelix.notebook.R.layout.make_note_thanks_page_layout);
      sKeys.put("layout/make_notebook_cover_bottom_sheet_menu_layout_0", com.lorbelix.notebook.R.layout.make_notebook_cover_bottom_sheet_menu_layout);
      sKeys.put("layout/notebook_action_page_layout_0", com.lorbelix.notebook.R.layout.notebook_action_page_layout);
      sKeys.put("layout/notebook_activity_premium_notebook_help_0", com.lorbelix.notebook.R.layout.notebook_activity_premium_notebook_help);
      sKeys.put("layout/notebook_add_comment_layout_0", com.lorbelix.notebook.R.layout.notebook_add_comment_layout);
      sKeys.put("layout/notebook_add_page_layout_0", com.lorbelix.notebook.R.layout.notebook_add_page_layout);
      sKeys.put("layout/notebook_gallery_detail_add_layout_0", com.lorbelix.notebook.R.layout.notebook_gallery_detail_add_layout);
      sKeys.put("layout/notebook_gallery_detail_last_page_layout_0", com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout);
      sKeys.put("layout/notebook_gallery_detail_last_page_layout_clear_ad_0", com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_ad);
      sKeys.put("layout/notebook_gallery_detail_last_page_layout_clear_video_ad_0", com.lorbelix.notebook.R.layout.notebook_gallery_detail_last_page_layout_clear_video_ad);
      sKeys.put("layout/notebook_gallery_layout_0", com.lorbelix.notebook.R.layout.notebook_gallery_layout);
      sKeys.put("layout/notebook_menu_layout_0", com.lorbelix.notebook.R.layout.notebook_menu_layout);
      sKeys.put("layout/notebook_navigation_layout_0", com.lorbelix.notebook.R.layout.notebook_navigation_layout);
      sKeys.put("layout/notebook_page_layout_0", com.lorbelix.notebook.R.layout.notebook_page_layout);
      sKeys.put("layout/public_notebook_settings_layout_0", com.lorbelix.notebook.R.layout.public_notebook_settings_layout);
    }
  }
}
