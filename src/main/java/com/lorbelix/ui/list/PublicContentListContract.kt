/*
 * Defines the public content list contract: a tracking hook for content clicks and the set of sort
 * options.
 */
package com.lorbelix.ui.list

import com.velvevo.common.ui.R

interface PublicContentListContract {

    interface EventTracker {
        fun trackOnClickedContent()
    }

    /**
     * Each option pairs a fixed key string with a string resource id for its label.
     */
    enum class SortOptions(val key: String, val resId: Int) {
        PublishedDesc(
            "published_desc",
            R.string.public_search_settings_popup_sort_item_published_desc
        ),
        PvDesc(
            "pv_desc",
            R.string.public_search_settings_popup_sort_item_pv_desc
        ),
        LikeDesc(
            "like_desc",
            R.string.public_search_settings_popup_sort_item_like_desc
        )
    }
}
