/*
 * Checks the school message list's rules without a server. The first test runs SchoolMessagesJson
 * rows and BadgesJson through MyPageMapper.transform, checking the defaults for absent fields and
 * that the unread flag follows the badge ids. The second shows Message objects through
 * MyMessageAdapter in a RecyclerView on a bare Activity. It checks the unread count text, the
 * count's visibility and the message typeface before and after a row is clicked. The adapter's
 * onClickedMessage is overridden to record the clicked positions.
 */
package com.lorbelix.profile

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.common.GlideApp
import com.lorbelix.common.data.datasource.json.BadgesJson
import com.lorbelix.profile.container.message.MyMessageAdapter
import com.lorbelix.profile.data.json.SchoolMessagesJson
import com.lorbelix.profile.data.mapper.MyPageMapper
import com.lorbelix.profile.domain.entity.personal.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The school message list's rules: what the server's rows become, and how a row shows its unread messages. */
@RunWith(RobolectricTestRunner::class)
class MyMessageRulesTest {

    @Test
    fun missingFieldsGetDefaultsAndOnlyBadgedConversationsAreNew() {
        val json = SchoolMessagesJson()
        // This row sets no user and no unread count, so the mapper's defaults are what it checks.
        json.messages.add(SchoolMessagesJson.MessageJson().apply { id = 3; latestMessage = "Hi"; updatedAt = "2024-05-01T09:30:00Z" })
        json.messages.add(SchoolMessagesJson.MessageJson().apply {
            id = 7
            latestMessage = "Open day"
            updatedAt = "2024-05-02T09:30:00Z"
            user = SchoolMessagesJson.UserJson().apply { id = 5; name = "North High" }
            unread = 2
        })
        // Of the new ids, 7 matches the second row and 9 matches no row; 3 is absent, so the first
        // row must stay read.
        val badges = BadgesJson().apply { message = BadgesJson.MessageJson().apply { newIds = listOf(7, 9) } }

        val messages = MyPageMapper.transform(json, badges)
        // A missing user maps to id -1 and an empty name, and a missing unread count maps to 0.
        assertEquals(-1, messages[0].user.id)
        assertEquals("", messages[0].user.name)
        assertEquals(0, messages[0].unreadCount)
        assertFalse(messages[0].unread)
        assertEquals(2, messages[1].unreadCount)
        // Row 7 has both a count of 2 and a badge id, and it comes out as unread.
        assertTrue(messages[1].unread)
    }

    @Test
    fun unreadCountsAboveNinetyNineShowNinetyNinePlusAndOpeningARowReadsIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counts of 100, 99 and 0 cover a count above the cap, a count at the cap and no unread
        // messages.
        val messages = listOf(message(1, 100), message(2, 99), message(3, 0))
        val opened = mutableListOf<Int>()
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        // toMutableList copies only the list, so the adapter holds the same Message objects, and
        // the checks on messages[0] see what the adapter changes.
        list.adapter = object : MyMessageAdapter(host, messages.toMutableList<Message?>(), GlideApp.with(host)) {
            override fun onClickedMessage(position: Int) {
                opened.add(position)
            }
        }
        host.setContentView(list)
        // Idling the main looper lets the RecyclerView lay out and bind its rows before the test
        // reads its children.
        shadowOf(Looper.getMainLooper()).idle()

        // 100 is above 99, so it shows "99+"; 99 shows as is; a count of 0 hides the view (GONE).
        assertEquals("99+", unreadCount(list.getChildAt(0)).text.toString())
        assertEquals("99", unreadCount(list.getChildAt(1)).text.toString())
        assertEquals(View.GONE, unreadCount(list.getChildAt(2)).visibility)

        // A click reports position 0 and marks the row read: its count is hidden, its message text
        // goes back to the default typeface, and the Message itself is set to a count of 0 and
        // unread false.
        list.getChildAt(0).performClick()
        assertEquals(listOf(0), opened)
        assertEquals(View.GONE, unreadCount(list.getChildAt(0)).visibility)
        assertEquals(Typeface.DEFAULT, list.getChildAt(0).findViewById<TextView>(R.id.message).typeface)
        assertEquals(0, messages[0].unreadCount)
        assertFalse(messages[0].unread)
    }

    /**
     * The unread flag is derived from count > 0, so every test message is consistent; the last
     * User field is left empty.
     */
    private fun message(id: Int, unread: Int) =
        Message(id, "Message $id", "2024-05-01T09:30:00Z", Message.User(id, "School $id", ""), unread, unread > 0)

    /**
     * Finds the unread count view inside a row.
     */
    private fun unreadCount(row: View): TextView = row.findViewById(R.id.unread_count)
}
