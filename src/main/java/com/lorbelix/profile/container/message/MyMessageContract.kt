package com.lorbelix.profile.container.message

import com.lorbelix.profile.domain.entity.personal.Message

class MyMessageContract {
    /**
     * Being an androidx ViewModel, this list survives configuration changes such as rotation.
     */
    class ViewModel : androidx.lifecycle.ViewModel() {
        val messages: MutableList<Message?>
        init {
            messages = ArrayList()
        }
    }

    interface Presenter {
        /**
         * Both setters accept null, so the view and data model can be detached.
         */
        fun setView(view: View?)
        fun setDataModel(dataModel: MyMessageDataModel<Message>?)
        fun start()
        fun stop()
        fun refresh()
        fun loadMore()
        fun onClickedMessage(position: Int)
        fun onReceivePullToRefresh()
        fun onReceivePushNotification(ptype: String)
    }

    interface View {
        fun onFinishedLoadingMore()
        fun requestRefreshScreen()
        fun showMessageScreen(messageId: Int, schoolName: String)
    }
}
