/*
 * Builds a single-thread executor whose tasks wait in a priority queue, so each queued Runnable
 * must implement Comparable.
 */
package app.task

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object JobExecutor {

    fun newExecutor(): ThreadPoolExecutor {
        return ThreadPoolExecutor(
            1, 1,
            0L,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue<Runnable>()
        )
    }
}
