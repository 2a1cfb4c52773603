/*
 * Plays haptic feedback on the given View. The two HapticFeedbackType codes map to the matching
 * platform constants, and any other code does nothing.
 */
package ui.haptic

import android.view.HapticFeedbackConstants
import android.view.View

internal class ViewHapticPerformer(
    private val view: View
) : HapticPerformer {

    override fun perform(hapticFeedbackType: Int) {
        when (hapticFeedbackType) {
            HapticFeedbackType.getLongPress() -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }

            HapticFeedbackType.getTextHandleMove() -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
