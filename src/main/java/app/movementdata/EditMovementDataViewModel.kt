/*
 * Backs the movement data edit form, which starts from an existing caliber info request and sends
 * edits through the edit API. mapState turns the current form model into a request DTO, runs it as
 * a request flow and maps the request states to form states. onOptionsLoaded changes the shared
 * state only when no frequency unit is set.
 */
package app.movementdata

import api.request.NormeVioUpdateCaliberInfoRequest
import app.analytics.ImageEditViewModel
import app.analytics.ResourceLoader
import app.analytics.SettingsSender
import app.di.NormeVioEditRepository
import app.flow.onSuccess
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.state.requestFlow
import app.ui.components.FormState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import listing.form.FormViewModel
import java.math.BigDecimal

/**
 * Missing text values become empty strings, and the numbers are wrapped in NumberInputs whose
 * first argument is null. movementType and normeVioItemId pass through unchanged.
 */
class EditMovementDataViewModel(
    initialRequestModel: NormeVioUpdateCaliberInfoRequest,
    private val normeVioEditRepository: NormeVioEditRepository
) : FormViewModel(
    NormeVioUpdateCaliberInfoFormRequest(
        initialRequestModel.baseCaliber ?: "",
        initialRequestModel.caliber ?: "",
        FrequencyInput(
            NumberInput<BigDecimal>(null, initialRequestModel.frequency?.frequency),
            initialRequestModel.frequency?.frequencyUnit ?: ""
        ),
        NumberInput<Int>(null, initialRequestModel.jewelNumber),
        initialRequestModel.movementType,
        NumberInput<Int>(null, initialRequestModel.powerReserve),
        initialRequestModel.normeVioItemId
    )
) {
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        val dto = (requestModel as NormeVioUpdateCaliberInfoFormRequest).toRequest()
        val repo = this.normeVioEditRepository
        // The repository must also be an ImageEditViewModel, or this cast throws.
        val editApi = (repo as ImageEditViewModel).editApi
        val parameters = ResourceLoader(dto)
        val requestFlow = requestFlow(
            editApi
        ) { parameters(it) }
        val sender = SettingsSender(repo, dto)
        // The success handler gets the result together with the same DTO the request was built
        // from, so both use the same snapshot of the form.
        return (requestFlow.onSuccess { sender(it as RequestResult.SuccessResult<*>) } as Flow<RequestState<*>>).asFormStates(requestModel)
    }

    override fun onOptionsLoaded(options: SellerProfileData) {
        val input = this.state.value.requestModel
        val frequency = (input as NormeVioUpdateCaliberInfoFormRequest).frequency
        // Without a chosen unit, fall back to the first offered frequency unit
        if (frequency.frequencyUnit.length == 0) {
            // first() throws if the options carry no frequency units. For example, with an empty
            // unit and a units list, only frequency.frequencyUnit is replaced, with the value of
            // the first entry, and every other field is kept.
            val newState = this.state.value.copy(input.copy(frequency = frequency.copy(frequencyUnit = options.frequencyUnits.first().value)))
            this.mutableState.value = newState
        }
    }
}
