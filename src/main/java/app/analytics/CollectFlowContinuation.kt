package app.analytics

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun ScreenController.collectFlow() {
    // collectLatest cancels an unfinished selection update once either state emits again.
    combine(savedIdsState, pendingChangesState, ResultMapperCoroutine(3, null, 0))
        .collectLatest(SelectionCollector(this, null))
}
