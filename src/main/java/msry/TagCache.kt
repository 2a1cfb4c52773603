package msry

import alhm.VmtUs
import kotlin.reflect.KClass

class TagCache(
    tag: String = "global",
) {
    val tag: String = tag
        get() {
            VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
            return field
        }

    /**
     * Builds a fresh cache with no entries; entries of this cache are not copied.
     */
    fun withTag(tag: String = this.tag): TagCache {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        return TagCache(tag)
    }

    val key: String
        get() {
            VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
            return this.tag
        }

    private val entries = mutableMapOf<String, StateHolder>()

    /**
     * Returns null if qualifiedName is null or an empty string; otherwise returns the same instance per
     * key.
     */
    fun <T : StateHolder> getOrCreate(clz: KClass<T>): T? {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        val key = clz.qualifiedName ?: return null
        if (key.isEmpty()) return null

        // One instance per class name, created on first request
        val instance = entries.getOrPut(key) { clz.java.getDeclaredConstructor().newInstance() }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    fun removeEntry(clzName: String) {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        entries.remove(clzName)
    }

    fun clearEntries() {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        entries.clear()
    }

    /**
     * Only tag decides equality, matching hashCode; entries are ignored, so caches with differing
     * contents compare equal.
     */
    override fun equals(other: Any?): Boolean {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        if (this === other) return true
        if (other !is TagCache) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        return tag.hashCode()
    }

    override fun toString(): String {
        VmtUs.vmtNum = VmtUs.vmtNum and 0xf and 0xf
        return "VKHB(tag=$tag)"
    }
}
