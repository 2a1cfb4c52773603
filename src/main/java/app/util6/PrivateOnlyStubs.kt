/*
 * Private helpers, visible only in this file, that always throw UnsupportedOperationException
 * whatever the argument.
 */
package app.util6

private fun throwPrivateOnly(context: Any?): Unit {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun throwPrivateOnlyAccess(context: Any?): Unit {
    throw UnsupportedOperationException("This function can only be used privately")
}
