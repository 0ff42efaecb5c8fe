package com.lorbelix.main.ui.explore.top

import com.lorbelix.common.domain.entity.NotebookItem
import com.lorbelix.legacy.domain.ranking.entity.BestUserRankings

/**
 * What the explore top list shows: the banners' target (country and grade, -1 when no grade is
 * set), the best users of the ranking and the notebook grid with its ads and how-to cell.
 */
data class ExploreTopData(
    val countryKey: String,
    val gradeNumber: Int,
    val userRanking: List<BestUserRankings.Ranking.User>,
    val notebooks: List<NotebookItem>
)
