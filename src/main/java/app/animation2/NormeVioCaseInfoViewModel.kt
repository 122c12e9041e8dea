/*
 * Drives the case-info edit form. The initial request is copied into a form model, and each
 * submission is turned back into a request, sent through the edit repository and mapped to form
 * states by asFormStates. Screen tracking is a separate call that uses a TrackingRepository
 * injected through Koin.
 */
package app.animation2

import api.request.NormeVioUpdateCaseInfoRequest
import app.analytics.CatalogSyncCollector
import app.analytics.ImageEditViewModel
import app.analytics.ResponseStateCollector
import app.di.NormeVioEditRepository
import app.di.TrackingRepository
import app.di.updateCaseInfo
import app.ui.components.FormState
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.branerix.mobile.model.state.RequestResult
import listing.form.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

/**
 * The three numeric fields are wrapped in NumberInput with null as the first argument, while the
 * string fields and normeVioItemId pass through unchanged.
 */
public class NormeVioCaseInfoViewModel(initialRequestModel: NormeVioUpdateCaseInfoRequest, private val
    normeVioEditRepository: NormeVioEditRepository) : FormViewModel(NormeVioUpdateCaseInfoFormRequest(initialRequestModel.bezelMaterial, NumberInput(null, initialRequestModel.caseDiameterX), NumberInput(null, initialRequestModel.caseDiameterY), initialRequestModel.dialNumbers, initialRequestModel.glass, NumberInput(null, initialRequestModel.thickness), initialRequestModel.normeVioItemId, initialRequestModel.waterproof)) {

	/**
	 * Resolved lazily on first use, so trackScreen needs a TrackingRepository registered with
	 * Koin.
	 */
	private val trackingRepository by inject<TrackingRepository>()

	fun trackScreen() {
		// The block sets the funnel step for this screen event.
		trackingRepository.trackScreen(TrackingScreen.WC_EDIT_WATCH) {
			tracking = TrackingFunnelStep.normeVioEditWatch
		}
	}

	override suspend fun mapState(requestModel: Any?): Flow<FormState> {
		val updateRequest = (requestModel as NormeVioUpdateCaseInfoFormRequest).toRequest()
		// The repository must also be an ImageEditViewModel, or this cast throws before any
		// request is sent.
		val editor = normeVioEditRepository as ImageEditViewModel
		// The same updateRequest goes to the request and to CatalogSyncCollector, so both see the
		// values from this submission. After a saved update the item is fetched again and announced.
		return normeVioEditRepository.updateCaseInfo(updateRequest).onEach { state ->
			if (state is RequestResult.SuccessResult<*>) {
				val item = CatalogSyncCollector(editor, updateRequest)()
				// Only a successful reload is passed on; a failed reload is dropped, and the
				// update's own state is still emitted, because onEach does not change values.
				if (item is RequestResult.SuccessResult<*>) ResponseStateCollector(editor)(item)
			}
		}.asFormStates(requestModel)
	}
}
