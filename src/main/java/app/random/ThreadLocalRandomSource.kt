/*
 * Adapts ThreadLocalRandom to Kotlin's Random. It looks up the current thread's generator on each
 * call, so one instance can serve many threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : kotlin.random.Random() {

    /**
     * Keeps the top bitCount bits. The mask is all ones for bitCount 1..32 and zero for 0, so
     * bitCount 0 yields 0.
     */
    override fun nextBits(bitCount: Int): Int =
        impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    val impl: Random
        get() = ThreadLocalRandom.current()
}
