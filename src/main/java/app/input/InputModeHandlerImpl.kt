/*
 * Keeps the current input mode in Compose state and exposes its raw integer, while mode requests
 * go to the supplied callback.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi

internal class InputModeHandlerImpl(
    inputMode: InputMode,
    private val onModeChanged: (InputMode) -> Boolean
) : InputModeHandler {

    private val modeState = mutableStateOf(inputMode)
    override val inputMode: Int
        get() = modeState.value.value

    @ExperimentalComposeUiApi
    override fun handleInputMode(inputMode: Int): Boolean {
        // Wraps the raw value and returns the callback's answer without changing the stored mode.
        return onModeChanged(InputMode(inputMode))
    }
    fun setInputMode(inputMode: Int) {
        modeState.value=InputMode(inputMode)
    }
}
