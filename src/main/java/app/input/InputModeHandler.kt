package app.input

import androidx.compose.ui.ExperimentalComposeUiApi

interface InputModeHandler {
    /**
     * The current [InputMode] value.
     */
    val inputMode: Int
    /**
     * Requests a specific input mode.
     *
     * @return true if the request was granted
     */
    @ExperimentalComposeUiApi
    fun handleInputMode(inputMode: Int): Boolean
}
