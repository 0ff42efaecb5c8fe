/*
 * Shows a paged list of users for one user id and screen type, and acts as the view half of a
 * presenter contract. newFragment packs the id and screen into arguments, and lazy properties read
 * them back. onActivityCreated builds the list, swipe-refresh and reload controls, hands the view
 * model and itself to the presenter, starts it, and listens for follow-state broadcasts;
 * onDestroyView undoes the presenter start and the listener. Taps go to the presenter, and the
 * overridden view methods update the layout. Dialog results come back through onDialogSucceeded,
 * and the isLoading flag keeps the scroll listener from asking for more pages twice.
 */
package com.lorbelix.profile.friends

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvevo.common.ui.R
import com.lorbelix.base.router.MenuModuleRouter
import com.lorbelix.base.router.NotebookRouter
import com.lorbelix.base.router.ProfileModuleRouter
import com.lorvinia.speedy.android.ApiParam
import com.lorbelix.common.utils.CommonUtil
import com.lorbelix.common.view.CommonDialogFragment
import com.lorbelix.profile.databinding.ProfileFriendsFragmentBinding
import com.lorbelix.profile.domain.entity.profile.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment(), FriendsContract.View,
    CommonDialogFragment.Callback {

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_SCREEN_TYPE = "screen_type"
        /**
         * Request codes tell onDialogSucceeded which dialog answered, so the two values must stay
         * distinct.
         */
        private const val UNFOLLOW_CONFIRM_DIALOG_REQUEST = 1
        private const val SHOW_RELATIONSHIP_DIALOG_REQUEST = 2
        /**
         * Screen is stored as a Serializable, so the fragment can be rebuilt from its arguments
         * alone.
         */
        fun newFragment(userId: Int, screen: Screen): FriendsFragment {
            val fragment = FriendsFragment()

            val args = Bundle()
            args.putInt(KEY_USER_ID, userId)
            args.putSerializable(KEY_SCREEN_TYPE, screen)
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var dataBinding: ProfileFriendsFragmentBinding
    lateinit var adapter: FriendsAdapter
    private val viewModel: FriendsContract.FriendsViewModel by viewModels()
    /**
     * The flag is set by the scroll listener when it asks for a page and cleared only in
     * removeLoadingMoreProgress. If that method is never called, no further pages are requested.
     */
    var isLoading = false

    /**
     * Arguments are read on first access; a fragment made without newFragment has null arguments
     * and fails here.
     */
    private val userId: Int by lazy {
        arguments!!.get(KEY_USER_ID) as Int
    }

    val screen: Screen by lazy {
        arguments!!.get(KEY_SCREEN_TYPE) as Screen
    }

    @Inject
    lateinit var presenter: FriendsPresenter

    @Inject
    lateinit var menuModuleRouter: MenuModuleRouter

    @Inject
    lateinit var profileRouter: ProfileModuleRouter

    @Inject
    lateinit var notebookRouter: NotebookRouter

    // Reloads the list whenever a follow state changes elsewhere in the app
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ProfileFriendsFragmentBinding.inflate(inflater, container, false)

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This is true only when the shown list belongs to the signed-in user. It must be set
        // before initRecyclerView, because the adapter reads it once when it is built.
        viewModel.isFollowableBtn = userId == ApiParam.getInstance(requireContext()).getUserId()
        viewModel.setUserId(userId)

        initRecyclerView()
        initSwipeRefreshView()
        initReloadView()

        // The view model and the view are attached before start so the presenter has both when it
        // begins.
        presenter.setViewModel(viewModel)
        presenter.setView(this)
        presenter.start()

        // The receiver calls presenter.refresh, so it is registered only after the presenter is
        // wired. onDestroyView unregisters it with the same context lookup.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("ARCNotificationChangedFollowState"))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The presenter is stopped as the view goes away, so later calls to view methods are not
        // expected.
        presenter.stop()

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        dataBinding.list.layoutManager = layoutManager

        adapter = object : FriendsAdapter(requireContext(), viewModel.isFollowableBtn) {
            override fun onClickedActionBtn(position: Int) {
                presenter.onClickedActionBtn(position)
            }

            override fun onClickedProfile(userId: Int) {
                presenter.onClickedProfile(userId)
            }

            override fun onClickedAddUser() {
                presenter.addUser()
            }
        }
        // Requests the next page once the last item scrolls into view
        dataBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This holds the first visible position seen on the last downward scroll.
            var pastVisibleItemPosition = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward or sideways scrolls (dy <= 0) never trigger paging.
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    pastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (!isLoading) {
                        // For example, with 5 rows on screen, the first visible at 15 and 20 items
                        // in total, 5 + 15 >= 20, so the next page is requested.
                        if (visibleItemCount + pastVisibleItemPosition >= totalItemCount) {
                            // The flag is set before the call so the scroll events that follow do
                            // not request the same page again.
                            isLoading = true
                            presenter.loadMore()
                        }
                    }
                }
            }
        })
        dataBinding.list.adapter = adapter
    }

    private fun initReloadView() {
        dataBinding.reloadLayout.reloadBtn.setOnClickListener {
            presenter.reload()
        }
    }

    private fun initSwipeRefreshView() {
        dataBinding.swipeRefresh.setOnRefreshListener { presenter.refresh() }
        dataBinding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_azure
            )
        )
    }

    override fun finishRefreshLoading() {
        // Refreshing is turned off only when it is on, so calls after non-swipe loads are
        // harmless.
        if (dataBinding.swipeRefresh.isRefreshing) {
            dataBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun showProfile(userId: Int) {
        context?.let {
            val intent = profileRouter.getProfileActivityIntent(userId, it)
            startActivity(intent)
        }
    }

    override fun addLoadingMoreProgress() {
        adapter.addLoading()
    }

    override fun removeLoadingMoreProgress() {
        adapter.removeLoading()
        // Clearing the flag lets the next scroll to the bottom request another page.
        isLoading = false
    }

    override fun onDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            UNFOLLOW_CONFIRM_DIALOG_REQUEST -> {
                // The target user id travels in the dialog's params under KEY_USER_ID. If params
                // is null, no unfollow happens.
                params?.let {
                    presenter.unfollow(it.getInt(KEY_USER_ID))
                }
            }
            SHOW_RELATIONSHIP_DIALOG_REQUEST -> {
                // The resultCode is passed on unchanged; it is read against the Menu items that
                // were shown.
                presenter.onSelectedItemRelationshipDialog(resultCode)
            }
        }
    }

    /**
     * Cancelling either dialog does nothing.
     */
    override fun onDialogCancelled(requestCode: Int, params: Bundle?) {}

    override fun showUnFollowConfirmDialog(userId: Int, message: String) {
        CommonDialogFragment.Builder(this)
            .positive(R.string.ok).negative(R.string.cancel)
            .message(message)
            .apply {
                val args = Bundle()
                args.putInt(KEY_USER_ID, userId)
                params(args)
            }
            .requestCode(UNFOLLOW_CONFIRM_DIALOG_REQUEST)
            .show()
    }

    override fun showAddUserChooserDialog(items: Array<FriendsPresenter.Menu>) {
        CommonDialogFragment.Builder(this)
            .items(items.map { requireContext().getString(it.text) })
            .requestCode(SHOW_RELATIONSHIP_DIALOG_REQUEST)
            .show()
    }

    override fun showLoading() {
        dataBinding.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        dataBinding.loading.visibility = View.GONE
    }

    override fun updateFriends(friends: List<User>) {
        adapter.setData(friends)
    }

    /**
     * The message is a string resource id, not text.
     */
    override fun showEmptyList(message: Int) {
        dataBinding.empty.text = getString(message)
        dataBinding.empty.visibility = View.VISIBLE
    }

    override fun hideEmptyList() {
        dataBinding.empty.visibility = View.GONE
    }

    override fun removeFriend(position: Int) {
        adapter.removeData(position)
    }

    override fun showReload() {
        dataBinding.reloadLayout.root.visibility = View.VISIBLE
    }

    override fun hideReload() {
        dataBinding.reloadLayout.root.visibility = View.GONE
    }

    override fun showNetworkError(code: Int, message: String) {
        CommonUtil.networkError(context, code, message)
    }

    override fun showRelationshipFromQR() {
        startActivity(menuModuleRouter.getQrCodeActivityIntent())
    }

    override fun showRelationshipFromID() {
        startActivity(menuModuleRouter.getSearchIdTopActivity())
    }

    override fun showIntroduceShareList() {
        // The activity's content root is the anchor for the centred popup; if the fragment is
        // detached, nothing is shown.
        activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let { parent ->
            notebookRouter.getIntroduceSharePopupWindow(parent, requireActivity()).showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * The when covers every Menu case as an expression, so a new Menu value will not compile until
     * it gets a label here.
     */
    val FriendsPresenter.Menu.text: Int
        get() {
            return when (this) {
                FriendsPresenter.Menu.QR -> R.string.show_relationship_from_qr
                FriendsPresenter.Menu.ID -> R.string.show_relationship_from_id
                FriendsPresenter.Menu.IntroduceClear -> R.string.introduce_clear_to_friend
            }
        }

    override fun showToast(message: Int) {
        // The toast is skipped when the fragment has no context.
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }
}
