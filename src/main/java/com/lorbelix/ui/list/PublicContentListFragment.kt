/*
 * Shows one public notebook list in a RecyclerView and drives PublicContentListViewModel from it.
 * onAttach builds the Dagger component from the Screen in the arguments, which supplies the router
 * and the view model factory. onViewCreated wires the list, the sort spinner and the progress,
 * empty and reload views to the view model's three LiveData, then asks for the first page if none
 * is held. Scrolling to the last row asks for the next page.
 */
package com.lorbelix.ui.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.velvevo.common.ui.R
import com.velvevo.common.ui.databinding.CommonReloadLayoutBinding
import com.lorbelix.base.router.NotebookRouter
import com.lorbelix.base.ui.CoreFragment
import com.lorbelix.profile.domain.entity.Notebook
import javax.inject.Inject

/**
 * The list PublicContentListActivity hosts: the notebooks of its Screen, read page by page as the
 * user scrolls, each opening the notebook through the notebook router.
 */
class PublicContentListFragment : CoreFragment() {

    @Inject
    lateinit var notebookRouter: NotebookRouter

    @Inject
    lateinit var viewModelFactory: PublicContentListViewModel.Factory

    /**
     * Created on first use in onViewCreated, so viewModelFactory must already be injected by
     * onAttach; the view model outlives view recreation and keeps its list and sort option.
     */
    private val viewModel: PublicContentListViewModel by viewModels { viewModelFactory.create() }

    private val screen: PublicContentListActivity.Screen by lazy {
        // Fails with an exception when the arguments lack the Screen that newInstance stores.
        requireNotNull(requireArguments().getParcelable<PublicContentListActivity.Screen>(KEY_SCREEN))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view exists, and it reads screen, so
        // the arguments must be set before the fragment is attached.
        DaggerPublicContentListComponent.factory()
            .create(coreComponent, screen)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.public_content_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NotebooksAdapter(layoutInflater, Glide.with(this)) { notebook ->
            viewModel.onClickedNotebook()
            startActivity(notebookRouter.getNotebookIntent(notebook.id))
        }
        val list = view.findViewById<RecyclerView>(R.id.list)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled after a layout with dx and dy of 0, so a
                // first page that does not fill the screen still asks for more; on an empty list
                // both sides are -1. loadMore ignores calls while loading or after a short page,
                // so repeated calls start nothing extra.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.loadMore()
                }
            }
        })

        initializeSort(view.findViewById(R.id.sort_spinner))

        val progress = view.findViewById<ProgressBar>(R.id.progress)
        val empty = view.findViewById<TextView>(R.id.empty)
        val reload = CommonReloadLayoutBinding.bind(view.findViewById(R.id.reload_layout))
        reload.reloadBtn.setOnClickListener { viewModel.load() }

        viewModel.notebooks.observe(viewLifecycleOwner) { notebooks ->
            adapter.submit(notebooks)
            // The empty text is set here and in the isLoading observer because either value may
            // change last; it shows only for an empty list that is neither loading nor failed.
            empty.visibility = if (notebooks.isEmpty() && viewModel.isLoading.value != true && viewModel.loadFailed.value != true) View.VISIBLE else View.GONE
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            empty.visibility = if (!loading && viewModel.loadFailed.value != true && viewModel.notebooks.value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loadFailed.observe(viewLifecycleOwner) { failed ->
            reload.root.visibility = if (failed) View.VISIBLE else View.GONE
        }

        // The view model survives a view recreation, so a list already read is kept; only an empty
        // list not being read triggers a load, which also retries after an earlier failure.
        if (viewModel.notebooks.value.isNullOrEmpty() && viewModel.isLoading.value != true) {
            viewModel.load()
        }
    }

    private fun initializeSort(spinner: Spinner) {
        if (!viewModel.isSortable) {
            spinner.visibility = View.GONE
            return
        }
        val options = PublicContentListContract.SortOptions.values()
        spinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            options.map { getString(it.resId) }
        )
        // The spinner starts at the view model's current option; when it reports that selection,
        // onSortSelected ignores it as unchanged, so no second load starts.
        spinner.setSelection(options.indexOf(viewModel.sortOption))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.onSortSelected(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The notebooks as NotebookViewHolder cells.
     */
    private class NotebooksAdapter(
        private val layoutInflater: LayoutInflater,
        private val requestManager: RequestManager,
        private val onClicked: (Notebook) -> Unit
    ) : RecyclerView.Adapter<NotebookViewHolder>() {
        private var notebooks: List<Notebook> = emptyList()

        /**
         * Replaces the whole list and redraws every row; loadMore delivers the full list read so
         * far, not just the new page.
         */
        fun submit(notebooks: List<Notebook>) {
            this.notebooks = notebooks
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotebookViewHolder =
            NotebookViewHolder(layoutInflater, parent, requestManager)

        override fun onBindViewHolder(holder: NotebookViewHolder, position: Int) {
            val notebook = notebooks[position]
            holder.bind(notebook)
            // The listener is set on each bind so that it captures the notebook now at this
            // position.
            holder.setOnItemClickListener { onClicked(notebook) }
        }

        override fun onViewRecycled(holder: NotebookViewHolder) {
            holder.onRecycled()
        }

        override fun getItemCount(): Int = notebooks.size
    }

    companion object {
        private const val KEY_SCREEN = "key_screen"

        fun newInstance(screen: PublicContentListActivity.Screen): PublicContentListFragment {
            return PublicContentListFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_SCREEN, screen) }
            }
        }
    }
}
