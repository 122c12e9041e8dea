/*
 * Loads notepad items and mirrors every request state into the owner's notepadState, refreshing
 * savedIdsState from the items on each success; collectLatest abandons handling of superseded
 * states.
 */
package app.analytics

import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.model.shared.toValueSet

class CollectStateCoroutine(private val owner: ScreenController) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		requestFlow(owner.notepadApi) { it.getNotepadItems() }.collectLatest { state ->
			owner.notepadState.value = state
			state.asSuccess()?.let { owner.savedIdsState.value = it.data.toValueSet() }
		}
	}
}
