package com.lorbelix.legacy.domain.ranking.entity

/**
 * The user rankings of one subject category: its sections (for example this week and all time),
 * each ranking users by the likes their notebooks got. A section starts collapsed to its first
 * entries and is expanded by "more".
 */
class UserRankings {
    class UserRankingCategory(
        val name: String,
        val sections: List<Section>
    )

    class Section(
        val name: String,
        val rankings: List<Ranking>,
        var isCollapsed: Boolean = true
    )

    class Ranking(
        val rank: Int,
        val likesCount: Int,
        val user: User
    )

    class User(
        val id: Int,
        val name: String,
        val thumbUrl: String?
    )
}
