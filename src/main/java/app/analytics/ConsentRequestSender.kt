/*
 * After a successful update, announces the changed title on the view model's edit events, carrying
 * the original update request as its payload.
 */
package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.state.RequestResult
import app.events.EntryPointEvent

class ConsentRequestSender(
    private val context: ImageEditViewModel,
    private val args: NormeVioUpdateBraceletInfoRequest
) {

    suspend operator fun invoke(value: RequestResult.SuccessResult<*>) {
        context.editEvents.emit(EntryPointEvent.TitleChanged(args))
    }


}
