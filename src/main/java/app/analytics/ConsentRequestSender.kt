package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.state.RequestResult
import app.model.EntryPointEvent

class ConsentRequestSender(
    private val context: CollectionController,
    private val args: NormeVioUpdateBraceletInfoRequest
) {

    /**
     * The success value is ignored. The event carries only the constructor arguments.
     */
    suspend operator fun invoke(value: RequestResult.SuccessResult<*>) {
        context.getEvents().emit(EntryPointEvent.TitleChanged(args))
    }


}
