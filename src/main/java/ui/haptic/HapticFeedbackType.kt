/*
 * Wraps an Int haptic code in an inline value class with a private constructor, so getAll is the
 * only source of instances and it builds exactly two. toString matches the value against both
 * constants and falls back to Invalid.
 */
package ui.haptic

@JvmInline
value class HapticFeedbackType private constructor(private val value: Int) {
    override fun toString() = when (value) {
        getLongPress() -> "LongPress"
        getTextHandleMove() -> "TextHandleMove"
        else -> "Invalid"
    }

    companion object {
        fun getLongPress(): Int {
            return HapticConstants.getLongPress()
        }

        fun getTextHandleMove(): Int {
            return HapticConstants.getTextHandleMove()
        }

        fun getAll(): List<HapticFeedbackType> {
            return listOf(HapticFeedbackType(getLongPress()), HapticFeedbackType(getTextHandleMove()))
        }
    }
}
