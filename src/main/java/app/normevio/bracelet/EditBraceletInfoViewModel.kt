package app.normevio.bracelet

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import app.analytics.BraceletInfoUpdateJob
import app.analytics.ImageEditViewModel
import app.analytics.ConsentRequestSender
import app.flow.onSuccess
import app.di.NormeVioEditRepository
import app.ui.components.FormState
import listing.form.FormViewModel
import kotlinx.coroutines.flow.Flow

class EditBraceletInfoViewModel(
    initialRequestModel: NormeVioUpdateBraceletInfoRequest,
    normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(initialRequestModel) {

    @JvmField
    val repository: NormeVioEditRepository = normeVioEditRepository

    /**
     * value must be a NormeVioUpdateBraceletInfoRequest and the repository an
     * ImageEditViewModel, or the cast throws. The job's request state goes to onSuccess with a
     * ConsentRequestSender built from that same repository and request.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        val request = requestModel as NormeVioUpdateBraceletInfoRequest
        val controller = repository as ImageEditViewModel
        val job = BraceletInfoUpdateJob(request)
        return (
            requestFlow(controller.editApi) { api -> job(api) }
                .onSuccess { result -> ConsentRequestSender(controller, request)(result as RequestResult.SuccessResult<*>) }
                as Flow<RequestState<*>>
            ).asFormStates(requestModel)
    }
}
