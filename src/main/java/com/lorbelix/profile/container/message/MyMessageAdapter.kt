package com.lorbelix.profile.container.message

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.common.GlideRequests
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.profile.databinding.ProfileMyPageLatestMessageCellBinding
import com.lorbelix.profile.domain.entity.personal.Message
import com.lorbelix.ui.ProgressViewHolder

/**
 * The given list is kept, not copied, so any outside change to it needs a matching notify call.
 */
abstract class MyMessageAdapter(
    context: Context,
    messages: MutableList<Message?>,
    private val glideRequests: GlideRequests
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), MyMessageDataModel<Message> {
    // A null entry stands for the loading row
    private val messages: MutableList<Message?>
    private val inflater: LayoutInflater

    abstract fun onClickedMessage(position: Int)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_MESSAGE_TYPE -> ProfileMyPageLatestMessageCellBinding.inflate(
                inflater,
                parent,
                false
            )
                .let {
                    ViewHolder(it, glideRequests).apply {
                        setOnClickListener {
                            // The position is read at click time, so it follows moves since
                            // binding; it is NO_POSITION (-1) while the row is being removed.
                            onClickedMessage(bindingAdapterPosition)
                        }
                    }
                }

            VIEW_PROG_TYPE -> ProgressViewHolder(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry gets the progress row, so only non-null entries ever reach ViewHolder.bind.
        return if (messages[position] != null) VIEW_MESSAGE_TYPE else VIEW_PROG_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Progress holders are skipped; a ViewHolder only exists at positions whose entry was
            // non-null.
            holder.bind(requireNotNull(messages[position]))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        glideRequests.clear(holder.itemView)
    }

    override fun addLoading() {
        messages.add(null)
        // The null was appended, so its index is the new size minus one.
        notifyItemInserted(itemCount - 1)
    }

    override fun addAll(items: List<Message>) {
        messages.addAll(items)
        // New items go after any loading row still present, which would then sit mid-list unless
        // removeLoading ran first.
        notifyDataSetChanged()
    }

    override fun removeLoading() {
        // An empty list gives -1 and returns; only a trailing null is removed, so a repeat call
        // does nothing.
        val lastIndex = messages.size - 1
        if (lastIndex < 0) return
        if (messages[lastIndex] == null) {
            messages.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    override operator fun get(position: Int): Message {
        // Throws IllegalArgumentException at the loading row's position.
        return requireNotNull(messages[position])
    }

    override fun clear() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun size(): Int {
        // Includes the loading row, so it can be one more than the number of messages.
        return itemCount
    }

    class ViewHolder(
        private val dataBinding: ProfileMyPageLatestMessageCellBinding,
        private val glideRequests: GlideRequests
    ) : RecyclerView.ViewHolder(dataBinding.getRoot()), View.OnClickListener {
        private var listener: View.OnClickListener? = null
        private var message: Message? = null
        fun bind(message: Message) {
            this.message = message
            dataBinding.createdAt.text =
                CommonUtil.getTimesAgo(message.createdAt)
            dataBinding.name.setText(message.user.name)
            dataBinding.message.setText(message.message)
            dataBinding.message.setTypeface(if (message.unread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)

            glideRequests.load(message.user.thumbUrl)
                .into(dataBinding.thumbnail)

            if (message.unreadCount > 0) {
                dataBinding.unreadCount.visibility = View.VISIBLE
                // 100 or more shows "99+"; 99 shows "99".
                dataBinding.unreadCount.text = if (message.unreadCount >= 100)
                    "99+"
                else
                    message.unreadCount.toString()
            } else {
                dataBinding.unreadCount.visibility = View.GONE
            }
        }

        fun setOnClickListener(listener: View.OnClickListener) {
            this.listener = listener
        }

        /**
         * Changes the bound object as well as the view, so the row stays read when rebound.
         */
        private fun readMessage() {
            dataBinding.message.typeface = Typeface.DEFAULT
            dataBinding.unreadCount.visibility = View.GONE
            message?.unread = false
            message?.unreadCount = 0
        }

        override fun onClick(v: View) {
            // Only clicks on the root row count; the read state is cleared before the listener
            // runs.
            if (v.id == dataBinding.getRoot().id) {
                readMessage()
                listener?.onClick(v)
            }
        }

        init {
            dataBinding.getRoot().setOnClickListener(this)
        }
    }

    companion object {
        private const val VIEW_MESSAGE_TYPE = 1
        private const val VIEW_PROG_TYPE = 2
    }

    init {
        this.messages = messages
        inflater = LayoutInflater.from(context)
    }
}
