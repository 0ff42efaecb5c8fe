/*
 * Runs a school search screen. start() subscribes to the search publisher's result stream and
 * fires an empty query. Each search() stores the query in the view model and sends new params, and
 * each result replaces the shown list. loadMore() fetches more schools through GetSchools and
 * appends them. Checked-item handling keeps the id -1 "unset" row exclusive with real schools.
 * setView and setViewModel must be called before start(), and stop() needs start() to have run
 * first.
 */
package com.lorbelix.search.ui.school.list

import com.lorbelix.common.domain.entity.School
import com.lorbelix.initialize.domain.usecase.GetSchools
import com.lorbelix.initialize.domain.usecase.SearchSchoolsPublisher
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

class SchoolsPresenter @Inject constructor(
        private val searchSchoolsPublisher: SearchSchoolsPublisher,
        private val getSchools: GetSchools
) : SchoolsContract.Presenter {

    private var view: SchoolsContract.View? = null

    private lateinit var viewModel: SchoolsContract.SchoolsViewModel

    /**
     * This is set in onSubscribe during start(). Because it is lateinit, calling stop() before
     * start() throws.
     */
    private lateinit var disposable: Disposable

    override fun setView(view: SchoolsContract.View) {
        this.view = view
    }

    override fun setViewModel(viewModel: SchoolsContract.SchoolsViewModel) {
        this.viewModel = viewModel
    }

    override fun start() {
        view?.showKeyboard()
        view?.hideLoadingIndicator()
        view?.showSchoolHintLayout()

        searchSchoolsPublisher
                .publish()
                .subscribe(object : Observer<List<School>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(schools: List<School>) {
                        view?.hideLoadingIndicator()
                        viewModel.schools.clear()
                        // The unset row is added only to a non-empty result, so an empty result
                        // leaves the list empty.
                        if (schools.isNotEmpty()) {
                            if (viewModel.enableUnset) {
                                // Placeholder entry (id -1) for "unset" at the top of the list
                                viewModel.schools.add(0, School(-1, ""))
                            }
                        }
                        viewModel.schools.addAll(schools)
                        view?.updateSchoolList(viewModel.schools)
                        // The initial empty query from start() shows the hint layout on an empty
                        // result, not the empty message.
                        if (schools.isEmpty()) {
                            if (viewModel.query.isNullOrEmpty()) {
                                view?.showSchoolHintLayout()
                            } else {
                                view?.showEmptyMessage()
                            }
                        }
                    }

                    // An error only hides the spinner, so the list keeps its previous contents.
                    override fun onError(e: Throwable) {
                        view?.hideLoadingIndicator()
                    }
                })

        search("")
    }

    override fun stop() {
        view?.hideKeyboard()
        this.view = null
        disposable.dispose()
    }

    override fun search(query: String) {
        viewModel.query = query
        view?.hideHint()
        view?.showLoadingIndicator()
        searchSchoolsPublisher.query(SearchSchoolsPublisher.Params(viewModel.gradeNumber, query, viewModel.prefectureId))
    }

    override fun onItemClicked(school: School) {
        view?.hideKeyboard()
        view?.selectSchool(school)
    }

    override fun loadMore() {
        // The query stays null until search() first runs, so calling this before start() does
        // nothing.
        if (viewModel.query == null) {
            return
        }
        view?.addLoadingMoreProgress()
        // The last param is the count of real schools, excluding the placeholder. For example, the
        // unset row plus 20 schools passes 20.
        getSchools.execute(object : DisposableObserver<List<School>>() {
            override fun onComplete() {
            }

            override fun onNext(schools: List<School>) {
                view?.removeLoadingMoreProgress()
                viewModel.schools.addAll(schools)
                view?.updateSchoolList(viewModel.schools)
            }

            override fun onError(e: Throwable) {
                view?.removeLoadingMoreProgress()
            }
        }, GetSchools.Params(viewModel.gradeNumber, viewModel.query!!, viewModel.prefectureId, viewModel.schools.count { it.id != -1 }))
    }

    override fun onItemSelected(school: School, checked: Boolean) {
        if (checked) {
            // Checking the unset row clears every other selection. Checking a real school drops
            // the unset row, which can only sit at index 0 because it is only added to an emptied
            // list.
            if (school.id == -1) {
                viewModel.checkedItems.clear()
                viewModel.checkedItems.add(school)
            } else {
                viewModel.checkedItems.add(school)
                // Indexing 0 is safe here because the add above just made the list non-empty.
                if (viewModel.checkedItems[0].id == -1)
                    viewModel.checkedItems.removeAt(0)
            }
        } else {
            viewModel.checkedItems.remove(school)
        }
        view?.updateCheckedItems()
    }

    override fun onItemSelectedClear() {
        viewModel.checkedItems.clear()
        view?.updateCheckedItems()
    }
}
