/*
 * Takes only successful edit-item results, wraps their data in EntryPointEventLoaded, and emits it
 * on ImageEditViewModel's editEvents.
 */
package app.analytics

import app.events.EntryPointEvent
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.state.RequestResult

suspend fun ImageEditViewModel.emitError(result: RequestResult.SuccessResult<NormeVioEditItemDataResponse>) {
    editEvents.emit(EntryPointEvent.EntryPointEventLoaded(result.data))
}
