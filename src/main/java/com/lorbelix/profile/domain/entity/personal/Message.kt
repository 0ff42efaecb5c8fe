package com.lorbelix.profile.domain.entity.personal

/**
 * The latest message of one conversation between the user and a school. The constructor takes the
 * server's terms (MyPageMapper names them); the screens read the list terms. unread and
 * unreadCount change when the row is opened.
 */
class Message(
    val id: Int,
    latestMessage: String,
    updatedAt: String,
    sender: User,
    countUnread: Int,
    isNewMessage: Boolean
) {
    val message: String = latestMessage
    val createdAt: String = updatedAt
    val user: User = sender
    var unreadCount: Int = countUnread
    var unread: Boolean = isNewMessage

    class User(
        val id: Int,
        val name: String,
        val thumbUrl: String
    )
}
