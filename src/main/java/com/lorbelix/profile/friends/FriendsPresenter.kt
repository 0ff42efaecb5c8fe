package com.lorbelix.profile.friends

import android.content.Context
import com.lorbelix.profile.R
import com.lorbelix.profile.domain.entity.profile.User
import com.lorbelix.profile.domain.usecase.Follow
import com.lorbelix.profile.domain.usecase.GetFriendsUseCase
import com.lorbelix.profile.domain.usecase.Unfollow
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Lists a user's follows or followers page by page, and follows or unfollows from the list when it
 * is the signed-in user's own.
 */
class FriendsPresenter @Inject constructor(
    private val context: Context,
    private val screen: Screen,
    private val getFriends: GetFriendsUseCase,
    private val follow: Follow,
    private val unfollow: Unfollow
) {
    /**
     * The ways to add a friend, in the order the chooser lists them.
     */
    enum class Menu {
        QR,
        ID,
        IntroduceClear
    }

    private lateinit var view: FriendsContract.View
    private lateinit var viewModel: FriendsContract.FriendsViewModel

    fun setView(view: FriendsContract.View) {
        this.view = view
    }

    fun setViewModel(viewModel: FriendsContract.FriendsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Shows the list kept by the view model, or reads the first page when there is none.
     */
    fun start() {
        if (viewModel.friends.isEmpty()) {
            view.showLoading()
            load()
        } else {
            view.updateFriends(viewModel.friends)
        }
    }

    fun stop() {
        getFriends.dispose()
        follow.dispose()
        unfollow.dispose()
    }

    /**
     * Reads the first page again (pull to refresh, or a follow changed elsewhere).
     */
    fun refresh() {
        load()
    }

    /**
     * After a failed first read, tries again.
     */
    fun reload() {
        view.hideReload()
        view.showLoading()
        load()
    }

    fun loadMore() {
        view.addLoadingMoreProgress()
        getFriends.execute(object : DisposableObserver<List<User>>() {
            override fun onNext(friends: List<User>) {
                view.removeLoadingMoreProgress()
                viewModel.friends.addAll(friends)
                view.updateFriends(viewModel.friends)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                view.removeLoadingMoreProgress()
                showError(e)
            }
        }, GetFriendsUseCase.Params(viewModel.userId, viewModel.friends.size))
    }

    private fun load() {
        getFriends.execute(object : DisposableObserver<List<User>>() {
            override fun onNext(friends: List<User>) {
                view.hideLoading()
                view.finishRefreshLoading()
                viewModel.friends.clear()
                viewModel.friends.addAll(friends)
                view.updateFriends(viewModel.friends)
                if (friends.isEmpty()) {
                    view.showEmptyList(emptyMessage())
                } else {
                    view.hideEmptyList()
                }
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                view.hideLoading()
                view.finishRefreshLoading()
                // The reload button only stands in for a list that never came.
                if (viewModel.friends.isEmpty()) {
                    view.showReload()
                }
                showError(e)
            }
        }, GetFriendsUseCase.Params(viewModel.userId, 0))
    }

    private fun emptyMessage(): Int = when (screen) {
        Screen.Follows -> R.string.friends_follow_empty
        Screen.Followers -> R.string.friends_follower_empty
    }

    private fun showError(e: Throwable) {
        if (e is HttpException) {
            view.showNetworkError(e.code(), e.message())
        } else {
            view.showToast(R.string.message_error_101)
        }
    }

    fun onClickedProfile(userId: Int) {
        view.showProfile(userId)
    }

    /**
     * The action button follows a user not yet followed; for one already followed it asks first,
     * naming whether they follow back.
     */
    fun onClickedActionBtn(position: Int) {
        val user = viewModel.friends.getOrNull(position) ?: return
        if (user.state.isFollowing) {
            val message = if (user.state == User.State.Mutual) {
                context.getString(R.string.friends_confirm_unfollow_f4f, user.name)
            } else {
                context.getString(R.string.friends_confirm_unfollow_not_f4f, user.name)
            }
            view.showUnFollowConfirmDialog(user.id, message)
        } else {
            follow.execute(object : DisposableObserver<Unit>() {
                override fun onNext(t: Unit) {
                    user.state = if (user.state == User.State.Followed) User.State.Mutual else User.State.Following
                    view.updateFriends(viewModel.friends)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    showError(e)
                }
            }, Follow.Params(user.id))
        }
    }

    /**
     * Called once the user confirmed. In the signed-in user's own follows the row goes away;
     * elsewhere it only changes its button.
     */
    fun unfollow(userId: Int) {
        unfollow.execute(object : DisposableObserver<Unit>() {
            override fun onNext(t: Unit) {
                val position = viewModel.friends.indexOfFirst { it.id == userId }
                if (position < 0) return
                if (screen == Screen.Follows && viewModel.isFollowableBtn) {
                    viewModel.friends.removeAt(position)
                    view.removeFriend(position)
                    if (viewModel.friends.isEmpty()) {
                        view.showEmptyList(emptyMessage())
                    }
                } else {
                    val user = viewModel.friends[position]
                    user.state = if (user.state == User.State.Mutual) User.State.Followed else User.State.None
                    view.updateFriends(viewModel.friends)
                }
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                showError(e)
            }
        }, Unfollow.Params(userId))
    }

    fun addUser() {
        view.showAddUserChooserDialog(Menu.values())
    }

    /**
     * position is the index in the chooser, which lists Menu in declaration order.
     */
    fun onSelectedItemRelationshipDialog(position: Int) {
        when (Menu.values().getOrNull(position)) {
            Menu.QR -> view.showRelationshipFromQR()
            Menu.ID -> view.showRelationshipFromID()
            Menu.IntroduceClear -> view.showIntroduceShareList()
            null -> {}
        }
    }
}
