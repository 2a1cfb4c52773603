/*
 * Runs the runnable at once, inside the calling coroutine's thread.
 */
package app.util3


internal class RunThreadCoroutine(private val runnable: Runnable) {
	@Suppress("unused")
	suspend fun invokeWithScope() {

		runnable.run()
	}
}
