package app.util7

/**
 * Holds a single blank method that does nothing.
 */
object NoOpUtils {

    /**
     * Has an empty body, so calling it changes no state.
     */
    @JvmStatic
    fun noOp() {
    }
}
