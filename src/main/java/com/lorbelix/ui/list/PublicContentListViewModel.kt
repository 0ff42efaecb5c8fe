package com.lorbelix.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorbelix.notebook.domain.usecase.GetRelatedProContents
import com.lorbelix.profile.domain.entity.Notebook
import com.lorbelix.profile.domain.usecase.notebook.GetPublicContents
import javax.inject.Inject

/**
 * The notebooks of one public list: a user's public notebooks (sortable) or the pro notebooks
 * related to a notebook. Pages of GetNotebooksDelegate.REQUEST_PER are read until one comes back
 * shorter.
 */
class PublicContentListViewModel(
    screen: PublicContentListActivity.Screen,
    private val getPublicContents: GetPublicContents,
    private val getRelatedProContents: GetRelatedProContents,
    private val eventTracker: PublicContentListContract.EventTracker
) : ViewModel() {

    private val delegate: GetNotebooksDelegate = when (screen) {
        is PublicContentListActivity.Screen.Profile -> GetNotebooks(screen.userId, getPublicContents)
        is PublicContentListActivity.Screen.RelatedProNotebooks -> GetProNotebooks(screen.notebookId, getRelatedProContents)
    }

    /** Only a user's own list can be sorted; the related list comes in the server's order. */
    val isSortable: Boolean = screen is PublicContentListActivity.Screen.Profile

    private val _notebooks = MutableLiveData<List<Notebook>>(emptyList())
    val notebooks: LiveData<List<Notebook>>
        get() = _notebooks

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /** True when the first page could not be read; the list then offers to read it again. */
    private val _loadFailed = MutableLiveData(false)
    val loadFailed: LiveData<Boolean>
        get() = _loadFailed

    var sortOption: PublicContentListContract.SortOptions = PublicContentListContract.SortOptions.PublishedDesc
        private set

    private var hasMore = true

    /** Counts first-page reads, so that a page asked for before the latest one is dropped. */
    private var generation = 0

    fun load() {
        generation++
        val requested = generation
        _isLoading.value = true
        _loadFailed.value = false
        delegate.load(sortOption.key, { notebooks ->
            if (requested == generation) {
                hasMore = notebooks.size >= GetNotebooksDelegate.REQUEST_PER
                _notebooks.value = notebooks
                _isLoading.value = false
            }
        }, {
            if (requested == generation) {
                _loadFailed.value = true
                _isLoading.value = false
            }
        })
    }

    /** Reads the next page, unless one is being read or the last one was short. */
    fun loadMore() {
        if (_isLoading.value == true || !hasMore) return
        val current = _notebooks.value.orEmpty()
        val requested = generation
        _isLoading.value = true
        delegate.loadMore(current.size, sortOption.key, { notebooks ->
            if (requested == generation) {
                hasMore = notebooks.size >= GetNotebooksDelegate.REQUEST_PER
                _notebooks.value = current + notebooks
                _isLoading.value = false
            }
        }, {
            if (requested == generation) {
                _isLoading.value = false
            }
        })
    }

    fun onSortSelected(option: PublicContentListContract.SortOptions) {
        if (option == sortOption) return
        sortOption = option
        load()
    }

    fun onClickedNotebook() {
        eventTracker.trackOnClickedContent()
    }

    override fun onCleared() {
        getPublicContents.dispose()
        getRelatedProContents.dispose()
    }

    class Factory @Inject constructor(
        private val screen: PublicContentListActivity.Screen,
        private val getPublicContents: GetPublicContents,
        private val getRelatedProContents: GetRelatedProContents,
        private val eventTracker: PublicContentListContract.EventTracker
    ) {
        @Suppress("UNCHECKED_CAST")
        fun create(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PublicContentListViewModel(screen, getPublicContents, getRelatedProContents, eventTracker) as T
            }
        }
    }
}
