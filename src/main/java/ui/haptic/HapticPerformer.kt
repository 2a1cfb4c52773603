/*
 * Performs haptic feedback for an Int type code like those HapticFeedbackType returns.
 */
package ui.haptic

interface HapticPerformer {
    fun perform(hapticFeedbackType: Int)
}
