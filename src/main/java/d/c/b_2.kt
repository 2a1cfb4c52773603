/*
 * Creates a_2 instances, either empty or filled from key-value pairs.
 */
package d.c

inline fun <K, V> a(): a_2<K, V> = a_2()

fun <K, V> b(vararg pairs: Pair<K, V>): a_2<K, V> {
    val builder = a_2<K, V>(pairs.size)
    for (pair in pairs) {
        // Pairs are assigned in the order given.
        builder[pair.first] = pair.second
    }
    return builder
}
