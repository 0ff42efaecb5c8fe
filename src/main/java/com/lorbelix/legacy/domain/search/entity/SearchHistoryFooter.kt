/*
 * Marks a search history entry as the footer row of the section adapter.
 */
package com.lorbelix.legacy.domain.search.entity

import com.lorbelix.main.ui.search.SimpleSectionAdapter

class SearchHistoryFooter : SearchHistory() {

    override val type: SimpleSectionAdapter.Type
        get() = SimpleSectionAdapter.Type.Footer

}
