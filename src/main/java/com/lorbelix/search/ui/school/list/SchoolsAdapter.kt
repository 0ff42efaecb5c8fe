/*
 * Shows schools in a RecyclerView, each row either a platform list item or an app cell, in
 * single-choice or multiple-choice form, with null entries drawn as loading spinners. Callers fill
 * the list with setData and put a spinner at the end around paged loads with addLoading and
 * removeLoading. A click either flips the row's check mark and reports it through onItemSelected,
 * or reports the school through onItemClicked; subclasses override these empty hooks. Binding
 * reads checkedItems and maxCount to mark checked rows and to disable further unchecked rows once
 * the limit is reached.
 */
package com.lorbelix.search.ui.school.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorbelix.common.domain.entity.School
import com.lorbelix.search.R
import com.lorbelix.ui.ProgressViewHolder

/**
 * hasLayout picks the app's cell layouts over the platform list items. checkedItems is read only
 * during bind, so after it changes the affected rows must be rebound before their marks update.
 */
internal open class SchoolsAdapter(
    context: Context,
    private val hasLayout: Boolean,
    private val isMultipleChoice: Boolean,
    var checkedItems: List<School> = emptyList(),
    private val maxCount: Int
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * A null entry stands for the loading row added by addLoading.
     */
    private var items: MutableList<School?> = mutableListOf()

    init {
        // Ids come from getItemId, which hashes each School.
        setHasStableIds(true)
    }

    /**
     * Empty by default; subclasses override it to react to clicks in single-choice mode.
     */
    open fun onItemClicked(school: School) {
    }

    /**
     * Called after the row's check mark has already been flipped on screen, with the new state.
     */
    open fun onItemSelected(school: School, isChecked: Boolean) {
    }

    open fun onItemSelectedClear() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VIEW_TYPE_CONTENT and VIEW_TYPE_NOT_SET build the same holders. Keeping position 0 as
        // its own view type gives it a separate recycle pool from the other rows.
        val viewHolder = when (viewType) {
            VIEW_TYPE_PROG -> ProgressViewHolder(parent)
            VIEW_TYPE_CONTENT -> {
                if (hasLayout) {
                    val view =
                            inflater.inflate(
                                if (isMultipleChoice) R.layout.searched_school_multiple_choice_cell
                                else R.layout.searched_school_cell,
                                parent, false)
                    // The listener reads vh.school, which bind sets before the row is shown.
                    SchoolViewWithLayoutHolder(view).also { vh ->
                        vh.setOnItemClickListener(View.OnClickListener {
                            if (isMultipleChoice) {
                                val v = vh.view.findViewById<CheckedTextView>(R.id.name)
                                // The toggle changes only the view and leaves checkedItems alone,
                                // so an override of onItemSelected has to keep the selection list
                                // in step.
                                val isChecked = !v.isChecked
                                v.isChecked =  isChecked
                                onItemSelected(vh.school, isChecked)
                            } else {
                                onItemClicked(vh.school)
                            }
                        })
                    }
                } else {
                    val view =
                            inflater.inflate(
                                if (!isMultipleChoice) android.R.layout.simple_list_item_1
                                else android.R.layout.simple_list_item_multiple_choice, parent,
                                false)
                    SchoolViewHolder(view).also { vh ->
                        vh.setOnItemClickListener(View.OnClickListener {
                            if (isMultipleChoice) {
                                val v = vh.view.findViewById<CheckedTextView>(android.R.id.text1)
                                val isChecked = !v.isChecked
                                v.isChecked =  isChecked
                                onItemSelected(vh.school, isChecked)
                            } else {
                                onItemClicked(vh.school)
                            }
                        })
                    }
                }
            }
            VIEW_TYPE_NOT_SET -> {
                if (hasLayout) {
                    val view =
                        inflater.inflate(
                            if (isMultipleChoice) R.layout.searched_school_multiple_choice_cell
                            else R.layout.searched_school_cell,
                            parent, false)
                    SchoolViewWithLayoutHolder(view).also { vh ->
                        vh.setOnItemClickListener(View.OnClickListener {
                            if (isMultipleChoice) {
                                val v = vh.view.findViewById<CheckedTextView>(R.id.name)
                                val isChecked = !v.isChecked
                                v.isChecked =  isChecked
                                onItemSelected(vh.school, isChecked)
                            } else {
                                onItemClicked(vh.school)
                            }
                        })
                    }
                } else {
                    val view =
                        inflater.inflate(
                            if (!isMultipleChoice) android.R.layout.simple_list_item_1
                            else android.R.layout.simple_list_item_multiple_choice, parent,
                            false)
                    SchoolViewHolder(view).also { vh ->
                        vh.setOnItemClickListener(View.OnClickListener {
                            if (isMultipleChoice) {
                                val v = vh.view.findViewById<CheckedTextView>(android.R.id.text1)
                                val isChecked = !v.isChecked
                                v.isChecked =  isChecked
                                onItemSelected(vh.school, isChecked)
                            } else {
                                onItemClicked(vh.school)
                            }
                        })
                    }
                }
            }
            else -> throw IllegalStateException()
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SchoolViewHolder -> {
                // Content holders are built for non-null entries, so a School is expected at this
                // position.
                val item = items[position]!!
                holder.bind(item, checkedItems, maxCount)
            }
            is SchoolViewWithLayoutHolder -> {
                val item = items[position]?:throw IllegalArgumentException("Required value was null.")
                holder.bind(item, checkedItems, maxCount)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is tested first, so it wins over both other cases.
            position == 0 -> VIEW_TYPE_NOT_SET
            items[position] == null -> VIEW_TYPE_PROG
            else -> VIEW_TYPE_CONTENT
        }
    }

    override fun getItemId(position: Int): Long {
        // The loading row gets -1; school rows get their hashCode widened to Long.
        return if (items[position] == null) -1 else items[position]!!.hashCode().toLong()
    }

    class SchoolViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var school: School

        fun bind(school: School, checkedSchools: List<School>, maxCount: Int) {
            this.school = school
            view.findViewById<TextView>(android.R.id.text1).let {
                it.text =
                        if (school.name.isNotEmpty()) school.name else
                            view.context.getString(com.velvevo.common.ui.R.string.not_set)

                // simple_list_item_1 holds a plain TextView, so the check mark is set only when
                // the view can show one.
                if (it is CheckedTextView) {
                    it.isChecked = checkedSchools.contains(school)
                }
                // Row 0 and rows already checked stay enabled, so they can always be picked or
                // unchecked. Other rows are disabled once the limit is reached. For example, with
                // maxCount 3 and three checked schools, an unchecked row at position 4 is
                // disabled. With two checked schools it stays enabled.
                if ((bindingAdapterPosition != 0) && !checkedSchools.contains(school)) {
                    it.isEnabled = checkedSchools.size < maxCount
                } else {
                    it.isEnabled = true
                }
            }
        }

        fun setOnItemClickListener(listener: View.OnClickListener) {
            this.view.setOnClickListener(listener)
        }
    }

    class SchoolViewWithLayoutHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var school: School

        fun bind(school: School, checkedSchools: List<School>, maxCount: Int) {
            this.school = school
            view.findViewById<TextView>(R.id.name).let {
                it.text =
                        if (school.name.isNotEmpty()) school.name else
                            itemView.context.getString(com.velvevo.common.ui.R.string.not_set)

                if (it is CheckedTextView) {
                    it.isChecked = checkedSchools.contains(school)
                }
                if ((bindingAdapterPosition != 0) && !checkedSchools.contains(school)) {
                    it.isEnabled = checkedSchools.size < maxCount
                } else {
                    it.isEnabled = true
                }
            }
        }

        fun setOnItemClickListener(listener: View.OnClickListener) {
            // itemView is the view passed to the constructor, so this matches SchoolViewHolder's
            // use of view.
            this.itemView.setOnClickListener(listener)
        }
    }

    fun setData(data: List<School>) {
        // addAll puts the elements into the adapter's own list, so later changes to data don't
        // reach it.
        items.clear()
        items.addAll(data)
        // Full refresh, which also drops any loading row that was present.
        notifyDataSetChanged()
    }

    fun addLoading() {
        items.add(null)
        // The spinner goes at the end, at index itemCount - 1 after the add.
        notifyItemInserted(itemCount - 1)
    }

    fun removeLoading(): Boolean {
        // Only the last entry is examined, matching where addLoading puts the spinner.
        val position = items.size - 1

        // An empty list has nothing to remove.
        if (position < 0) {
            return false
        }

        // The last row is removed only if it is a spinner (null). Otherwise false is returned and
        // the list is untouched.
        return if (items[position] == null) {
            items.removeAt(position)
            notifyItemRemoved(position)
            true
        } else {
            false
        }
    }

    companion object {
        const val VIEW_TYPE_PROG = 1
        const val VIEW_TYPE_CONTENT = 2
        const val VIEW_TYPE_NOT_SET = 3
    }
}
