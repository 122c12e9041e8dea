/*
 * Form view model that sends a misc-info update request through the edit API and turns the
 * request's progress into form states.
 */
package app.otherdata

import app.data.NormeVioEditRepositoryImpl
import app.di.NormeVioEditRepository
import app.flow.onSuccess
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.state.requestFlow
import app.ui.components.FormState
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import listing.form.FormViewModel

class EditOtherDataViewModel(
    initialRequestModel: NormeVioUpdateMiscInfoRequest,
    val repository: NormeVioEditRepository
) : FormViewModel(initialRequestModel) {

    /**
     * Impression must be a NormeVioUpdateMiscInfoRequest, because it is cast for the API call, the
     * success callback and the form states.
     */
    override suspend fun mapState(impression: Any?): Flow<FormState> {
        // Throws ClassCastException if any other NormeVioEditRepository implementation is
        // injected.
        val repository = repository as NormeVioEditRepositoryImpl
        // On success, the repository is told about the same request that was sent, and the result
        // is cast so it can be mapped into form states.
        return (requestFlow(repository.editApi) { api -> api.topValues(impression as NormeVioUpdateMiscInfoRequest) }
            .onSuccess { repository.onMiscInfoUpdated(impression as NormeVioUpdateMiscInfoRequest) } as Flow<RequestState<*>>).asFormStates(impression)
    }
}
