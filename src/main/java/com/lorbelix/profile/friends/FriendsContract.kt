/*
 * Contract between the friends presenter and its screen. View lists what the presenter can ask the
 * screen to show or hide. FriendsViewModel holds the list state that outlives the screen.
 */
package com.lorbelix.profile.friends

import com.lorbelix.profile.domain.entity.profile.User

interface FriendsContract {

    interface View {
        fun finishRefreshLoading()
        fun showProfile(userId: Int)
        fun addLoadingMoreProgress()
        fun removeLoadingMoreProgress()
        fun showUnFollowConfirmDialog(userId: Int, message: String)
        fun showAddUserChooserDialog(items: Array<FriendsPresenter.Menu>)
        fun showLoading()
        fun hideLoading()
        fun updateFriends(friends: List<User>)
        fun showEmptyList(message: Int)
        fun hideEmptyList()
        fun removeFriend(position: Int)
        fun showReload()
        fun hideReload()
        fun showNetworkError(code: Int, message: String)
        fun showRelationshipFromQR()
        fun showRelationshipFromID()
        fun showIntroduceShareList()
        fun showToast(message: Int)
    }

    /**
     * Survives configuration changes, so the list already read is shown again without a request.
     */
    class FriendsViewModel : androidx.lifecycle.ViewModel() {
        var isFollowableBtn = false
        /**
         * -1 until setUserId runs; outside the class, setUserId is the only way to change it.
         */
        var userId = -1
            private set
        /**
         * Changed in place; callers edit its contents rather than replacing the list.
         */
        val friends: MutableList<User> = ArrayList()

        fun setUserId(userId: Int) {
            this.userId = userId
        }
    }
}
