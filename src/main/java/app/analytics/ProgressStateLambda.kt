/*
 * When a purchase-info update succeeds, emits EntryPointEventTagsChanged carrying the original
 * request on the edit events flow.
 */
package app.analytics

import api.request.NormeVioUpdatePurchaseInfoRequest
import app.events.EntryPointEvent
import com.branerix.mobile.model.state.RequestResult

class ProgressStateLambda(
    private val repository: ImageEditViewModel,
    private val input: NormeVioUpdatePurchaseInfoRequest,
) {
    suspend operator fun invoke(result: RequestResult.SuccessResult<Unit>) {
        repository.editEvents.emit(EntryPointEvent.EntryPointEventTagsChanged(input))
    }
}
