package app.input

/**
 * Represents an input method available to the user, such as touch or keyboard.
 *
 */
@kotlin.jvm.JvmInline
value class InputMode internal constructor(val value: Int) {
    companion object {

        /** User is interacting via touch screen. */
        val Touch: InputMode = InputMode(1)

        /** User is interacting via keyboard. */
        val Keyboard: InputMode = InputMode(2)

    }

    /**
     * Values other than 1 and 2 print as "Error". The constructor is internal, so only this module
     * can make such values.
     */
    override fun toString(): String {
        return (this == Touch).let {
            if (it) {
                return@let "Touch"
            } else kotlin.run {
                this == Keyboard
            }.let {
                if (it) {
                    return@let "Keyboard"
                } else {
                    return@let "Error"
                }
            }
        }
    }
}
