package com.lorbelix.legacy.domain.ranking.entity

/**
 * The best users of the rankings as the explore top shows them: each user with the avatar shown in
 * the ranking row, in rank order.
 */
class BestUserRankings {
    class Ranking {
        data class User(
            val id: Int,
            val name: String,
            val avatarUrl: String?
        )
    }
}
