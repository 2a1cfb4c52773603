/*
 * A node with an enabled flag, which is true until setEnabled changes it.
 */
package app.tree

abstract class FlaggedNode : Node() {

    private var enabled: Boolean = true

    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
