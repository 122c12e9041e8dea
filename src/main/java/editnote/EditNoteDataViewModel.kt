/*
 * Form view model for note editing: the initial request becomes the starting form state, mapState
 * sends each form request through the repository and maps the result to form states, and any event
 * emits a replayed signal.
 */
package editnote

import app.di.NormeVioEditRepository
import app.di.updateNote
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import api.request.NormeVioUpdateNoteRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EditNoteDataViewModel(
    initialRequestModel: NormeVioUpdateNoteRequest,
    private val normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(
    initialRequestModel.toFormRequest(),
) {

    /**
     * Replay of 1 lets a collector that subscribes late still receive the last signal.
     */
    internal val responseChannel = MutableSharedFlow<Unit>(replay = 1)
    val responseFlow = responseChannel.asSharedFlow()

    override fun onEvent(event: Any) {
        viewModelScope.launch {
            ResponseEmitter(this@EditNoteDataViewModel)
        }
    }

    override suspend fun mapState(requestModel: Any?) =
        normeVioEditRepository.updateNote((requestModel as NormeVioUpdateNoteFormRequest).toRequest()).asFormStates(requestModel)

}
