package app.cache

/**
 * Declares which [CacheStrategy] to use.
 */
annotation class Cache(val cache: CacheStrategy = CacheStrategy.HASH_MAP)
