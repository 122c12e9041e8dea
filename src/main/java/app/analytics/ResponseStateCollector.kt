package app.analytics

import app.events.EntryPointEvent
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.state.RequestResult

class ResponseStateCollector(private val viewModel: ImageEditViewModel){
    /**
     * The cast fails at runtime unless data is a non-null NormeVioEditItemDataResponse.
     */
    suspend operator fun invoke(state:RequestResult.SuccessResult<*>)=
        viewModel.editEvents.emit(EntryPointEvent.EntryPointEventError(state.data as NormeVioEditItemDataResponse))

}
