/*
 * Creates ArrayMap instances, either empty or filled from key-value pairs.
 */
package d.c

import androidx.collection.ArrayMap

inline fun <K, V> a(): ArrayMap<K, V> = ArrayMap()

fun <K, V> b(vararg pairs: Pair<K, V>): ArrayMap<K, V> {
    val builder = ArrayMap<K, V>(pairs.size)
    for (pair in pairs) {
        // Pairs are assigned in the order given.
        builder[pair.first] = pair.second
    }
    return builder
}
