/*
 * Wraps a frame extraction job as a FutureTask that can order itself against others. In a priority
 * queue, lower priority values run first, and equal priorities run in creation order.
 */
package app.task

import com.linkedin.android.litr.ExperimentalFrameExtractorApi
import com.linkedin.android.litr.frameextract.FrameExtractJob
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicLong

@ExperimentalFrameExtractorApi
class PrioritizedJob<T>(
    private val job: FrameExtractJob?,
    result: T,
    private var priority: Long
) : FutureTask<T>(job, result), Comparable<PrioritizedJob<T>> {

    companion object {
        val sequenceCounter = AtomicLong()
    }

    /**
     * Taken from the shared counter at construction. For example, jobs numbered 4 and 7 with equal
     * priority put 4 first.
     */
    private val sequenceNumber = sequenceCounter.getAndIncrement()

    override fun compareTo(other: PrioritizedJob<T>): Int {
        val otherPriority = other.priority
        var comparator = when {
            priority < otherPriority -> -1
            priority == otherPriority -> 0
            else -> 1
        }
        // Equal priorities fall back to submission order (first in, first out)
        if (comparator == 0) {
            comparator = when {
                // Sequence numbers are unique, so two different jobs never compare as equal.
                sequenceNumber < other.sequenceNumber -> -1
                else -> 1
            }
        }
        return comparator
    }

    fun isJobAttached(): Boolean {
        // A null job counts as not started.
        return job?.isStarted ?: false
    }
}
