package com.lorbelix.base

import android.os.Handler
import android.os.Looper
import com.lorbelix.common.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The main thread, where use case results are delivered to the screens.
 */
class UIThread @Inject constructor() : PostExecutionThread {
    private val handler = Handler(Looper.getMainLooper())

    override val scheduler: Scheduler = Schedulers.from { runnable -> handler.post(runnable) }
}
