package com.lorbelix.profile.domain.entity.profile

/**
 * A user in a list of follows or followers, with the follow state seen from the signed-in user.
 */
class User(
    val id: Int,
    val name: String,
    val thumbUrl: String,
    var state: State
) {
    enum class State {
        /** Neither follows the other. */
        None,
        /** The signed-in user follows this user. */
        Following,
        /** This user follows the signed-in user. */
        Followed,
        /** Both follow each other. */
        Mutual;

        val isFollowing: Boolean
            get() = this == Following || this == Mutual

        companion object {
            @JvmStatic
            fun check(isFollowing: Boolean, isFollowingFrom: Boolean): State {
                return when {
                    isFollowing && isFollowingFrom -> Mutual
                    isFollowing -> Following
                    isFollowingFrom -> Followed
                    else -> None
                }
            }
        }
    }
}
