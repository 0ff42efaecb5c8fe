/*
 * Shows one RecyclerView over a list of users, with an optional add-user row before it and an
 * optional loading row after it. Each row's type and user index come from its position measured
 * against headerCount and the list size. Removing a user or toggling the loading row therefore
 * needs only one notify call at the shifted position.
 */
package com.lorbelix.profile.friends

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorbelix.profile.R
import com.lorbelix.profile.databinding.ProfileAddFriendsCellLayoutBinding
import com.lorbelix.profile.databinding.ProfileFollowCellLayoutBinding
import com.lorbelix.profile.databinding.ProfileLoadingViewBinding
import com.lorbelix.profile.domain.entity.profile.User

/**
 * Rows: the "add friends" row first when the list is the signed-in user's own, then the users,
 * then a loading row while the next page is read. Positions given to the callbacks and to
 * removeData count users only.
 */
abstract class FriendsAdapter(
    context: Context,
    private val isFollowableBtn: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val glide = Glide.with(context)
    /**
     * Holds users only; the header and loading rows are never stored here.
     */
    private val friends = ArrayList<User>()
    private var isLoading = false

    abstract fun onClickedActionBtn(position: Int)
    abstract fun onClickedProfile(userId: Int)
    abstract fun onClickedAddUser()

    /**
     * isFollowableBtn turns on both the add-user row and the action button in each user row.
     */
    private val headerCount: Int
        get() = if (isFollowableBtn) 1 else 0

    /**
     * Copies the given users and redraws everything, so later changes to the caller's list do not
     * show.
     */
    fun setData(friends: List<User>) {
        this.friends.clear()
        this.friends.addAll(friends)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range indexes are ignored. With the header shown, removeData(2) drops the third user,
     * at adapter position 3.
     */
    fun removeData(position: Int) {
        if (position < 0 || position >= friends.size) return
        friends.removeAt(position)
        notifyItemRemoved(position + headerCount)
    }

    fun addLoading() {
        if (isLoading) return
        isLoading = true
        // isLoading is set first, so itemCount - 1 is the new loading row: position 4 with a
        // header and 3 users.
        notifyItemInserted(itemCount - 1)
    }

    fun removeLoading() {
        if (!isLoading) return
        isLoading = false
        // After the flag is cleared, itemCount equals the old last position, which is the row that
        // went away.
        notifyItemRemoved(itemCount)
    }

    override fun getItemCount(): Int = headerCount + friends.size + if (isLoading) 1 else 0

    /**
     * With a header, 3 users and loading on: position 0 is the add-user row, 1 to 3 are users, and
     * 4 is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < headerCount -> VIEW_ADD_USER_TYPE
            position < headerCount + friends.size -> VIEW_USER_TYPE
            else -> VIEW_PROG_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ADD_USER_TYPE -> AddUserViewHolder(ProfileAddFriendsCellLayoutBinding.inflate(inflater, parent, false)).apply {
                itemView.setOnClickListener { onClickedAddUser() }
            }
            VIEW_USER_TYPE -> UserViewHolder(ProfileFollowCellLayoutBinding.inflate(inflater, parent, false)).apply {
                itemView.setOnClickListener {
                    // A holder that is no longer bound gives a negative index, which getOrNull
                    // turns into no call.
                    friends.getOrNull(bindingAdapterPosition - headerCount)?.let { onClickedProfile(it.id) }
                }
                binding.action.setOnClickListener {
                    val position = bindingAdapterPosition - headerCount
                    if (position >= 0) onClickedActionBtn(position)
                }
            }
            VIEW_PROG_TYPE -> ProgressViewHolder(ProfileLoadingViewBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only user rows need binding; the add-user and loading rows keep their inflated content.
        if (holder is UserViewHolder) {
            val user = friends[position - headerCount]
            holder.binding.authorName.text = user.name
            glide.load(user.thumbUrl).into(holder.binding.authorIcon)
            // Only the signed-in user's own lists can follow and unfollow from the row.
            if (isFollowableBtn) {
                holder.binding.action.visibility = View.VISIBLE
                holder.binding.action.setText(
                    if (user.state.isFollowing) R.string.profile_followee_status_label_text
                    else R.string.profile_friends_follow
                )
                // isSelected mirrors the follow state, so styling that depends on the selected
                // state agrees with the label.
                holder.binding.action.isSelected = user.state.isFollowing
            } else {
                holder.binding.action.visibility = View.GONE
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is UserViewHolder) {
            // Stops any pending icon load and releases the image, so a reused holder never shows
            // the previous user's icon.
            glide.clear(holder.binding.authorIcon)
        }
    }

    class AddUserViewHolder(binding: ProfileAddFriendsCellLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class UserViewHolder(val binding: ProfileFollowCellLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(binding: ProfileLoadingViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_ADD_USER_TYPE = 0
        private const val VIEW_USER_TYPE = 1
        private const val VIEW_PROG_TYPE = 2
    }
}
