package com.lorbelix.common.domain.entity

/**
 * A user's counts; each is 0 when the server did not send it.
 */
class CountData(
    val pv: Int = 0,
    val like: Int = 0,
    val tag: Int = 0,
    val answer: Int = 0,
    val bestAnswer: Int = 0,
    val follower: Int = 0,
    val follow: Int = 0,
    val notebookCount: Int = 0,
    val badgesCount: Int = 0,
    val earnedBadgesCount: Int = 0
)
