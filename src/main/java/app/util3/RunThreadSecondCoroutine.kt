package app.util3

import app.runtime.RuntimeState

internal class RunThreadSecondCoroutine(private val runnable: Runnable) {
	@Suppress("unused")
	suspend fun invokeWithScope() {
		RuntimeState.state = RuntimeState.state and 0xF

		// Runs runnable immediately in the calling coroutine, with no suspension first.
		runnable.run()
	}
}
