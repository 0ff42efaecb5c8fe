package com.lorbelix.profile.friends

/**
 * Which list of a user the friends screen shows.
 */
enum class Screen {
    Follows,
    Followers
}
