/*
 * When a request succeeds, emits an EntryPointEventLinkChanged that carries the misc-info update
 * request to the owner's editEvents.
 */
package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.state.RequestResult
import app.events.EntryPointEvent

internal class MiscInfoCollectLambda(
    private val owner: ImageEditViewModel,
    private val request: NormeVioUpdateMiscInfoRequest
) {
    suspend operator fun RequestResult.SuccessResult<*>.invoke() {
        owner.editEvents.emit(EntryPointEvent.EntryPointEventLinkChanged(request))
    }
}
