/*
 * Keeps recent translations in memory, oldest first, and evicts from the front once the queue is
 * past its limit.
 */
package app.translate

import java.util.LinkedList
import java.util.Queue

class TransInfoCache(limit: Int) {

    private var limit = 5

    private var queue: Queue<TransInfo> = LinkedList()

    init { this.limit = limit; queue.clear() }

    fun clear() { queue.clear() }

    fun find(content: String): TransInfo? {

        var existed: TransInfo? = null

        // A later match overwrites an earlier one, so the newest entry for a text wins; null if
        // none match.
        if (queue.isNotEmpty()) { for (info in queue) { if (content == info.content) { existed = info } } }

        return existed
    }

    fun add(transInfo: TransInfo) {

        // The size is checked before the offer, so up to limit + 1 entries stay: with limit 5, the
        // queue keeps six.
        if (queue.size > limit) { queue.poll() }

        queue.offer(transInfo)
    }
}
