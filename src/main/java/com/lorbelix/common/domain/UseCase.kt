package com.lorbelix.common.domain

import com.lorbelix.common.domain.executor.PostExecutionThread
import com.lorbelix.common.domain.executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * A use case builds its Observable in buildUseCaseObservable; execute runs it on the thread
 * executor and delivers the results on the post-execution thread.
 */
abstract class UseCase<T, Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: Params?): Observable<T>

    /**
     * The observer is kept until dispose(), which cancels every execution still running.
     */
    fun execute(observer: DisposableObserver<T>, params: Params?) {
        val observable = buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
        disposables.add(observable.subscribeWith(observer))
    }

    /**
     * Disposes the running executions; later execute() calls start new ones.
     */
    fun dispose() {
        disposables.clear()
    }
}
