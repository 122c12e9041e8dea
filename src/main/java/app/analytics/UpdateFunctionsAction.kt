/*
 * After a successful functions update, emits an EntryPointEventImageChanged event carrying the
 * stored request onto the view model's edit events.
 */
package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.state.RequestResult
import app.events.EntryPointEvent

internal class UpdateFunctionsAction(
    private val viewModel: ImageEditViewModel,
    private val request: NormeVioUpdateFunctionsRequest,
) {
    /**
     * Only the stored request goes into the event; the result's data is not read.
     */
    suspend operator fun invoke(
        result: RequestResult.SuccessResult<*>,
    ) {
        viewModel.editEvents.emit(
            EntryPointEvent.EntryPointEventImageChanged(request),
        )
    }
}
