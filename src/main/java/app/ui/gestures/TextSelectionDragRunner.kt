/*
 * Collects the observable state's value as a snapshot flow with a ProductSearchAction built from
 * the animated value, the code 11 and the caller's scope. It suspends for as long as collection
 * runs.
 */
package app.ui.gestures

import animation.AnimatedValue
import app.actions.ProductSearchAction
import coroutines.CoroutineScope
import runtime.ObservableState
import runtime.snapshotFlow

internal class TextSelectionDragRunner(
    private val textLayoutProvider: ObservableState,
    private val selectionRange: AnimatedValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collect changes of the observed state
        snapshotFlow { textLayoutProvider.value }
            .collect(ProductSearchAction(selectionRange, 11, scope))
    }
}
