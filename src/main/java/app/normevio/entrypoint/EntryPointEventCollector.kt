/*
 * Reduces each entry point event to a new Content for the edit view model. Load and error events
 * build a fresh Content, and each change event copies the current Content with one field replaced.
 * The result is written into the view model's backing state, and only then is the refresh flag
 * raised.
 */
package app.normevio.entrypoint

import app.collection.update.Content
import app.normevio.entrypoint.model.EntryPointEvent
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventCaptionChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventDescriptionChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventError
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventImageChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventLinkChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventLoaded
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventNoteChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventPurchaseInfoChanged
import app.normevio.entrypoint.model.EntryPointEvent.EntryPointEventTagsChanged
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel

/**
 * Applies an entry point event to the view model's state and marks the view model for refresh.
 */
class EventCollector(
    private val viewModel: EditNormeVioItemEntryPointViewModel,
) {
    /**
     * Change events require the current state to already be a Content, for example one set by an
     * earlier load or error event. Otherwise the cast throws ClassCastException.
     */
    suspend fun collect(event: EntryPointEvent) {
        // The write goes to _state, while the change branches read the current value through
        // viewModel.state.
        val stateFlow = viewModel._state
        // The when is used as an expression, so it must cover every EntryPointEvent subtype.
        // Through copy, each change branch keeps all fields of the current value other than the
        // one it replaces.
        val newState = when (event) {
            is EntryPointEventLoaded -> {
                // Replaces the whole state and discards any edits made before.
                Content(event.content)
            }
            is EntryPointEventError -> {
                // Like a load, this builds a new Content and drops the previous one.
                Content(event.error)
            }

            is EntryPointEventDescriptionChanged -> {
                (viewModel.state.value as Content).copy(braceletInfo = event.description)
            }

            is EntryPointEventImageChanged -> {
                (viewModel.state.value as Content).copy(caliberInfo = event.image)
            }

            is EntryPointEventLinkChanged -> {
                (viewModel.state.value as Content).copy(functions = event.link)
            }

            is EntryPointEventCaptionChanged -> {
                (viewModel.state.value as Content).copy(gender = event.caption)
            }

            is EntryPointEventTagsChanged -> {
                (viewModel.state.value as Content).copy(miscInfo = event.tags)
            }

            is EntryPointEventNoteChanged -> {
                (viewModel.state.value as Content).copy(note = event.note)
            }

            is EntryPointEventPurchaseInfoChanged -> {
                (viewModel.state.value as Content).copy(purchaseInfo = event.purchaseInfo)
            }
        }
        // Set before the flag, so the new state is in place by the time refreshRequired becomes
        // true.
        stateFlow.value = newState

        // Raised for every event, including load and error.
        viewModel.refreshRequired = true
    }
}
