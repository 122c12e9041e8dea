/*
 * When a note update succeeds, emits EntryPointEventSubscribeClicked with the original request on
 * the edit events flow.
 */
package app.analytics

import api.request.NormeVioUpdateNoteRequest
import app.events.EntryPointEvent
import com.branerix.mobile.model.state.RequestResult

class StateUpdateLambda(
    private val repository: ImageEditViewModel,
    private val input: NormeVioUpdateNoteRequest,
) {
    suspend operator fun invoke(result: RequestResult.SuccessResult<Unit>) {
        repository.editEvents.emit(EntryPointEvent.EntryPointEventSubscribeClicked(input))
    }
}
