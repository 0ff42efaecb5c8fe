package com.lorbelix.common.domain.executor

import java.util.concurrent.Executor

/**
 * Runs use case work off the main thread.
 */
interface ThreadExecutor : Executor
