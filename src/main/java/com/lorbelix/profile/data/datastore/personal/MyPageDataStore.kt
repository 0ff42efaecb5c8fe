/*
 * Contract for paging through the user's school messages by offset and page size, and for reading
 * the badge counts.
 */
package com.lorbelix.profile.data.datastore.personal

import com.lorbelix.common.data.datasource.json.BadgesJson
import com.lorbelix.profile.data.json.SchoolMessagesJson
import io.reactivex.Single

interface MyPageDataStore {
    fun getMessages(offset: Int, per: Int): Single<SchoolMessagesJson>

    fun getBadge(): Single<BadgesJson>
}
