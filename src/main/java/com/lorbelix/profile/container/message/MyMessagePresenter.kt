/*
 * Loads the latest messages through one use case and writes them into a data model, which the
 * fragment supplies as its adapter. It tells the view when to open a message, refresh, or end a
 * page load. setView and setDataModel must both run before any other method, since the fields are
 * lateinit and start reads the data model at once. stop disposes every request through the use
 * case.
 */
package com.lorbelix.profile.container.message

import com.lorbelix.base.tracking.event.ProfileEvent
import com.lorbelix.profile.domain.entity.personal.Message
import com.lorbelix.profile.domain.usecase.personal.GetLatestMessages
import javax.inject.Inject

class MyMessagePresenter @Inject constructor(
        private val getMessages: GetLatestMessages
) : MyMessageContract.Presenter{
    private lateinit var view: MyMessageContract.View
    private lateinit var dataModel: MyMessageDataModel<Message>
    override fun setView(view: MyMessageContract.View?) {
        this.view = view!!
    }

    override fun setDataModel(dataModel: MyMessageDataModel<Message>?) {
        this.dataModel = dataModel!!
    }

    override fun start() {
        // Loads only into an empty model, so rows that are already held are shown as they are.
        if(dataModel.size() == 0){
            load()
        }
    }

    private fun load(){
        getMessages.execute(object: io.reactivex.observers.DisposableObserver<List<Message>>(){
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(messages: List<Message>) {
                dataModel.addAll(messages)
            }

        }, GetLatestMessages.Params())
    }


    override fun loadMore() {
        // The size is read before addLoading so the placeholder row is not counted as an offset;
        // for example, 20 loaded rows request the page starting at index 20.
        val endIndex= dataModel.size()
        dataModel.addLoading()
        getMessages.execute(object: io.reactivex.observers.DisposableObserver<List<Message>>(){
            override fun onError(e: Throwable) {
                dataModel.removeLoading()
                view.onFinishedLoadingMore()
            }

            override fun onComplete() {
            }

            override fun onNext(messages: List<Message>) {
                // The placeholder is removed before the new rows are appended, so it never sits
                // between them.
                dataModel.removeLoading()
                view.onFinishedLoadingMore()
                dataModel.addAll(messages)
            }

        }, GetLatestMessages.Params(endIndex))
    }

    override fun refresh() {
        getMessages.execute(object: io.reactivex.observers.DisposableObserver<List<Message>>(){
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(messages: List<Message>) {
                // Clears only once new data arrives, so the old rows stay visible until then.
                dataModel.clear()
                dataModel.addAll(messages)
            }

        }, GetLatestMessages.Params())
    }

    override fun stop() {
        getMessages.dispose()
    }
    override fun onClickedMessage(position: Int) {
        val message = dataModel.get(position)
        view.showMessageScreen(message.id, message.user.name)
        ProfileEvent.ClickedMessage.track()
    }

    override fun onReceivePushNotification(ptype: String) {
        // Only this one push type triggers a refresh; all other types are ignored.
        if (ptype == "MDM") {
            view.requestRefreshScreen()
        }
    }

    override fun onReceivePullToRefresh() {
        view.requestRefreshScreen()
    }
}
