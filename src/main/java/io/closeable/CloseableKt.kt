package io.closeable

/**
 * Closes this resource if present; when [e1] is given, a failure while closing
 * is added to it as a suppressed exception instead of being thrown.
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(e1: Throwable?) {
    // A null resource means there is nothing to close.
    if (this == null) return
    when {
        // With no earlier failure, an exception from close() propagates to the caller.
        e1 == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            e1.addSuppressed(closeException)
        }
    }
}

/**
 * Records the block's failure before finally runs, so a failing close() is attached to it rather
 * than replacing it.
 */
@SinceKotlin("1.2")
private inline fun <T : AutoCloseable, R> T.useResource(block: (T) -> R): R {
    var e1: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        e1 = e
        throw e
    } finally {
        closeFinally(e1)
    }
}
