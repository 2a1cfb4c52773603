/*
 * Three cache choices, with HASH_MAP also exposed as the DEFAULT value.
 */
package app.cache

enum class CacheStrategy {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }
}
