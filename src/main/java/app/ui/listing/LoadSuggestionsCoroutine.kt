package app.ui.listing

import app.bottomsheet.ObserverAction
import app.ui.components.StateGetter
import app.ui.lambdas.E_2
import androidx.compose.runtime.snapshotFlow

/**
 * Collects the flow built from [stateHolder] through a [StateGetter]
 * into an [ObserverAction] that wraps [onRetry].
 */
suspend fun loadSuggestionsCoroutine(
    stateHolder: E_2,
    onRetry: () -> Unit
) {
    // onRetry is never called here directly. It is passed only to the ObserverAction built with id
    // 1.
    snapshotFlow(StateGetter(stateHolder, 1)).e(ObserverAction(1, onRetry))
}
