package com.lorbelix.common.domain.executor

import io.reactivex.Scheduler

/**
 * The thread on which use case results reach their observers.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
