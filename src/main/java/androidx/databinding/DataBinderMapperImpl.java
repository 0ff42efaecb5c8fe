/*
 * DataBindingUtil asks this mapper for the binding of an inflated layout; the merged base offers
 * each request to the registered mappers in turn and uses the first answer. The app's mapper turns
 * a layout resource id into a small ordinal, checks the root view's tag against the tag that
 * layout expects, and builds the matching binding class. It answers null for layouts it does not
 * own. Static tables, filled in class initialization, hold the tag-to-layout and BR id-to-name
 * lookups.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvinia.speedy.android.BR;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.databinding.ActivityRelatedNotebookListBinding;
import com.lorvinia.speedy.android.databinding.ActivityUserRankingBinding;

import java.util.HashMap;

/**
 * Written by hand in place of the mapper the data binding annotation processor generates per app;
 * DataBindingUtil loads it in its static initializer. It maps each data-binding layout of the app
 * to its binding class (the layout's root view carries the tag "layout/<name>_0"), then hands the
 * layouts of the newer modules to their own mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Mappers are asked in this order, so a layout id that the app's mapper does not know falls
     * through to the module mappers.
     */
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
        addMapper(new com.lorbelix.legacy.DataBinderMapperImpl());
        addMapper(new com.lorbelix.notebook.DataBinderMapperImpl());
        addMapper(new com.lorbelix.qa.DataBinderMapperImpl());
        addMapper(new com.lorbelix.studytalk.DataBinderMapperImpl());
        addMapper(new com.lorbelix.timeline.DataBinderMapperImpl());
        addMapper(new com.velvevo.common.ui.DataBinderMapperImpl());
    }

    /**
     * The layouts and BR ids of the app package com.lorvinia.speedy.android.
     */
    static class AppDataBinderMapper extends DataBinderMapper {
        /**
         * Ordinals start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
         * mean "not one of these layouts".
         */
        private static final int LAYOUT_ACTIVITYRELATEDNOTEBOOKLIST = 1;
        private static final int LAYOUT_ACTIVITYUSERRANKING = 2;

        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
        static {
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related_notebook_list, LAYOUT_ACTIVITYRELATEDNOTEBOOKLIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_ranking, LAYOUT_ACTIVITYUSERRANKING);
        }

        /**
         * The reverse of the tag check in getDataBinder, used by getLayoutId.
         */
        private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(2);
        static {
            LAYOUT_ID_BY_TAG.put("layout/activity_related_notebook_list_0", R.layout.activity_related_notebook_list);
            LAYOUT_ID_BY_TAG.put("layout/activity_user_ranking_0", R.layout.activity_user_ranking);
        }

        private static final SparseArray<String> BR_NAMES = new SparseArray<>(10);
        static {
            BR_NAMES.put(BR._all, "_all");
            BR_NAMES.put(BR.comment, "comment");
            BR_NAMES.put(BR.hasProNotebookLabel, "hasProNotebookLabel");
            BR_NAMES.put(BR.message, "message");
            BR_NAMES.put(BR.notebook, "notebook");
            BR_NAMES.put(BR.pref, "pref");
            BR_NAMES.put(BR.summary, "summary");
            BR_NAMES.put(BR.title, "title");
            BR_NAMES.put(BR.user, "user");
            BR_NAMES.put(BR.viewModel, "viewModel");
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Example: a layout id registered only by a module mapper is missing here, so get
            // gives 0, the switch is skipped and null is returned.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = view.getTag();
                if (tag == null) {
                    // Without a tag there is nothing to check the layout against.
                    throw new RuntimeException("view must have a tag");
                }
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYRELATEDNOTEBOOKLIST:
                        // The tag must match exactly; a different suffix or layout name throws
                        // instead of building a binding for the wrong view.
                        if ("layout/activity_related_notebook_list_0".equals(tag)) {
                            return new ActivityRelatedNotebookListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_related_notebook_list is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYUSERRANKING:
                        if ("layout/activity_user_ranking_0".equals(tag)) {
                            return new ActivityUserRankingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_ranking is invalid. Received: " + tag);
                }
            }
            // Null lets the merged mapper move on to the next mapper.
            return null;
        }

        /**
         * Only for layouts whose root is a merge tag; the app has none.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null) {
                return 0;
            }
            Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
            // 0 stands for an unknown tag, the same value a null tag gets.
            return layoutId == null ? 0 : layoutId;
        }

        @Override
        public String convertBrIdToString(int localId) {
            // SparseArray.get returns null for an id that is not in the table.
            return BR_NAMES.get(localId);
        }
    }
}
