package app.input

import androidx.compose.ui.i_2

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
    @i_2
    fun handleInputMode(inputMode: Int): Boolean
}
