/*
 * Base type for TagCache entries, which creates subclasses through their no-argument constructor.
 */
package msry

open class StateHolder {

    fun reset() {
    }
}
