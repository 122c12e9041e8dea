/*
 * After a successful gender update, emits an EntryPointEventVideoChanged event carrying the stored
 * request onto the view model's edit events.
 */
package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.state.RequestResult
import app.events.EntryPointEvent

internal class EmitGenderUpdateAction(
    private val viewModel: ImageEditViewModel,
    private val request: NormeVioUpdateGenderRequest,
) {
    /**
     * Only the stored request goes into the event; the result's data is not read.
     */
    suspend operator fun invoke(
        result: RequestResult.SuccessResult<*>,
    ) {
        viewModel.editEvents.emit(
            EntryPointEvent.EntryPointEventVideoChanged(request),
        )
    }
}
