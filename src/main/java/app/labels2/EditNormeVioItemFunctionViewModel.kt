/*
 * mapState casts the incoming request model and the repository, runs updateFunctions on the
 * repository's edit API through requestFlow, runs an UpdateFunctionsAction on each SuccessResult
 * as it passes, and turns the stream into form states for the form.
 */
package app.labels2

import app.analytics.ImageEditViewModel
import app.analytics.UpdateFunctionsAction
import app.di.NormeVioEditRepository
import app.ui.components.FormState
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import listing.form.FormViewModel

/**
 * Form model for a collection item's functions. A saved edit is announced by the edit repository;
 * each successful save emits on [refreshFlow].
 */
class EditNormeVioItemFunctionViewModel(
    initialRequestModel: NormeVioUpdateFunctionsRequest,
    private val normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(initialRequestModel) {

    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        // A null or any other type throws here; the repository cast below fails the same way
        // unless the repository is an ImageEditViewModel.
        val request = requestModel as NormeVioUpdateFunctionsRequest
        val repository = normeVioEditRepository as ImageEditViewModel
        return requestFlow(repository.editApi) { it.updateFunctions(request) }
            .onEach { if (it is RequestResult.SuccessResult) UpdateFunctionsAction(repository, request)(it) }
            .asFormStates(requestModel)
    }
}
