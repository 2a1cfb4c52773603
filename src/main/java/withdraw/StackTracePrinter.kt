package withdraw


/**
 * StackTracePrinter
 *
 * Prints the stack trace of a throwable to standard error for debugging purposes.
 *
 * Responsibilities:
 * - Log throwable stack traces
 *
 * @see Throwable
 */
internal object StackTracePrinter : (Throwable?) -> Unit {

    /**
     * Invokes the callback with the provided throwable.
     *
     * @param throwable The throwable to print
     */
    override fun invoke(throwable: Throwable?) {
        printStackTrace(throwable)
    }

    /**
     * Prints the stack trace of the throwable to standard error.
     *
     * @param throwable The throwable whose stack trace should be printed
     */
    private fun printStackTrace(throwable: Throwable?) {
        // A null throwable prints nothing and throws nothing, so invoke accepts null.
        throwable?.printStackTrace()
    }
}
