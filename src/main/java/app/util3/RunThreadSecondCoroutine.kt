/*
 * Calls the runnable immediately, inside whatever coroutine invokes it.
 */
package app.util3


internal class RunThreadSecondCoroutine(private val runnable: Runnable) {
	@Suppress("unused")
	suspend fun invokeWithScope() {

		runnable.run()
	}
}
