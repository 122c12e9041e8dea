package app.analytics

import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectStateCoroutine(private val owner: StateChangeHandler) {
	suspend operator fun CoroutineScope.invoke() {
		// collectLatest cancels an unfinished handler run whenever a newer value arrives.
		owner.state.requestFlow(StateRequestCoroutine(2)).collectLatest(FlowHandlerCoroutine(owner))
	}
}
