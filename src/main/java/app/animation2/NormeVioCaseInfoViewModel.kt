package app.animation2

import api.request.NormeVioUpdateCaseInfoRequest
import app.analytics.CatalogSyncCollector
import app.analytics.ImageEditViewModel
import app.analytics.ResponseStateCollector
import app.analytics.SearchTaskCollector
import app.di.NormeVioEditRepository
import app.flow.ActionFlow
import app.flow.onSuccess
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import listing.form.FormViewModel

/**
 * Numeric fields are wrapped in NumberInput with a null first argument. The text fields are passed
 * through unchanged.
 */
public class NormeVioCaseInfoViewModel(initialRequestModel: NormeVioUpdateCaseInfoRequest, private val
    normeVioEditRepository: NormeVioEditRepository) : FormViewModel<NormeVioUpdateCaseInfoFormRequest>(NormeVioUpdateCaseInfoFormRequest(initialRequestModel.bezelMaterial, NumberInput(null, initialRequestModel.caseDiameterX), NumberInput(null, initialRequestModel.caseDiameterY), initialRequestModel.dialNumbers, initialRequestModel.glass, NumberInput(null, initialRequestModel.thickness), initialRequestModel.normeVioItemId, initialRequestModel.waterproof)) {
	
	override suspend fun mapState(formRequest: NormeVioUpdateCaseInfoFormRequest): Flow<RequestState<Unit>> {
		val updateRequest = formRequest.toRequest()
		// The same updateRequest goes to the request and to CatalogSyncCollector, so both see the
		// values from this submission.
		return onSuccess(ActionFlow(requestFlow((normeVioEditRepository as ImageEditViewModel).dispatcher, SearchTaskCollector(updateRequest)), CatalogSyncCollector(normeVioEditRepository, updateRequest), 0), ResponseStateCollector(normeVioEditRepository))
	}
}
