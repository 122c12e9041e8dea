package app.normevio.bracelet

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.state.RequestStateKt
import app.analytics.BraceletInfoUpdateJob
import data.CollectionController
import app.analytics.ConsentRequestSender
import app.flow.FlowOperatorsKt
import app.di.NormeVioEditRepository
import scope.SubmitContext
import viewmodel.FormViewModel

class EditBraceletInfoViewModel(
    initialRequestModel: NormeVioUpdateBraceletInfoRequest,
    normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(initialRequestModel) {

    @JvmField
    val repository: NormeVioEditRepository = normeVioEditRepository

    /**
     * value must be a NormeVioUpdateBraceletInfoRequest and the repository a
     * CollectionController, or the cast throws. The job's request state goes to onSuccess with a
     * ConsentRequestSender built from that same controller and request.
     */
    override fun updateBraceletInfo(context: SubmitContext?, value: Any?): Any? {
        val request = value as NormeVioUpdateBraceletInfoRequest
        val controller = repository as CollectionController
        val job = BraceletInfoUpdateJob(request, null)
        return FlowOperatorsKt.onSuccess(
            RequestStateKt.toRequestState(controller.api, job),
            ConsentRequestSender(controller, request, null)
        )
    }
}
