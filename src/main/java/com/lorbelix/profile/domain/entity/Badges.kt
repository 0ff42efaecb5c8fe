package com.lorbelix.profile.domain.entity

/**
 * What is new for the user: message.newIds are the conversations with messages not yet seen.
 */
class Badges(
    val message: Message
) {
    class Message(
        val newIds: List<Int>
    )
}
