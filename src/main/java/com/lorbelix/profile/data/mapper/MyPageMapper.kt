/*
 * Converts the school messages JSON into domain Message objects. Missing fields are filled with
 * fixed defaults. A message is marked new when the optional badge data lists its id.
 */
package com.lorbelix.profile.data.mapper

import com.lorbelix.common.data.datasource.json.BadgesJson
import com.lorbelix.profile.data.json.SchoolMessagesJson
import com.lorbelix.profile.domain.entity.personal.Message

object MyPageMapper {

  /**
   * badgeJson defaults to null, and then every resulting message has isNewMessage false.
   */
  fun transform(json: SchoolMessagesJson, badgeJson: BadgesJson? = null): List<Message> {
    return json.messages.map {
      // Example: an entry with id 7, a null user and null unread, with badge newIds containing 7,
      // yields sender id -1, an empty name and thumbUrl, countUnread 0 and isNewMessage true.
      Message(
        id = it.id,
        latestMessage = it.latestMessage,
        updatedAt = it.updatedAt,
        sender = Message.User(
          id = it.user?.id ?: -1,
          name = it.user?.name ?: "",
          thumbUrl = it.user?.thumbUrl ?: ""
        ),
        countUnread = it.unread ?: 0,
        isNewMessage = badgeJson?.message?.newIds?.contains(it.id) ?: false
      )
    }
  }

}
