/*
 * Drains the view model's queue of pending notepad changes one head at a time: the head action
 * goes to the notepad API, the result becomes notepadState and, on success, the saved-id set, and
 * only then is the head removed.
 */
package app.analytics

import app.model.shared.toValueSet
import com.branerix.mobile.model.api.shared.Notepad
import kotlinx.coroutines.flow.FlowCollector

internal class QueueConsumer(private val viewModel: ScreenController) : FlowCollector<List<WatchAction>?> {
    /**
     * The emitted list is ignored; processHead reads the current pendingChangesState value
     * instead.
     */
    override suspend fun emit(value: List<WatchAction>?) {
        processHead()
    }

    // Sends the first pending change to the notepad API, then drops it from the queue.
    suspend fun processHead() {
        // Empty queue: nothing is sent and no state changes.
        val nextAction = viewModel.pendingChangesState.value.firstOrNull() ?: return

        val newState = when (nextAction) {
            is AddAction -> viewModel.notepadApi.addNotepadItems(
                longArrayOf(nextAction.watchId),
                nextAction.searchHash,
                nextAction.clickPos,
                nextAction.additionalTrackingData
            )
            is RemoveWatchAction -> viewModel.notepadApi.deleteNotepadItems(
                longArrayOf(nextAction.watchId)
            )
            else -> throw NoWhenBranchMatchedException()
        }

        // Set before the success check, so a failed result also reaches notepadState.
        viewModel.notepadState.value = newState

        viewModel.notepadState.value.asSuccess()?.let {
            viewModel.savedIdsState.value = (it.data as Notepad).toValueSet()
        }

        // Removed only after the call returns, so a throwing call leaves the head queued; the
        // guard keeps an empty list from failing.
        val drained = viewModel.pendingChangesState.value.toMutableList().apply {
            if (isNotEmpty()) removeFirst()
        }
        viewModel.pendingChangesState.value = drained
    }
}
