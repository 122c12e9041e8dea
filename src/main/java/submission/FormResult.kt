package submission

import app.ui.components.FormState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

/**
 * The form states of sending the form's request through [request]. On success [toEvent] turns the
 * response into the event that the view model's onEvent is given; when it gives none, nothing is
 * announced and the form is ready again.
 */
fun FormViewModel.formResult(request: Flow<RequestState<*>>, toEvent: (Any?) -> Any?): Flow<FormState> {
    val requestModel = state.value.requestModel
    return request.transform { result ->
        if (result is RequestResult.SuccessResult<*>) {
            val event = toEvent(result.data)
            if (event == null) {
                emit(state.value.copy(requestModel = requestModel, isSubmitting = false))
            } else {
                emitAll(flowOf(RequestResult.SuccessResult(event)).asFormStates(requestModel))
            }
        } else {
            emitAll(flowOf(result).asFormStates(requestModel))
        }
    }
}
