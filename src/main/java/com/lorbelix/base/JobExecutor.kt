/*
 * Each runnable goes to one shared thread pool with three core threads and a limit of five.
 * Because its queue has no bound, work beyond the running tasks waits in the queue.
 */
package com.lorbelix.base

import com.lorbelix.common.domain.executor.ThreadExecutor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Background threads on which use cases do their work.
 */
class JobExecutor @Inject constructor() : ThreadExecutor {
    private val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        3, 5, 10, TimeUnit.SECONDS, LinkedBlockingQueue(), JobThreadFactory()
    )

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private val counter = AtomicInteger(0)

        override fun newThread(runnable: Runnable): Thread {
            // Threads are named android_0, android_1 and so on, in creation order.
            return Thread(runnable, "android_" + counter.getAndIncrement())
        }
    }
}
