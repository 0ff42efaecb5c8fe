/*
 * Shows the latest messages in a scrolling list and leaves the data work to an injected presenter,
 * which fills the list through the adapter it receives as its data model. Two local broadcasts ask
 * for a refresh. The refresh runs at once while the fragment is resumed and otherwise waits for
 * onResume. Reaching the bottom of the list asks for one more page at a time.
 */
package com.lorbelix.profile.container.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbelix.base.router.MessageModuleRouter
import com.lorbelix.base.ui.CoreFragment
import com.lorbelix.common.EventPublisher
import com.lorbelix.common.GlideApp
import com.lorbelix.profile.databinding.ProfileMyLatestMessageContainerLayoutBinding
import javax.inject.Inject

class MyMessageFragment : CoreFragment(), MyMessageContract.View {

    private var _binding: ProfileMyLatestMessageContainerLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the message list it holds outlives this fragment's view and
     * is handed to the adapter on each view creation.
     */
    private val viewModel by activityViewModels<MyMessageContract.ViewModel>()
    private val requestGlide by lazy { GlideApp.with(requireContext())}

    @Inject
    lateinit var presenter: MyMessageContract.Presenter

    @Inject
    lateinit var router: MessageModuleRouter
    /**
     * True while a loadMore request is in flight; set by the scroll listener and cleared only by
     * onFinishedLoadingMore.
     */
    private var isLoading = false
    /**
     * Records a refresh asked for while the fragment was not resumed, so onResume can run it once.
     */
    private var isNeedRefresh = false

    private val pushNotificationReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val ptype = intent.getStringExtra("ptype")
            presenter.onReceivePushNotification(ptype ?: "")
        }
    }

    private val pullToRefreshReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            presenter.onReceivePullToRefresh()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the two @Inject fields from a component built on the shared core component;
        // presenter must be set before onActivityCreated uses it.
        DaggerMyPageComponent.builder().coreComponent(coreComponent).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileMyLatestMessageContainerLayoutBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val adapter = object: MyMessageAdapter(requireContext(), viewModel.messages, requestGlide){
            override fun onClickedMessage(position: Int) {
                presenter.onClickedMessage(position)
            }
        }
        val layoutManager =  LinearLayoutManager(requireContext())


        binding.list.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
            it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            it.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                private var pastVisibleItemPosition = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //check for scroll down
                    if(dy > 0) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        pastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        if (!isLoading) {
                            // Example: 10 rows on screen, the first at index 40 and 50 items in
                            // total gives 10 + 40 >= 50, so the last row is visible and one
                            // loadMore is sent.
                            if (visibleItemCount + pastVisibleItemPosition >= totalItemCount) {
                                // Set before the call so scroll events that arrive during the
                                // request do not fire duplicate loads.
                                isLoading = true
                                presenter.loadMore()
                            }
                        }
                    }
                }
            })
        }

        // Order matters: start reads the adapter's size and may load at once, so the view and the
        // data model must be set first.
        presenter.setView(this)
        presenter.setDataModel(adapter)
        presenter.start()

        // Registered here and unregistered in onDestroyView, so the broadcasts reach the presenter
        // only while the fragment has a view.
        LocalBroadcastManager.getInstance(requireContext()).run {
            registerReceiver(pushNotificationReceiver, IntentFilter("com.lorbelix.legacy.PUSH_NOTIFICATION"))
            registerReceiver(pullToRefreshReceiver, IntentFilter(EventPublisher.Action.SwipedRefreshProfile.getValue()))
        }
    }

    override fun onResume() {
        super.onResume()
        if(isNeedRefresh){
           presenter.refresh()
            isNeedRefresh = false
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).run {
            unregisterReceiver(pushNotificationReceiver)
            unregisterReceiver(pullToRefreshReceiver)
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so the presenter's requests are kept across
        // a rebuild of the view.
        presenter.stop()
    }

    //presenter callbacks
    override fun showMessageScreen(messageId: Int, schoolName: String) {
        context?.let {
            startActivity(router.getDirectMessageActivityIntent(messageId, schoolName))
        }
    }

    override fun requestRefreshScreen() {
        // While the fragment is not resumed, the refresh is deferred through isNeedRefresh, so
        // several requests made while paused collapse into one refresh.
        if(isResumed){
            presenter.refresh()
        } else {
            isNeedRefresh = true
        }
    }

    override fun onFinishedLoadingMore() {
        isLoading = false
    }
    companion object {
        //returns new instance
        fun newInstance(): MyMessageFragment = MyMessageFragment()
    }

}
