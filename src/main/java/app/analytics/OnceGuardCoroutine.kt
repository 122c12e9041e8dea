package app.analytics

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * firstRun is a shared Ref, so every holder sees the flag cleared after the first call.
 */
class OnceGuardCoroutine(private val firstRun: Ref.BooleanRef, private val viewModel: Hint) {
	// The first call only clears the flag; every later call processes.
	suspend operator fun CoroutineScope.invoke() {
		if (firstRun.element) {
			firstRun.element = false
		} else {
			viewModel.process()
		}
	}
}
