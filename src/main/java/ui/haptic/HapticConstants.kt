/*
 * Keeps the platform LONG_PRESS and TEXT_HANDLE_MOVE haptic constants private and hands them out
 * through getters that HapticFeedbackType reads.
 */
package ui.haptic

import android.view.HapticFeedbackConstants

internal object HapticConstants {
    private val longPress = HapticFeedbackConstants.LONG_PRESS
    private val textHandleMove = HapticFeedbackConstants.TEXT_HANDLE_MOVE

    fun getLongPress(): Int {
        return longPress
    }

    fun getTextHandleMove(): Int {
        return textHandleMove
    }

}
