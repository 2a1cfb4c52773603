package app.helpers

/**
 * Holds a single blank method that does nothing.
 */
object NoOpHelpers {

    /**
     * Has an empty body, so calling it reads and changes nothing.
     */
    @JvmStatic
    fun noOp() {
        // no operation
    }
}
