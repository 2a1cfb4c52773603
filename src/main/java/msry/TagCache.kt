package msry

import kotlin.reflect.KClass

class TagCache(
    tag: String = "global",
) {
    val tag: String = tag
        get() {
            return field
        }

    /**
     * Builds a fresh cache with no entries; entries of this cache are not copied.
     */
    fun withTag(tag: String = this.tag): TagCache {
        return TagCache(tag)
    }

    val key: String
        get() {
            return this.tag
        }

    private val entries = mutableMapOf<String, StateHolder>()

    /**
     * Returns null if qualifiedName is null or an empty string; otherwise returns the same instance per
     * key.
     */
    fun <T : StateHolder> getOrCreate(clz: KClass<T>): T? {
        val key = clz.qualifiedName ?: return null
        if (key.isEmpty()) return null

        // One instance per class name, created on first request
        val instance = entries.getOrPut(key) { clz.java.getDeclaredConstructor().newInstance() }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    fun removeEntry(clzName: String) {
        entries.remove(clzName)
    }

    fun clearEntries() {
        entries.clear()
    }

    /**
     * Only tag decides equality, matching hashCode; entries are ignored, so caches with differing
     * contents compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagCache) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    override fun toString(): String {
        return "VKHB(tag=$tag)"
    }
}
