/*
 * Defines the view and presenter roles of the school search screen and the ViewModel that holds
 * its state. The presenter receives its view and ViewModel through setView and setViewModel. It
 * drives the view through show and hide calls and list updates, and takes searches, clicks,
 * selections and load-more requests from it.
 */
package com.lorbelix.search.ui.school.list

import androidx.lifecycle.ViewModel

import com.lorbelix.common.domain.entity.School

interface SchoolsContract {

    interface View {
        fun showSchoolHintLayout()
        fun hideHint()

        fun showKeyboard()
        fun hideKeyboard()

        fun showEmptyMessage()
        fun addLoadingMoreProgress()
        fun removeLoadingMoreProgress()

        fun showLoadingIndicator()
        fun hideLoadingIndicator()

        fun updateSchoolList(schools: List<School>)
        fun selectSchool(school: School)
        fun updateCheckedItems()
    }

    interface Presenter {
        fun setView(view: View)
        fun setViewModel(viewModel: SchoolsViewModel)

        fun start()
        fun stop()

        fun search(query: String)

        fun onItemClicked(school: School)
        fun onItemSelected(school: School, checked: Boolean)
        fun onItemSelectedClear()

        fun loadMore()
    }

    /**
     * As an androidx ViewModel, its fields outlive configuration changes. They keep the query,
     * loaded schools, grade and prefecture filters and the checked schools.
     */
    class SchoolsViewModel : ViewModel() {
        var query: String? = null
        var schools: MutableList<School> = mutableListOf()
        var gradeNumber: Int = 0
        var prefectureId: Int? = null
        /**
         * A val, so the list is changed in place rather than replaced.
         */
        val checkedItems: MutableList<School> = mutableListOf()
        var enableUnset = true

    }
}
