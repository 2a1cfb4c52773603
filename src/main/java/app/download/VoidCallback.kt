/*
 * Callback with a single no-argument method to run.
 */
package app.download

interface VoidCallback {
    fun execute(): Unit
}
